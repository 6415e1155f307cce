package edu.garvenex.tfc.gui.clients.alta;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.ClientService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Controller used by the AltaClient use case.
 */
public abstract class AltaClientController {
    private static final long serialVersionUID = 2435436171909392054L;

    /**
     * Execució de l'alta de client.
     *
     * @param mapping    the mapping used to select this instance.
     * @param form       Struts encapsulated Web form bean.
     * @param request    the servlet request we are processing.
     * @param response   the servlet response we are creating.
     * @throws Exception if the application business logic throws an exception.
     */
    public abstract void altaClient(final ActionMapping mapping, final AltaClientForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception;

    /**
     * Stores a warning message to be displayed.
     *
     * @param request the request instance.
     * @param warningMessage the message to store.
     * @param warningMessageArgs the arguments to use with the message being stored.
     */
    protected final void saveWarningMessage(final HttpServletRequest request, final String warningMessage, final String[] warningMessageArgs) {
        // getSession() creates a session when none exists, so every save*Message call leaves the
        // request with a session.
        final HttpSession session = request.getSession();
        /* per si les messages estan en la sessió */
        ActionMessages sessionMessages = (ActionMessages) session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        // One ActionMessages is created per session and then reused, so each new message is
        // appended and messages pile up in the session until something removes them.
        if (sessionMessages==null) {
            sessionMessages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, sessionMessages);
        }
        final ActionMessage message = new ActionMessage(warningMessage, warningMessageArgs);
        // Warnings, successes and errors all go into the same ActionMessages under Struts'
        // MESSAGE_KEY. Only this property name keeps the groups apart for display.
        sessionMessages.add("org.andromda.bpm4struts.warningmessages", message);
    }

    /**
     * Stores a warning message to be displayed.
     *
     * @param request the request instance.
     * @param warningMessage the message to store.
     */
    protected final void saveWarningMessage(final HttpServletRequest request, final String warningMessage) {
        // A null argument array means the message key is shown with no substitution values.
        this.saveWarningMessage(request, warningMessage, null);
    }

    /**
     * Stores a success message to be displayed.
     *
     * @param request the request instance.
     * @param successMessage the message to store.
     * @param successMessageArgs the arguments to use with the message being stored.
     */
    protected final void saveSuccessMessage(final HttpServletRequest request, final String successMessage, final String[] successMessageArgs) {
        final HttpSession session = request.getSession();
        /* per si les messages estan en la sessió */
        ActionMessages sessionMessages = (ActionMessages) session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        // All three save methods must use the same session key, or the groups would end up in
        // separate collections.
        if (sessionMessages==null) {
            sessionMessages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, sessionMessages);
        }
        final ActionMessage message = new ActionMessage(successMessage, successMessageArgs);
        // Property name for the success group.
        sessionMessages.add("org.andromda.bpm4struts.successmessages", message);
    }

    /**
     * Stores a success message to be displayed.
     *
     * @param request the request instance.
     * @param successMessage the message to store.
     */
    protected final void saveSuccessMessage(final HttpServletRequest request, final String successMessage) {
        this.saveSuccessMessage(request, successMessage, null);
    }
    /**
     * Stores an error message to be displayed.
     *
     * @param request the request instance.
     * @param errorMessage the message to store.
     * @param errorMessageArgs the arguments to use with the message being stored.
     */
    protected final void saveErrorMessage(final HttpServletRequest request, final String errorMessage, final String[] errorMessageArgs) {
        final HttpSession session = request.getSession();
        /* per si les messages estan en la sessió */
        ActionMessages sessionMessages = (ActionMessages) session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        if (sessionMessages==null) {
            sessionMessages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, sessionMessages);
        }
        final ActionMessage message = new ActionMessage(errorMessage, errorMessageArgs);
        // Property name for the error group.
        sessionMessages.add("org.andromda.bpm4struts.errormessages", message);
    }

    /**
     * Stores an error message to be displayed.
     *
     * @param request the request instance.
     * @param errorMessage the message to store.
     */
    protected final void saveErrorMessage(final HttpServletRequest request, final String errorMessage) {
        this.saveErrorMessage(request, errorMessage, null);
    }

    /**
     * Obté el servei de clients.
     *
     * @return el servei de clients.
     * @throws Exception si hi ha un error en l'obtenció del servei.
     */
    protected final ClientService getClientService() throws Exception {
        // The service is looked up through ServiceLocator on every call and is not cached in this
        // controller.
        return ServiceLocator.instance().getClientService();
    }
}
