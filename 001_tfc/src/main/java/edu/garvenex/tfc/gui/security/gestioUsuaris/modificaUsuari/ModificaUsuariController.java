package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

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
 * Base controller for the three user-modification steps. It shares message helpers and the
 * security service lookup with its subclass.
 */
public abstract class ModificaUsuariController {
	private static final long serialVersionUID = 6356784955478361510L;

	abstract public void modificaUsuari(
		ActionMapping mapping,
		ModificaUsuariForm form,
		HttpServletRequest request,
		HttpServletResponse response
	) throws Exception;

	abstract public void obtenirUsuari(
		ActionMapping mapping,
		ObtenirUsuariForm form,
		HttpServletRequest request,
		HttpServletResponse response
	) throws Exception;
	
	abstract public void carregaRols(
		ActionMapping mapping,
		CarregaRolsForm form,
		HttpServletRequest request,
		HttpServletResponse response) throws Exception;

	/**
	 * Stores the message in the session under the warning messages key. This message will be shown
	 * as a warning message on the JSP.
	 *
	 * @param request  The request object
	 * @param message  The message to store
	 * @param keys  Arguments for the message
	 */
	protected final void saveWarningMessage(HttpServletRequest request, String message, String[] keys) {
		// getSession() creates a session if none exists. Messages are kept there rather than in
		// the request, so they outlive the current request.
		HttpSession session = request.getSession();
		ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);

		// The first message in a session creates the list. Later warning, success and error
		// messages are all added to this same ActionMessages.
		if (messages == null) {
			messages = new ActionMessages();
			session.setAttribute(Globals.MESSAGE_KEY, messages);
		}

		// This property key keeps warnings apart from success and error messages in the shared
		// list.
		messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(message, keys));
	}

	/**
	 * Stores the message in the session under the warning messages key. This message will be shown
	 * as a warning message on the JSP.
	 *
	 * @param request  The request object
	 * @param message  The message to store
	 */
	protected final void saveWarningMessage(HttpServletRequest request, String message) {
		// Null keys mean the message takes no arguments.
		saveWarningMessage(request, message, null);
	}

	/**
	 * Stores the message in the session under the success messages key. This message will be shown
	 * as a success message on the JSP.
	 *
	 * @param request  The request object
	 * @param message  The message to store
	 * @param keys  Arguments for the message
	 */
	protected final void saveSuccessMessage(HttpServletRequest request, String message, String[] keys) {
		HttpSession session = request.getSession();
		ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);

		if (messages == null) {
			messages = new ActionMessages();
			session.setAttribute(Globals.MESSAGE_KEY, messages);
		}

		// Same list as warnings, under the success key.
		messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(message, keys));
	}

	/**
	 * Stores the message in the session under the success messages key. This message will be shown
	 * as a success message on the JSP.
	 *
	 * @param request  The request object
	 * @param message  The message to store
	 */
	protected final void saveSuccessMessage(HttpServletRequest request, String message) {
		saveSuccessMessage(request, message, null);
	}

	/**
	 * Stores the message in the session under the error messages key. This message will be shown
	 * as a error message on the JSP.
	 *
	 * @param request  The request object
	 * @param message  The message to store
	 * @param keys  Arguments for the message
	 */
	protected final void saveErrorMessage(HttpServletRequest request, String message, String[] keys) {
		HttpSession session = request.getSession();
		ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);

		if (messages == null) {
			messages = new ActionMessages();
			session.setAttribute(Globals.MESSAGE_KEY, messages);
		}

		// Same list as warnings, under the error key.
		messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(message, keys));
	}

	/**
	 * Stores the message in the session under the error messages key. This message will be shown
	 * as a error message on the JSP.
	 *
	 * @param request  The request object
	 * @param message  The message to store
	 */
	protected final void saveErrorMessage(HttpServletRequest request, String message) {
		saveErrorMessage(request, message, null);
	}

	/**
	 * Gets the implementation of service SecurityService
	 */
	protected final SecurityService getSecurityService() throws Exception {
		// The service is looked up on every call and not cached here.
		return ServiceLocator.instance().getSecurityService();
	}
}
