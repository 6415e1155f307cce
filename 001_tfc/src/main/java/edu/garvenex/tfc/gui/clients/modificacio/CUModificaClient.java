/*
 * Loads one client's data so it can be edited. The id comes from the modificacio search form
 * stored in the session under "form". ModificaClientController's consultaClient fills the form's
 * client, and the action forwards to "modificar.client.dades". A successful run leaves this form
 * as the session "form". A failing run refills the existing session or request form from the
 * request parameters and rethrows, leaving error handling to Struts.
 */
package edu.garvenex.tfc.gui.clients.modificacio;

import edu.garvenex.tfc.gui.clients.CercaClientDadesModificaClientFormImpl;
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
 *  Consulta les dades d'un client per a modificar-les.
 * </p>
 *
 * @struts.action
 * name="CUModificaClientForm"
 * path="/caixonetapermfacturacio/restricted/clients/modificacio/CUModificaClient"
 * @struts.action-forward
 * name="tornar"
 * path="/caixonetapermfacturacio/restricted/clients/consulta/CercaClient"
 * redirect="true"
 * @struts.action-forward
 * name="modificar.client.dades.error"
 * path="modificar.client.dades.error"
 * @struts.action-forward
 * name="modificar.client.dades"
 * path="modificar.client.dades"
 */
public final class CUModificaClient extends EmktAction {


	/**
	 * @see EmktAction#execute(org.apache.struts.action.ActionMapping,
	 * org.apache.struts.action.ActionForm,
	 * javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {

		// - copiem l'id de l'altre formulari
		CUModificaClientFormImpl specificForm = (CUModificaClientFormImpl) form;
		Object previousFormObject = request.getSession().getAttribute("form");
		// Only CercaClientDadesModificaClientFormImpl supplies the id. If the session holds
		// anything else or nothing, the id bound to this form stays untouched.
		if (previousFormObject instanceof edu.garvenex.tfc.gui.clients.CercaClientDadesModificaClientFormImpl) {
			CercaClientDadesModificaClientFormImpl previousForm = (CercaClientDadesModificaClientFormImpl) previousFormObject;
			specificForm.setId(previousForm.getId());
		}
		ActionForward forward = null;
		try {
			// Both checks run before the lookup, so a failure in either never reaches the
			// controller.
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			forward = this._consultarClient(mapping, form, request, response);
		} catch (Exception ex) {
			// we populate the form stored in the session with the same request
			Object sessionForm = request.getSession().getAttribute("form");
			// The request attribute is the fallback, used only when the session has no "form".
			if (sessionForm == null) {
				sessionForm = request.getAttribute("form");
			}
			if (sessionForm != null) {
				final Map props = new HashMap();
				final Enumeration parameterNames = request.getParameterNames();
				String parameterName;
				while (parameterNames.hasMoreElements()) {
					parameterName = String.valueOf(parameterNames.nextElement());
					// Each parameter name maps to its first value. Repeated parameters lose their
					// later values here.
					props.put(parameterName, request.getParameter(parameterName));
				}
				try {
					// A populate error is ignored so it cannot hide the exception that triggered
					// this block.
					BeanUtils.populate(sessionForm, props);
				} catch (Exception ex2) {
					// errors while populating the session form are ignored
				}
			}
			throw ex; // re-throw, let struts handle it
		}
		// Saving only after success keeps a failed lookup from replacing the session form.
		request.getSession().setAttribute("form", form);
		return forward;

	}

	private ActionForward _consultarClient(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
	{
		ActionForward forward = null;
		// This calls consultaClient, not modificaClient: this request only reads the client into
		// the form. The save happens later through ModificarClientDadesModificaClient with its own
		// form.
		ModificaClientControllerFactory.getModificaClientControllerInstance().consultaClient(mapping, (CUModificaClientFormImpl) form, request, response);
		forward = mapping.findForward("modificar.client.dades");
		return forward;
	}
}
