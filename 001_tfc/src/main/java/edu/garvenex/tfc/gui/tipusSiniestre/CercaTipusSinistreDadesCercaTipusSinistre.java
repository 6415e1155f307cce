/*
 * Runs the claim-type search for a submitted form. The criteria parsing and read-only check run
 * first. The shared controller then fills the form's result from the service, and the action
 * forwards to the result view. On failure, the stored "form" gets the request parameters copied
 * back before the exception is rethrown.
 */
package edu.garvenex.tfc.gui.tipusSiniestre;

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

/*
 * Controller Action for the action: DadesCercaTipusSinistre
 */
public final class CercaTipusSinistreDadesCercaTipusSinistre extends EmktAction {
    public ActionForward execute(final ActionMapping mapping,
        final ActionForm form, final HttpServletRequest request,
        final HttpServletResponse response) throws Exception {
        final CercaTipusSinistreDadesCercaTipusSinistreFormImpl specificForm = (CercaTipusSinistreDadesCercaTipusSinistreFormImpl) form;

        // Control de l'error
        ActionForward forward = null;
        try {
        	// If either call throws, the search is skipped and control jumps to the catch block.
        	this.parseCriteria(request, form);
            this.checkReadonly(request);

            forward = _cercaTipusSinistre(mapping, form, request, response);
        } catch (Exception error) {
            // Ens asegurem de tenir-ne un
            Object theForm = request.getSession().getAttribute("form");
            // The session copy wins, and the request attribute is used only when the session holds
            // none.
            theForm = (theForm == null) ? request.getAttribute("form") : theForm;

            // Si el form no es nulll s'han de tornar a inicialitzar les
            // propietats com si s'estigues a l'estat
            if (theForm != null) {
                final Map properties = new HashMap();

                // Each parameter contributes only its first value, because getParameter returns a
                // single string even for repeated names.
                final Enumeration names = request.getParameterNames();
                while (names.hasMoreElements()) {
                    String key = String.valueOf(names.nextElement());
                    String value = request.getParameter(key);

                    properties.put(key, value);
                }

                // A populate failure is swallowed so that the original exception is the one the
                // caller sees.
                try {
                    BeanUtils.populate(theForm, properties);
                } catch (Exception ignore) {
                }
            }

            // Propaguem el error
            throw error;
        }

        // ens asegurem de que el form torne a estar disponible en la sessio
        request.getSession().setAttribute("form", form);

        return forward;
    }

    private ActionForward _cercaTipusSinistre(final ActionMapping mapping,
        final ActionForm form, final HttpServletRequest request,
        final HttpServletResponse response) throws Exception {
        ActionForward forward = null;

        // The factory returns the same static controller for every request.
        final CercaTipusSinistreController controller = CercaTipusSinistreControllerFactory.getCercaTipusSinistreControllerInstance();

        // The cast is needed because the controller takes the CercaTipusSinistreForm interface,
        // which this form implements. The controller writes the search result into the form's
        // resultat.
        controller.cercaTipusSinistre(mapping,
            (CercaTipusSinistreDadesCercaTipusSinistreFormImpl) form, request,
            response);

        forward = mapping.findForward("resultat.tipus.sinistre");

        return forward;
    }
}
