/*
 * Struts action for the home page: it runs the base action's parseCriteria and checkReadonly
 * steps, then asks the shared HomeController to build the user's menu and forwards to
 * "home.datos". On success the submitted form is kept in the session under "form". On failure,
 * whatever form is stored under that key is refilled from the request parameters and the exception
 * is rethrown.
 */
package edu.garvenex.tfc.gui.home;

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
 * Implementa el Struts Action class. Crea el menú de l'usuari i redirigeix a la pàgina d'inici
 * 
 */
public final class CUHome
    extends edu.garvenex.tfc.web.EmktAction {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception {

        CUHomeFormImpl specificForm = (CUHomeFormImpl) form;
        request.getSession().getAttribute("form");
        ActionForward forward = null;

        try {
            parseCriteria(request, form);

            checkReadonly(request);

            // The controller stores the menu in the session under "menu"; this action only
            // supplies the forward.
            forward = _crearMenu(mapping, form, request, response);

        }
        catch (Exception ex) {
            /* Capturem qualsevol excepcio i repoblem el formulari actual */
            Object currentForm = request.getSession().getAttribute("form");

            /* Si no és a la sessió, el busquem a la petició */
            if (currentForm == null) {
                currentForm = request.getAttribute("form");
            }

            if (currentForm != null) {
                final Map parameters = new HashMap();
                final Enumeration paramNames = request.getParameterNames();
                while (paramNames.hasMoreElements()) {
                    final String paramName = String.valueOf(paramNames.nextElement());
                    // Every parameter is copied, including any that caused the failure.
                    parameters.put(paramName, request.getParameter(paramName));
                }

                /* repoblem el formulari */
                try {
                    // Errors while refilling are swallowed, so the original exception is the one
                    // that reaches the caller.
                    BeanUtils.populate(currentForm, parameters);
                }
                catch (Exception e) {
                }
            }

            /* propaguem l'excepcio en comptes d'engolir-la */
            throw ex;
        }

        // This line runs only when no exception was thrown, and the form saved here is what the
        // catch block looks up on a later failing request.
        request.getSession().setAttribute("form", form);

        return forward;
    }

    private ActionForward _crearMenu(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        ActionForward forward = null;

        HomeControllerFactory.getHomeControllerInstance().crearMenu(mapping, (CUHomeFormImpl) form, request, response);
        forward = mapping.findForward("home.datos");

        return forward;
    }
}
