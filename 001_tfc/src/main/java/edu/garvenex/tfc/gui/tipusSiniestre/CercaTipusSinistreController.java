package edu.garvenex.tfc.gui.tipusSiniestre;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Use case controller for the use case: CercaTipusSinistre.
 *
 * The following is a brief description of what calls this use case: - DadesCercaTipusSinistre
 *
 * Represents the controller for the 'CercaTipusSinistre' use case.
 */
public abstract class CercaTipusSinistreController {
    private static final long serialVersionUID = -4071020764756568361L;

    /**
     * Performs the CercaTipusSinistre use case. This operation is called from the following action(s):
     * DadesCercaTipusSinistre
     */
    public abstract void cercaTipusSinistre(final ActionMapping mapping,
        final CercaTipusSinistreForm form, final HttpServletRequest request,
        final HttpServletResponse response) throws Exception;

    /**
     * Saves a warning message into the session.
     */
    protected final void saveWarningMessage(HttpServletRequest request,
        String warningKey, String[] arg) {
        // getSession() creates a session when none exists, so saving any message always binds one.
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);

        // The message list is created once and stored. Later calls in the same session add to that
        // instance, so messages accumulate until something removes them from the session.
        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }

        // Warning, success and error messages share one ActionMessages under
        // Globals.MESSAGE_KEY and are told apart only by these property names.
        messages.add("org.andromda.bpm4struts.warningmessages",
            new ActionMessage(warningKey, arg));
    }

    /**
     * Saves a warning message into the session.
     */
    protected final void saveWarningMessage(HttpServletRequest request,
        String warningKey) {
        // Passes null arguments, so the key is used without substitution values.
        this.saveWarningMessage(request, warningKey, null);
    }

    /**
     * Saves a success message into the session.
     */
    protected final void saveSuccessMessage(HttpServletRequest request,
        String successKey, String[] arg) {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);

        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }

        messages.add("org.andromda.bpm4struts.successmessages",
            new ActionMessage(successKey, arg));
    }

    /**
     * Saves a success message into the session.
     */
    protected final void saveSuccessMessage(HttpServletRequest request,
        String successKey) {
        this.saveSuccessMessage(request, successKey, null);
    }

    /**
     * Saves a error message into the session.
     */
    protected final void saveErrorMessage(HttpServletRequest request,
        String errorKey, String[] arg) {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);

        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }

        messages.add("org.andromda.bpm4struts.errormessages",
            new ActionMessage(errorKey, arg));
    }

    /**
     * Saves a error message into the session.
     */
    protected final void saveErrorMessage(HttpServletRequest request,
        String errorKey) {
        this.saveErrorMessage(request, errorKey, null);
    }

    /**
     * Get the backend service edu.garvenex.tfc.service.TipusSinistreService
     *
     * @return the service instance
     */
    protected final edu.garvenex.tfc.service.TipusSinistreService getTipusSinistreService()
        throws Exception {
        // Looked up through the ServiceLocator on every call; nothing is cached here.
        return edu.garvenex.tfc.ServiceLocator.instance().getTipusSinistreService();
    }
}
