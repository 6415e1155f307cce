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
 * Struts action that fills the role select box and forwards to "resultat.carrega.rols". Unlike the
 * load action, it copies nothing from the previous session form.
 */
public final class ModificarUsuariDadesCarregaRols
		extends EmktAction
{

	/**
	 * @see EmktAction#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		// Cast the specific form
		ModificarUsuariDadesCarregaRolsFormImpl specificForm = (ModificarUsuariDadesCarregaRolsFormImpl)form;

		// Initialize the forward
		ActionForward forward = null;

		// On any failure, the form stored under "form" is refilled from the request parameters and
		// the exception is rethrown. The session form is replaced only on success.
		try {
			// Parse the parameters and deserialize the form
			parseCriteria(request, form);

			// Check readonly status
			checkReadonly(request);


			// call the controller _carregaRols operation
			forward = _carregaRols(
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
	 * Calls the controller's carregaRols operation and forwards to the roles result.
	 */
	private ActionForward _carregaRols(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response
	)throws Exception {
		ActionForward forward = null;
		ModificaUsuariControllerFactory.getModificaUsuariControllerInstance().carregaRols(
			mapping,
			(ModificarUsuariDadesCarregaRolsFormImpl)form,
			request,
			response
		);
		// Returns null if the mapping defines no forward with this name.
		forward = mapping.findForward("resultat.carrega.rols");
		return forward;
	}

}
