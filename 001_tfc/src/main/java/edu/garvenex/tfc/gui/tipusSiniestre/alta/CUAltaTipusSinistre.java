/*
 * Struts action that opens the altaTipusSinistre use case. After the inherited parseCriteria and
 * checkReadonly steps, it forwards to "alta.tipus.sinistre.dades" without calling any service. On
 * success it stores its own CUAltaTipusSinistreFormImpl in the session under "form". On an
 * exception it copies the request parameters, except names with a class segment, onto the existing
 * "form" object and rethrows. This follows the same pattern as
 * AltaTipusSinistreDadesAltaTipusSinistre.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.alta;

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
 * Action alta tipus sinistre.
 * 
 */
public final class CUAltaTipusSinistre extends EmktAction {
    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm,
     *      HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        final CUAltaTipusSinistreFormImpl forma = (CUAltaTipusSinistreFormImpl) form;
        final Object sessionForm = request.getSession().getAttribute("form");
        ActionForward forward = null;
        try {

            parseCriteria(request, form);
            checkReadonly(request);

            // This is only a forward lookup; no service call is made at this step.
            forward = mapping.findForward("alta.tipus.sinistre.dades");

        } catch (final Exception e) {
            // The session is tried first, then the request. If neither holds a "form" object, the
            // exception is rethrown without any repopulation.
            Object sessionFormObj = request.getSession().getAttribute("form");
            if (sessionFormObj == null) {
                sessionFormObj = request.getAttribute("form");
            }
            if (sessionFormObj != null) {
                final Map values = new HashMap();
                final Enumeration enumer = request.getParameterNames();
                while (enumer.hasMoreElements()) {
                    final String key = String.valueOf(enumer.nextElement());
                    if (!isClassProperty(key)) {
                        values.put(key, request.getParameter(key));
                    }
                }
                try {
                    // Posem al form de la sessió o al de l'atribut, els valors
                    // corresponents al request per quan tornem al servlet
                    // tingui
                    // tota la informació
                    BeanUtils.populate(sessionFormObj, values);
                } catch (final Exception ex) {
                    // Sha produït un error al intentar posa els valors al
                    // formulari
                }
            }
            throw e;
        }
        // The form is stored only after the try block succeeds, so on failure the earlier "form"
        // object stays in place.
        request.getSession().setAttribute("form", forma);

        return forward;
    }

    /**
     * Example: "x(class)" splits on the parentheses into x and class, so it returns true.
     * "tipusSinistre" has a single piece and returns false.
     */
    private static boolean isClassProperty(final String name) {
        final String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim())) {
                return true;
            }
        }
        return false;
    }
}
