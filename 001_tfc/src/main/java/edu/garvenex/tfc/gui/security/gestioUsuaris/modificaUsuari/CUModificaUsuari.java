package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

import edu.garvenex.tfc.gui.security.gestioUsuaris.GestioUsuarisDadesModificaUsuariFormImpl;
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
 * Struts action that loads the chosen user for editing and forwards to the
 * "modificar.usuari.dades" page.
 */
public final class CUModificaUsuari
		extends EmktAction
{

	/**
	 * @see EmktAction#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		// Cast the specific form
		CUModificaUsuariFormImpl specificForm = (CUModificaUsuariFormImpl)form;

		// Get the original form object
		Object previousFormObject = request.getSession().getAttribute("form");
		// The user id comes from the form the previous step left in the session under "form". If
		// that attribute is missing or of another type, userId keeps whatever the form already
		// holds.
		if (previousFormObject instanceof GestioUsuarisDadesModificaUsuariFormImpl) {
			// The form object is of the expected type
			GestioUsuarisDadesModificaUsuariFormImpl previousForm = (GestioUsuarisDadesModificaUsuariFormImpl)previousFormObject;

			specificForm.setUserId(previousForm.getUserId());
		}

		// Initialize the forward
		ActionForward forward = null;

		// On any failure, the form stored under "form" (session first, then request) is refilled
		// from the request parameters and the exception is rethrown. The session form is replaced
		// only on success.
		try {
			// Parse the parameters and deserialize the form
			parseCriteria(request, form);

			// Check readonly status
			checkReadonly(request);


			// call the controller _obtenirUsuari operation
			forward = _obtenirUsuari(
				mapping,
				form,
				request,
				response
			);
		} catch (Exception e) {
			// Get the original form object
			Object currentForm = request.getSession().getAttribute("form");
			if (currentForm == null) {
				currentForm = request.getAttribute("form");
			}
			if (currentForm != null) {
				// Convert the parameters to an Map
				Map parameters = new HashMap();
				// getParameter gives only the first value of a parameter sent more than once.
				Enumeration names = request.getParameterNames();
				while (names.hasMoreElements()) {
					String name = String.valueOf(names.nextElement());
					parameters.put(name, request.getParameter(name));
				}

				// We ignore the status we have now because we have an error
				try {
					// Copy the properties into the form object and ignore any exception
					BeanUtils.populate(currentForm, parameters);
				} catch (Exception ignored) {}
			}

			// Rethrow the exception
			throw e;
		}

		// Store the new form object
		request.getSession().setAttribute("form", form);

		// Return the forward
		return forward;
	}

	/**
	 * Calls the controller's obtenirUsuari operation and forwards to the user data page.
	 */
	private ActionForward _obtenirUsuari(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response
	)throws Exception {
		ActionForward forward = null;
		ModificaUsuariControllerFactory.getModificaUsuariControllerInstance().obtenirUsuari(
			mapping,
			(CUModificaUsuariFormImpl)form,
			request,
			response
		);
		// findForward returns null when the mapping has no forward with this name.
		forward = mapping.findForward("modificar.usuari.dades");
		return forward;
	}

}
