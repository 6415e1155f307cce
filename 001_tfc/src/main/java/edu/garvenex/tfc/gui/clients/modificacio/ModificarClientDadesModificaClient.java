/*
 * Saves edited client data. The form bound from this request goes to ModificaClientController's
 * modificaClient, which passes its client to the service and stores a success result in the form.
 * The action then forwards to "resultat.modifica.client". Unlike the lookup actions, it copies
 * nothing from a previous session form first. On success the form is saved as the session "form".
 * On failure the existing session or request form is refilled with the raw parameters before the
 * exception is rethrown.
 */
package edu.garvenex.tfc.gui.clients.modificacio;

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
 * Modifica les dades d'un client.
 * </p>
 * 
 * @struts.action name="ModificarClientDadesModificaClientForm"
 *                path="/caixonetapermfacturacio/restricted/clients/modificacio/ModificarClientDadesModificaClient"
 * @struts.action-forward name="tornar"
 *                        path="/caixonetapermfacturacio/restricted/clients/consulta/CercaClient"
 *                        redirect="true"
 * @struts.action-forward name="modificar.client.dades.error"
 *                        path="modificar.client.dades.error"
 * @struts.action-forward name="resultat.modifica.client"
 *                        path=".resultat.modifica.client"
 */
public final class ModificarClientDadesModificaClient extends EmktAction {

	/**
	 * @see EmktAction#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@SuppressWarnings("unchecked")
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
    ModificarClientDadesModificaClientFormImpl specificForm = (ModificarClientDadesModificaClientFormImpl) form;
		ActionForward forward = null;
		try {
			// Both checks come before the save, so if either throws, the client service is never
			// called.
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			forward = this._modificaClient(mapping, form, request, response);
		} catch (Exception ex) {
			// we populate the form stored in the session with the same request
			Object sessionForm = request.getSession().getAttribute("form");
			// When the session holds no "form", the request attribute of the same name is used
			// instead.
			if (sessionForm == null) {
				sessionForm = request.getAttribute("form");
			}
			if (sessionForm != null) {
				final Map props = new HashMap();
				final Enumeration parameterNames = request.getParameterNames();
				String parameterName;
				while (parameterNames.hasMoreElements()) {
					parameterName = String.valueOf(parameterNames.nextElement());
					// Every parameter is copied by name. BeanUtils.populate then sets only the
					// properties the target form actually has.
					props.put(parameterName, request.getParameter(parameterName));
				}
				try {
					BeanUtils.populate(sessionForm, props);
				} catch (Exception ex2) {
					// errors while populating the session form are ignored
				}
			}
			throw ex; // re-throw, let struts handle it
		}
		// The stored form, now carrying the success result, is what later requests find under
		// "form".
		request.getSession().setAttribute("form", form);
		return forward;

	}

	private ActionForward _modificaClient(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ActionForward forward = null;
		// The cast requires a form class that implements ModificaClientForm, since modificaClient
		// takes that interface.
		ModificaClientControllerFactory.getModificaClientControllerInstance().modificaClient(mapping, (ModificarClientDadesModificaClientFormImpl) form, request, response);
		forward = mapping.findForward("resultat.modifica.client");
		return forward;
	}
}
