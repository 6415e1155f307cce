package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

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
 * Struts action that saves the edited user and role through the controller and forwards to
 * "resultat.modificar.usuari".
 */
public final class ModificarUsuariDadesModificarUsuari
		extends EmktAction
{

	/**
	 * @see EmktAction#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		// Cast the specific form
		ModificarUsuariDadesModificarUsuariFormImpl specificForm = (ModificarUsuariDadesModificarUsuariFormImpl)form;

		// Initialize the forward
		ActionForward forward = null;

		// If saving or parsing fails, the form stored under "form" is refilled from the request
		// parameters and the exception is rethrown. The session form is replaced only after a
		// successful save.
		try {
			// Parse the parameters and deserialize the form
			parseCriteria(request, form);

			// Check readonly status
			checkReadonly(request);


			// call the controller _modificarUsuari operation
			forward = _modificarUsuari(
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
				// Only the first value of each parameter is kept.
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
	 * Calls the controller's modificaUsuari operation and forwards to the modification result.
	 */
	private ActionForward _modificarUsuari(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response
	)throws Exception {
		ActionForward forward = null;
		// The controller writes the success result into this same form object, which is then
		// stored in the session.
		ModificaUsuariControllerFactory.getModificaUsuariControllerInstance().modificaUsuari(
			mapping,
			(ModificarUsuariDadesModificarUsuariFormImpl)form,
			request,
			response
		);
		forward = mapping.findForward("resultat.modificar.usuari");
		return forward;
	}

}
