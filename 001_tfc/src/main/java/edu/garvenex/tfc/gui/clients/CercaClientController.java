/*
 * Abstract base for the client-search controller: subclasses implement cercaClient and reach the
 * client service through getClientService, which asks the ServiceLocator singleton on each call.
 * The save*Message helpers share one ActionMessages object kept in the session under Struts'
 * Globals.MESSAGE_KEY. Each helper files its message under its own property name for warnings,
 * successes or errors, so the three groups can be read separately.
 */
package edu.garvenex.tfc.gui.clients;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.ClientService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class CercaClientController {
    private static final long serialVersionUID = 4746256565548856427L;

    protected final void saveWarningMessage(final HttpServletRequest request, final String messageKey, final String[] arguments)
    {
        final HttpSession session = request.getSession();
        // The collection is created and stored on first use, so every later call in the same
        // session appends to this same collection instead of replacing it.
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(messageKey, arguments));
    }

    /**
     * Same as the three-argument form with null arguments, for message keys that take no
     * placeholders.
     */
    protected final void saveWarningMessage(final HttpServletRequest request, final String messageKey)
    {
        this.saveWarningMessage(request, messageKey, null);
    }

    /**
     * Differs from the warning and error variants only in the property name the message is filed
     * under.
     */
    protected final void saveSuccessMessage(final HttpServletRequest request, final String messageKey, final String[] arguments)
    {
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(messageKey, arguments));
    }

    protected final void saveSuccessMessage(final HttpServletRequest request, final String messageKey)
    {
        this.saveSuccessMessage(request, messageKey, null);
    }

    protected final void saveErrorMessage(final HttpServletRequest request, final String messageKey, final String[] arguments)
    {
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(messageKey, arguments));
    }

    protected final void saveErrorMessage(final HttpServletRequest request, final String messageKey)
    {
        this.saveErrorMessage(request, messageKey, null);
    }

    public CercaClientController()
    {
        super();
    }

    /**
     * Implementations get the form through the CercaClientForm interface, so any form class
     * implementing it can be passed.
     */
    public abstract void cercaClient(
        ActionMapping actionMapping,
        CercaClientForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;

    /**
     * Not cached: each call goes through ServiceLocator.instance().
     */
    protected final ClientService getClientService()
        throws Exception
    {
        return ServiceLocator.instance().getClientService();
    }
}
