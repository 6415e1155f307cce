/*
 * Base class for the controller of the altaTipusSinistre step. Subclasses implement
 * altaTipusSinistre and can use the protected helpers to queue user messages and to fetch the
 * TipusSinistreService. The three message helpers share one ActionMessages object. It is kept in
 * the HTTP session under Struts' Globals.MESSAGE_KEY and created on first use. The helpers differ
 * only in the property key under which each files its message: warning, success or error. Each
 * two-argument overload passes null arguments, which gives a message with no substitution values.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.alta;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class AltaTipusSinistreController
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 7102845620756155229L;

    /**
     * <p>Executes the action Alta tipus sinistre.
     * </p>
     */
    public abstract void altaTipusSinistre(
        org.apache.struts.action.ActionMapping mapping,
        edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm form,
        javax.servlet.http.HttpServletRequest request,
        javax.servlet.http.HttpServletResponse response)
        throws Exception;

    protected final void saveWarningMessage(
        HttpServletRequest request,
        String message,
        String[] arguments)
    {
        // The no-argument getSession() creates a session if none exists, so there is always a
        // session to keep the messages in. Because they live in the session rather than the
        // request, a later request can still see them.
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.
                MESSAGE_KEY);
        // The first message of any kind in a session creates the shared container. Later calls,
        // including those from the success and error helpers, add to that same object rather than
        // replacing it, so messages from several calls accumulate.
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(
                Globals.MESSAGE_KEY,
                messages);
        }
        // The property key files this message with other warnings, so they can be read apart from
        // success and error messages held in the same container.
        messages.add(
            "org.andromda.bpm4struts.warningmessages",
            new ActionMessage(
                message,
                (Object[]) arguments));
    }

    protected final void saveWarningMessage(
        HttpServletRequest request,
        String message)
    {
        // The null cast selects the three-argument overload, so the message is built with no
        // replacement arguments.
        this.saveWarningMessage(
            request,
            message,
            (String[]) null);
    }

    protected final void saveSuccessMessage(
        HttpServletRequest request,
        String message,
        String[] arguments)
    {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.
                MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(
                Globals.MESSAGE_KEY,
                messages);
        }
        messages.add(
            "org.andromda.bpm4struts.successmessages",
            new ActionMessage(
                message,
                (Object[]) arguments));
    }

    protected final void saveSuccessMessage(
        HttpServletRequest request,
        String message)
    {
        this.saveSuccessMessage(
            request,
            message,
            (String[]) null);
    }

    protected final void saveErrorMessage(
        HttpServletRequest request,
        String message,
        String[] arguments)
    {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.
                MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(
                Globals.MESSAGE_KEY,
                messages);
        }
        // Here arguments is passed without an Object[] cast, unlike in the other two helpers. A
        // String[] is still accepted as the Object[] parameter, so the resulting message is the
        // same.
        messages.add(
            "org.andromda.bpm4struts.errormessages",
            new ActionMessage(
                message,
                arguments));
    }

    protected final void saveErrorMessage(
        HttpServletRequest request,
        String message)
    {
        this.saveErrorMessage(
            request,
            message,
            (String[]) null);
    }

    protected final edu.garvenex.tfc.service.TipusSinistreService
        getTipusSinistreService()
        throws Exception
    {
        // The service is looked up through the ServiceLocator singleton on every call rather than
        // being cached in a field.
        return edu.garvenex.tfc.ServiceLocator.instance().getTipusSinistreService();
    }
}
