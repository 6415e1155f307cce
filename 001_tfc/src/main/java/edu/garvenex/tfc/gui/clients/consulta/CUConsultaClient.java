/*
 * Shows one client's data. The id comes from a search form left in the session under "form". The
 * controller from ConsultaClientControllerFactory then loads that client into this request's form,
 * and the action forwards to "resultat.consulta.client". On success this action's form replaces
 * the session "form" attribute, so the next action reads it the same way. If any step throws, the
 * session form (or, failing that, the request form) is refilled with the raw request parameters,
 * and the exception is rethrown to Struts.
 */
package edu.garvenex.tfc.gui.clients.consulta;

import edu.garvenex.tfc.gui.clients.CercaClientDadesConsultaClientFormImpl;
import edu.garvenex.tfc.web.EmktAction;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 *  Consulta de les dades d'un client a partir del seu identificador
 * </p>
 *
 * @struts.action
 * name="CUConsultaClientForm"
 * path="/caixonetapermfacturacio/restricted/clients/consulta/CUConsultaClient"
 * @struts.action-forward
 * name="tornar"
 * path="/caixonetapermfacturacio/restricted/clients/consulta/CercaClient"
 * redirect="true"
 * @struts.action-forward
 * name="resultat.consulta.client"
 * path=".client.al"
 */
public final class CUConsultaClient extends EmktAction {
	/**
	 * @see EmktAction#execute(org.apache.struts.action.ActionMapping,
	 * org.apache.struts.action.ActionForm,
	 * javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {

		// - copiem l'id de l'altre formulari
		CUConsultaClientFormImpl specificForm = (CUConsultaClientFormImpl) form;
		// The id is copied only when the session object is the consulta search form. Null or any
		// other object leaves specificForm's id as it was.
		Object previousFormObject = request.getSession().getAttribute("form");
		if (previousFormObject instanceof edu.garvenex.tfc.gui.clients.CercaClientDadesConsultaClientFormImpl) {
			CercaClientDadesConsultaClientFormImpl previousForm = (CercaClientDadesConsultaClientFormImpl) previousFormObject;
			specificForm.setId(previousForm.getId());
		}
		ActionForward forward = null;
		try {
			// parseCriteria and checkReadonly run before the lookup, so an exception from either
			// skips the controller call and goes straight to the catch block.
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			forward = this._consultaClient(mapping, form, request, response);
		} catch (Exception ex) {
			// we populate the form stored in the session with the same request
			Object sessionForm = request.getSession().getAttribute("form");
			// The session is tried first. At this point it still holds whatever an earlier action
			// left there, because this method stores its own form only after success.
			if (sessionForm == null) {
				sessionForm = request.getAttribute("form");
			}
			if (sessionForm != null) {
				final Map props = new HashMap();
				final Enumeration parameterNames = request.getParameterNames();
				String parameterName;
				while (parameterNames.hasMoreElements()) {
					// getParameter returns just the first value of a multi-valued parameter, so
					// only that value is copied into the map.
					parameterName = String.valueOf(parameterNames.nextElement());
					props.put(parameterName, request.getParameter(parameterName));
				}
				try {
					// Copy failures are swallowed so that the exception rethrown below is the
					// original one.
					BeanUtils.populate(sessionForm, props);
				} catch (Exception ex2) {
					// errors while populating the session form are ignored
				}
			}
			throw ex; // re-throw, let struts handle it
		}
		// Stored only on success, this form becomes the "form" that the next action finds in the
		// session.
		request.getSession().setAttribute("form", form);
		return forward;

	}

	private ActionForward _consultaClient(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {
		ActionForward forward = null;
		// The controller asks the client service for the client with the form's id and sets it on
		// the form. The id is passed as is, even when null or empty.
		ConsultaClientControllerFactory.getConsultaClientControllerInstance().consultaClient(mapping, (CUConsultaClientFormImpl) form, request, response);
		forward = mapping.findForward("resultat.consulta.client");
		return forward;
	}
}
