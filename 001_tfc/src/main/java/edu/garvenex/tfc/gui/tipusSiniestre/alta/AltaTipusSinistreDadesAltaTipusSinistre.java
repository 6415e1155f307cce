/*
 * Struts action for the altaTipusSinistre submit. It runs the inherited parseCriteria and
 * checkReadonly steps, then asks the controller singleton from AltaTipusSinistreControllerFactory
 * to save the form's tipus sinistre, and forwards to "resultat.alta.tipus.sinistre". On success
 * the form is stored in the session under "form". On any exception, the request parameters are
 * first copied onto the object already held under "form" (session first, then request), and then
 * the exception is rethrown.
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
 * Action alta.
 * 
 */
public final class AltaTipusSinistreDadesAltaTipusSinistre extends EmktAction {
    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm,
     *      HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        final AltaTipusSinistreDadesAltaTipusSinistreFormImpl forma = (AltaTipusSinistreDadesAltaTipusSinistreFormImpl) form;
        ActionForward forward = null;
        try {

            parseCriteria(request, form);
            checkReadonly(request);

            forward = _altaTipusSinistre(mapping, form, request, response);

        } catch (final Exception e) {
            // The session attribute takes precedence over the request attribute. If neither
            // exists, nothing is repopulated and the exception is simply rethrown.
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
            // Rethrowing leaves the original failure to the Struts exception handling, while the
            // stored form now holds the submitted values.
            throw e;
        }
        // This is reached only on success. It replaces any earlier "form" object, so later steps
        // read this submission.
        request.getSession().setAttribute("form", forma);

        return forward;
    }

    private ActionForward _altaTipusSinistre(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ActionForward forward = null;
        AltaTipusSinistreControllerFactory
                .getAltaTipusSinistreControllerInstance().altaTipusSinistre(
                        mapping,
                        (AltaTipusSinistreDadesAltaTipusSinistreFormImpl) form,
                        request, response);
        forward = mapping.findForward("resultat.alta.tipus.sinistre");
        return forward;
    }

    /**
     * Splits the parameter name on dots, brackets, parentheses and quotes, and returns true if any
     * trimmed piece equals "class" ignoring case. Example: "tipusSinistre.class.name" splits into
     * tipusSinistre, class and name, so the result is true. "tipusSinistre.nom" returns false.
     * Such names are left out of BeanUtils.populate so it never follows a path through getClass().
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
