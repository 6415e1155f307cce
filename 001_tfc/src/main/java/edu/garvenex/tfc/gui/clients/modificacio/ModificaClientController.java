package edu.garvenex.tfc.gui.clients.modificacio;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.ClientService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Click per a consultar i modificar un ClientVO.
 */
public abstract class ModificaClientController {
	/**
	 * UID per a la serialització.
	 */
	private static final long serialVersionUID = -8919857681065447303L;

	/**
	 * Click per a modificar un ClientVO.
	 * @param mapping Objecte mapping.
	 * @param form Formulari.
	 * @param request Request.
	 * @param response Response.
	 * @throws Exception L'excepció que pot llançar el controller.
	 */
	public abstract void modificaClient(final ActionMapping mapping, final ModificaClientForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception;

	/**
	 * Click per a consultar un ClientVO.
	 * @param mapping Objecte mapping.
	 * @param form Formulari.
	 * @param request Request.
	 * @param response Response.
	 * @throws Exception L'excepció que pot llançar el controller.
	 */
	public abstract void consultaClient(final ActionMapping mapping, final ConsultaClientForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception;

	/**
	 * Desa un missatge d'avís
	 * @param request la petició actual
	 * @param message el missatge a desar
	 * @param arguments la llista d'arguments del missatge
	 * @see org.apache.struts.action.ActionMessages
	 */
	protected final void saveWarningMessage(final HttpServletRequest request, final String message, final String[] arguments) {
		final HttpSession session = request.getSession();
		ActionMessages searchHits = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (searchHits == null) {
			searchHits = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", searchHits);
		}
		searchHits.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(message, arguments));
	}

	/**
	 * Desa un missatge d'avís
	 * @param request la petició actual
	 * @param message el missatge a desar
	 * @see org.apache.struts.action.ActionMessages
	 */
	protected final void saveWarningMessage(final HttpServletRequest request, final String message) {
		saveWarningMessage(request, message, null);
	}

	/**
	 * Desa un missatge d'èxit
	 * @param request la petició actual
	 * @param message el missatge a desar
	 * @param arguments la llista d'arguments del missatge
	 * @see org.apache.struts.action.ActionMessages
	 */
	protected final void saveSuccessMessage(final HttpServletRequest request, final String message, final String[] arguments) {
		final HttpSession session = request.getSession();
		ActionMessages searchHits = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (searchHits == null) {
			searchHits = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", searchHits);
		}
		searchHits.add("org.andromda.bpm4struts.successmessages", new ActionMessage(message, arguments));
	}

	/**
	 * Desa un missatge d'èxit
	 * @param request la petició actual
	 * @param message el missatge a desar
	 * @see org.apache.struts.action.ActionMessages
	 */
	protected final void saveSuccessMessage(final HttpServletRequest request, final String message) {
		saveSuccessMessage(request, message, null);
	}

	/**
	 * Desa un missatge d'error
	 * @param request la petició actual
	 * @param message el missatge a desar
	 * @param arguments la llista d'arguments del missatge
	 * @see org.apache.struts.action.ActionMessages
	 */
	protected final void saveErrorMessage(final HttpServletRequest request, final String message, final String[] arguments) {
		final HttpSession session = request.getSession();
		ActionMessages searchHits = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (searchHits == null) {
			searchHits = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", searchHits);
		}
		searchHits.add("org.andromda.bpm4struts.errormessages", new ActionMessage(message, arguments));
	}

	/**
	 * Desa un missatge d'error
	 * @param request la petició actual
	 * @param message el missatge a desar
	 * @see org.apache.struts.action.ActionMessages
	 */
	protected final void saveErrorMessage(final HttpServletRequest request, final String message) {
		saveErrorMessage(request, message, null);
	}

	/**
	 * Obté una referència al servei edu.garvenex.tfc.service.ClientService
	 * @return la referència al servei edu.garvenex.tfc.service.ClientService
	 * @throws Exception si no pot obtenir una referència al servei
	 */
	protected final ClientService getClientService() throws Exception {
		return (ClientService)ServiceLocator.instance().getClientService();
	}
	
}
