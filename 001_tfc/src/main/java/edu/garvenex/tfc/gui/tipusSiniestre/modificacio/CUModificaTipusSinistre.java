/*
 * Loads one TipusSinistreVO for editing. It takes the id from the search form held in the session
 * under "form", has the shared controller fill this form with the record for that id, and forwards
 * to "modifica.tipus.sinistre.dades". On success this form replaces the session "form" attribute.
 * On any failure the posted parameters are copied onto the stored form, and then the exception is
 * rethrown.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.gui.tipusSiniestre.CercaTipusSinistreDadesModificaTipusSinistreFormImpl;
import edu.garvenex.tfc.web.EmktAction;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CUModificaTipusSinistre extends EmktAction {
	/**
	 * Matches parameter names that reach a property named class or Class, such as "class",
	 * "a.class.b" or "a['class']". The word must be bounded by the start, the end or one of . [ (
	 * ' " ) ], so "subclass" and "classe" do not match and stay bindable.
	 */
	private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\[)('\"\\]].*|$)");

	private static boolean isBindable(String param) {
		return !CLASS_PROPERTY.matcher(param).matches();
	}
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		CUModificaTipusSinistreFormImpl thisForm = (CUModificaTipusSinistreFormImpl) form;

		Object oldForm = request.getSession().getAttribute("form");
		// The id is copied only while the session still holds the search form. After a success
		// that attribute holds this form type, so an id already set is kept. It must be set before
		// the controller call, which reads getId().
		if(oldForm instanceof CercaTipusSinistreDadesModificaTipusSinistreFormImpl) {
			CercaTipusSinistreDadesModificaTipusSinistreFormImpl oldTypedForm = (CercaTipusSinistreDadesModificaTipusSinistreFormImpl) oldForm;
			thisForm.setId(oldTypedForm.getId());
		}

		ActionForward forward = null;
		try {
			super.parseCriteria(request, form);
			super.checkReadonly(request);
			forward = _consultaTipusSinistre(mapping, form, request, response);
		} catch(Exception e) {
			Object tempForm = request.getSession().getAttribute("form");
			if(tempForm == null) {
				tempForm = request.getAttribute("form");
			}
			if(tempForm != null) {
				Map newParams = new HashMap();
				Enumeration en = request.getParameterNames();
				String param;
				while(en.hasMoreElements()) {
					param = String.valueOf(en.nextElement());
					if(isBindable(param)) {
						newParams.put(param, request.getParameter(param));
					}
				}
				try {
					BeanUtils.populate(tempForm, newParams);
				} catch (Exception e1) {
					// do nothing.
				}
			}
			throw e;
		}
		// Reached only on success, so a failed request leaves the previous session form in place.
		request.getSession().setAttribute("form", form);
		return forward;
	}

	// ---------------- controller delegate methods ----------------

	private ActionForward _consultaTipusSinistre(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The controller is the single shared instance from the factory. It sets the
		// TipusSinistreVO for form.getId() on this form before the forward is looked up.
		ActionForward forward = null;
		ModificaTipusSinistreController controller = ModificaTipusSinistreControllerFactory
				.getModificaTipusSinistreControllerInstance();
		controller.consultaTipusSinistre(mapping,
				(CUModificaTipusSinistreFormImpl) form, request, response);
		forward = mapping.findForward("modifica.tipus.sinistre.dades");
		return forward;
	}
}
