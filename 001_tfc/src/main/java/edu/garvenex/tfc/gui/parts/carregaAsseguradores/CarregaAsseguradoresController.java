/*
 * Base for the insurer-loading controller: the subclass implements carregaAsseguradores and uses
 * the helpers here to queue user messages and reach the part service. Each save method fetches the
 * ActionMessages held in the session under Struts' message key, creating it on first use. It then
 * adds an ActionMessage under a warning, success or error property, so messages from several calls
 * in one session accumulate in a single collection.
 */
package edu.garvenex.tfc.gui.parts.carregaAsseguradores;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.PartService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class CarregaAsseguradoresController {

	private static final long serialVersionUID = -1761552382497198169L;

	/**
	 * Implemented by CarregaAsseguradoresControllerImpl and called by the action with the form it
	 * received. Any exception thrown here reaches the action's recovery path.
	 */
	public abstract void carregaAsseguradores(ActionMapping mapping, CarregaAsseguradoresForm form, HttpServletRequest request, HttpServletResponse response) throws Exception;

	protected final void saveWarningMessage(HttpServletRequest request, String messageKey, String[] messageArguments) {
		HttpSession session = request.getSession();

		// Held in the session rather than the request, so queued messages outlive the current
		// request.
		ActionMessages msgs = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (msgs == null) {
			msgs = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", msgs);
		}

		// The property name keeps warnings apart from success and error messages in the same
		// collection. messageArguments fill the placeholders of the resource message named by
		// messageKey.
		msgs.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(messageKey, messageArguments));
	}

	/**
	 * Overload for messages without placeholders; it passes null as the arguments.
	 */
	protected final void saveWarningMessage(HttpServletRequest request, String messageKey) {
		this.saveWarningMessage(request, messageKey, null);
	}

	protected final void saveSuccessMessage(HttpServletRequest request, String messageKey, String[] messageArguments) {
		HttpSession session = request.getSession();

		ActionMessages msgs = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (msgs == null) {
			msgs = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", msgs);
		}

		msgs.add("org.andromda.bpm4struts.successmessages", new ActionMessage(messageKey, messageArguments));
	}

	protected final void saveSuccessMessage(HttpServletRequest request, String messageKey) {
		this.saveSuccessMessage(request, messageKey, null);
	}

	protected final void saveErrorMessage(HttpServletRequest request, String messageKey, String[] messageArguments) {
		HttpSession session = request.getSession();

		ActionMessages msgs = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (msgs == null) {
			msgs = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", msgs);
		}

		msgs.add("org.andromda.bpm4struts.errormessages", new ActionMessage(messageKey, messageArguments));
	}

	protected final void saveErrorMessage(HttpServletRequest request, String messageKey) {
		this.saveErrorMessage(request, messageKey, null);
	}

	/**
	 * Looked up through ServiceLocator on each call rather than cached in a field.
	 */
	protected final PartService getPartService() throws Exception {
		return ServiceLocator.instance().getPartService();
	}
}
