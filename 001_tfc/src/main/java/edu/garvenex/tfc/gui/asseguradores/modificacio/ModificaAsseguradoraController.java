/*
 * Base for the insurer edit controller. Subclasses implement the lookup and the update, and get
 * helpers that queue user messages and reach the insurer service. Each message helper keeps one
 * ActionMessages object in the session under the Struts message key. That object is created on
 * first use and shared by all three kinds, which are told apart only by their property name.
 */
package edu.garvenex.tfc.gui.asseguradores.modificacio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class ModificaAsseguradoraController
{

    private static final long serialVersionUID = 3943247808790582036L;

    public abstract void modificaAsseguradora(
        ActionMapping mapping,
        ModificaAsseguradoraForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;
    /**
     * Takes the narrower lookup form type, so the edit-screen form only needs the id and insurer
     * accessors.
     */
    public abstract void consultaAsseguradora(
            ActionMapping mapping,
            ConsultaAsseguradoraForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception;

    // allow the business logic layer to add BPM4Struts warning messages

    protected final void saveWarningMessage(HttpServletRequest request, String message, String[] parameters)
    {
        final HttpSession session = request.getSession();
        // Reading the existing object first lets messages from one or more calls accumulate in the
        // same session entry instead of replacing each other.
        ActionMessages actionmessages = (ActionMessages) session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        if (actionmessages==null)
        {
            actionmessages = new ActionMessages();
            // The new object is stored before adding, so the message added below is visible
            // through the session even on the first call.
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, actionmessages);
        }
        actionmessages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(message, parameters));
    }

    protected final void saveWarningMessage(HttpServletRequest request, String message)
    {
        // A null parameter array gives a message with no substitution arguments.
        this.saveWarningMessage(request, message, null);
    }

    // allow the business logic layer to add BPM4Struts success messages

    protected final void saveSuccessMessage(HttpServletRequest request, String message, String[] parameters)
    {
        final HttpSession session = request.getSession();
        ActionMessages actionmessages = (ActionMessages) session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        if (actionmessages==null)
        {
            actionmessages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, actionmessages);
        }
        // Same flow as the warning helper. Only the property name differs, which keeps these
        // messages in their own group within the shared object.
        actionmessages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(message, parameters));
    }

    protected final void saveSuccessMessage(HttpServletRequest request, String message)
    {
        this.saveSuccessMessage(request, message, null);
    }

    // allow the business logic layer to add BPM4Struts error messages

    protected final void saveErrorMessage(HttpServletRequest request, String message, String[] parameters)
    {
        final HttpSession session = request.getSession();
        ActionMessages actionmessages = (ActionMessages) session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        if (actionmessages==null)
        {
            actionmessages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, actionmessages);
        }
        actionmessages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(message, parameters));
    }

    protected final void saveErrorMessage(HttpServletRequest request, String message)
    {
        this.saveErrorMessage(request, message, null);
    }

    // ------------ getter methods for accessing the service locator ----------------

    protected final edu.garvenex.tfc.service.AsseguradoraService getAsseguradoraService()
        throws Exception
    {
        // The service is fetched from the locator on every call rather than cached in the
        // controller.
        return(edu.garvenex.tfc.ServiceLocator.instance().getAsseguradoraService());
    }


}
