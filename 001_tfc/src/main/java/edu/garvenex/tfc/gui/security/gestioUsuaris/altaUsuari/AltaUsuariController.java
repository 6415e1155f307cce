package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.security.SecurityService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Base class for the controller of this package. Subclasses implement the two actions, and the
 * helpers below queue user messages in the session.
 */
public abstract class AltaUsuariController {
    private static final long serialVersionUID = -573231865544914959L;

    public abstract void altaUsuari(ActionMapping mapping,
        AltaUsuariForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;
    public abstract void carregaRols(ActionMapping mapping,
        CarregaRolsForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;
    /**
     * Messages live in the session under Globals.MESSAGE_KEY, so they outlive the current request.
     * The list is created and stored on first use, and later calls append to that same instance.
     */
    protected final void saveWarningMessage(HttpServletRequest request, String messageKey, String[] args) {
        // retrieve the session
        HttpSession session = request.getSession();
        // obtain the actual user messages from the session
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        // if there were no messages then create a new one
        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }

        // add the message key.
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(messageKey, (Object[])args));
    }

    /**
     * Passing null args gives a message with no replacement parameters.
     */
    protected final void saveWarningMessage(HttpServletRequest request, String messageKey) {
        this.saveWarningMessage(request, messageKey, null);
    }

    /**
     * Same storage as warnings, but under the success-messages property, so a view can show each
     * group on its own.
     */
    protected final void saveSuccessMessage(HttpServletRequest request, String messageKey, String[] args) {
        // retrieve the session
        HttpSession session = request.getSession();
        // obtain the actual user messages from the session
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        // if there were no messages then create a new one
        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }

        // add the message key.
        messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(messageKey, (Object[])args));
    }

    protected final void saveSuccessMessage(HttpServletRequest request, String messageKey) {
        this.saveSuccessMessage(request, messageKey, null);
    }
    /**
     * Same storage again, under the error-messages property. It is separate from the ActionErrors
     * returned by validate.
     */
    protected final void saveErrorMessage(HttpServletRequest request, String messageKey, String[] args) {
        // retrieve the session
        HttpSession session = request.getSession();
        // obtain the actual user messages from the session
        ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        // if there were no messages then create a new one
        if (messages == null) {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }

        // add the message key.
        messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(messageKey, (Object[])args));
    }

    protected final void saveErrorMessage(HttpServletRequest request, String messageKey) {
        this.saveErrorMessage(request, messageKey, null);
    }
    /**
     * Shortcut to retrieve the service
     * @return The service
     */
    protected final SecurityService getSecurityService() throws Exception {
		// The service is looked up through ServiceLocator on every call; nothing is cached here.
		return (SecurityService) ServiceLocator.instance().getSecurityService();
    }


}
