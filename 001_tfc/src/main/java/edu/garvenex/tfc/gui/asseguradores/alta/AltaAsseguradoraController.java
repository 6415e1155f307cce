/*
 * Base for the controller that registers a new insurer: subclasses implement altaAsseguradora and
 * can use the protected helpers to queue user messages and to reach the insurer service. Each
 * save*Message variant keeps one ActionMessages object in the HTTP session under Struts'
 * Globals.MESSAGE_KEY, creating it on first use. It files each message under its own property key,
 * so a page can list warnings, successes and errors apart.
 */
package edu.garvenex.tfc.gui.asseguradores.alta;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.AsseguradoraService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class AltaAsseguradoraController
{
    private final static long serialVersionUID = 5111100167267646027L;

    /**
     * El controlador de l'acció AltaAsseguradoraDadesAltaAsseguradora
     */
    public abstract void altaAsseguradora(ActionMapping mapping, AltaAsseguradoraForm form, HttpServletRequest request, HttpServletResponse response) throws Exception;

    /**
     * message is a resource key, not display text, and params fill its placeholders.
     * request.getSession() creates a session if none exists, and because the messages live in the
     * session rather than in the request, they outlive this request.
     */
    protected final void saveWarningMessage(HttpServletRequest request, String message, String[] params)
    {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);
        // The same ActionMessages instance is reused, so several calls in one request add up
        // instead of replacing each other.
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(message, params));
    }

    /**
     * Overload for a message without placeholder arguments; params are passed as null.
     */
    protected final void saveWarningMessage(HttpServletRequest request, String message)
    {
        this.saveWarningMessage(request, message, null);
    }

        /**
         * Same session-scoped mechanism as saveWarningMessage, but filed under the success
         * property key.
         */
        protected final void saveSuccessMessage(HttpServletRequest request, String message, String[] params)
        {
            HttpSession session = request.getSession();
            ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);
            if (messages == null)
            {
                messages = new ActionMessages();
                session.setAttribute(Globals.MESSAGE_KEY, messages);
            }
            messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(message, params));
        }

        protected final void saveSuccessMessage(HttpServletRequest request, String message)
        {
            this.saveSuccessMessage(request, message, null);
        }

        /**
         * Same session-scoped mechanism again, filed under the error property key.
         */
        protected final void saveErrorMessage(HttpServletRequest request, String message, String[] params)
        {
            HttpSession session = request.getSession();
            ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);
            if (messages == null)
            {
                messages = new ActionMessages();
                session.setAttribute(Globals.MESSAGE_KEY, messages);
            }
            messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(message, params));
        }

        protected final void saveErrorMessage(HttpServletRequest request, String message)
        {
            this.saveErrorMessage(request, message, null);
        }

        /**
         * Obté la instància del servei AsseguradoraService.
         */
        protected final AsseguradoraService getAsseguradoraService() throws Exception
        {
    		// The service is looked up through the ServiceLocator singleton on every call; this
    		// controller caches nothing.
    		ServiceLocator sl = ServiceLocator.instance();
    		AsseguradoraService as = sl.getAsseguradoraService();
    		return as;
        }

}
