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
 * Controller Action for the use case: CU_CercaTipusSinistre - Cerca un tipus de sinistre. 
 */
public final class CUCercaTipusSinistre extends EmktAction {
    /**
     * Runs the criteria parsing and read-only check, then forwards to
     * "cerca.tipus.sinistre.dades". If either step throws, the request parameters are copied back
     * onto the stored form and the same exception is rethrown, so no forward is returned and the
     * form is not put back in the session.
     */
    public ActionForward execute(final ActionMapping mapping,
        final ActionForm form, final HttpServletRequest request,
        final HttpServletResponse response) throws Exception {
        final CUCercaTipusSinistreFormImpl specificForm = (CUCercaTipusSinistreFormImpl) form;

        // Obtenim el form de l'estat
        final Object oldForm = request.getSession().getAttribute("form");

        // Control de l'error
        ActionForward forward = null;
        try {
            this.parseCriteria(request, form);
            this.checkReadonly(request);

            forward = mapping.findForward("cerca.tipus.sinistre.dades");
        } catch (Exception error) {
            // Ens asegurem de tenir-ne un
            Object theForm = request.getSession().getAttribute("form");
            // The session copy wins; the request attribute is only the fallback.
            theForm = (theForm == null) ? request.getAttribute("form") : theForm;

            // Si el form no es nulll s'han de tornar a inicialitzar les
            // propietats com si s'estigues a l'estat
            if (theForm != null) {
                final Map properties = new HashMap();

                final Enumeration names = request.getParameterNames();
                while (names.hasMoreElements()) {
                    String key = String.valueOf(names.nextElement());
                    // getParameter returns only the first value of a repeated parameter.
                    String value = request.getParameter(key);

                    properties.put(key, value);
                }

                try {
                    // Copy failures are ignored so that the original error is the one that
                    // propagates.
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
}
