/*
 * Saves the logged-in user's edited profile by passing the form to the profile controller's
 * modificaUsuari, then returns the "resultat.perfil" forward. execute runs parseCriteria,
 * checkReadonly and the update in that order. A successful form is kept in the session under
 * "form". On failure the submitted parameters are copied onto the form already under that key
 * before the exception is rethrown.
 */
package edu.garvenex.tfc.gui.home.meuPerfil;

import edu.garvenex.tfc.web.EmktAction;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class PerfilDadesModificarLesMevesDades extends EmktAction {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        PerfilDadesModificarLesMevesDadesFormImpl specificForm = (PerfilDadesModificarLesMevesDadesFormImpl)form;
        ActionForward forward = null;
        Object sessionForm;

        try {
            parseCriteria(request, form);
            checkReadonly(request);
            forward = _modificarUsuari(mapping, form, request, response);
        } catch (Exception exception) {
            // The session attribute is tried first and the request attribute second. Only the form
            // found there receives the submitted values.
            sessionForm = request.getSession().getAttribute("form");

            if (sessionForm == null) {
                sessionForm = request.getAttribute("form");
            }

            if (sessionForm != null) {
                Map parameters = new HashMap();

                Enumeration names = request.getParameterNames();

                while (names.hasMoreElements()) {
                    String name = String.valueOf(names.nextElement());
                    // Each parameter name maps to its first value only.
                    String value = request.getParameter(name);
                    parameters.put(name, value);
                }

                // BeanUtils errors are swallowed so that the caller sees the original exception.
                try {
                    BeanUtils.populate(sessionForm, parameters);
                } catch (Exception e) {
                    //IGNORE EXCEPTION
                }
            }

            throw exception;
        }

        // Storing the form only on success lets a later failing request repopulate this instance.
        request.getSession().setAttribute("form", form);

        return forward;
    }

    /**
     * The form is cast to PerfilDadesModificarLesMevesDadesFormImpl, which supplies the
     * ModificaUsuariForm view the controller needs. The controller sets the result message on that
     * same form before the forward is chosen.
     */
    private ActionForward _modificarUsuari(ActionMapping mapping,
        ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        //Initialize the ActionForward for the CU
        ActionForward forward = null;

        //Here the actual use case stuff is delegated to the controller
        PerfilControllerFactory.getPerfilControllerInstance().modificaUsuari(mapping,
            (PerfilDadesModificarLesMevesDadesFormImpl)form, request, response);

        forward = mapping.findForward("resultat.perfil");

        return forward;
    }
}
