/*
 * Struts action that loads the list of insurers into its form and forwards to a result page.
 * execute runs parseCriteria and checkReadonly, then hands the form to the shared controller from
 * CarregaAsseguradoresControllerFactory, which fills the form's select box. After success the form
 * is kept in the session under "form". On any exception it copies the request parameters onto
 * whichever form is stored under "form", then rethrows.
 */
package edu.garvenex.tfc.gui.parts.carregaAsseguradores;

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

public final class CUCarregaAsseguradores extends EmktAction {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		CUCarregaAsseguradoresFormImpl specificForm = (CUCarregaAsseguradoresFormImpl) form;
		Object savedForm = request.getSession().getAttribute("form");
		ActionForward forward = null;
		try {
			parseCriteria(request, form);
			checkReadonly(request);
			forward = this._carregaAsseguradores(mapping, form, request, response);
		} catch (Exception exception) {
			// The session's "form" is the one left by an earlier successful request; the request
			// attribute is checked only when the session holds none. BeanUtils.populate copies
			// each parameter onto the bean property of the same name. A failure while copying is
			// swallowed, so the exception rethrown below is still the original one.
			Object currentForm = request.getSession().getAttribute("form");
			if (currentForm == null)
				currentForm = request.getAttribute("form");
			if (currentForm != null) {
				Map parameters = new HashMap();
				for (Enumeration paramNames = request.getParameterNames(); paramNames.hasMoreElements();) {
					String paramName = String.valueOf(paramNames.nextElement());
					parameters.put(paramName, request.getParameter(paramName));
				}
				try {
					BeanUtils.populate(currentForm, parameters);
				} catch (Exception e) {
				}
			}
			throw exception;
		}
		// Stored only when no exception occurred, so a later failing request in this session finds
		// this form to refill.
		request.getSession().setAttribute("form", form);
		return forward;
	}

	private ActionForward _carregaAsseguradores(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ActionForward forward = null;
		CarregaAsseguradoresControllerFactory
				.getCarregaAsseguradoresControllerInstance().carregaAsseguradores(mapping,
						(CUCarregaAsseguradoresFormImpl) form, request, response);
		// findForward returns null when the mapping defines no forward with this name.
		forward = mapping.findForward("resultat.carrega.clients");
		return forward;
	}
}
