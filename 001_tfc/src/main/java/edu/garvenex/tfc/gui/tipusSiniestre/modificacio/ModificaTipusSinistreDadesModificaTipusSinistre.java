/*
 * Handles the submit of the edited TipusSinistreVO. After parseCriteria and checkReadonly, it has
 * the shared controller save the record and place a success result on the form, then forwards to
 * "resultat.modifica.tipus.sinistre". Unlike the loading action, it copies no id from an earlier
 * form. On success the form is stored in the session as "form"; on failure the posted values are
 * copied onto the stored form and the exception is rethrown.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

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

public final class ModificaTipusSinistreDadesModificaTipusSinistre extends EmktAction {
    /**
     * Parameter names matching this pattern, such as "x.class" or "class['y']", are kept out of
     * the copy made after an error.
     */
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\[)('\"\\]].*|$)");

    private static boolean isBindable(String param) {
        return !CLASS_PROPERTY.matcher(param).matches();
    }
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ModificaTipusSinistreDadesModificaTipusSinistreFormImpl thisForm = (ModificaTipusSinistreDadesModificaTipusSinistreFormImpl) form;

        ActionForward forward = null;
        // parseCriteria and checkReadonly run before the save. An exception from either one skips
        // the save but still goes through the copy-back below.
        try {
            super.parseCriteria(request, form);
            super.checkReadonly(request);
            forward = _modificaTipusSinistre(mapping, form, request, response);
        } catch(Exception e) {
            // The session attribute takes precedence over the request attribute. If neither
            // exists, nothing is copied and the exception is simply rethrown.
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
        // The session form is replaced only after a successful save, so the next request sees a
        // form that already holds the result object.
        request.getSession().setAttribute("form", form);
        return forward;
    }

    // ---------------- controller delegate methods ----------------

    private ActionForward _modificaTipusSinistre(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ActionForward forward = null;
        ModificaTipusSinistreController controller = ModificaTipusSinistreControllerFactory
                .getModificaTipusSinistreControllerInstance();
        controller.modificaTipusSinistre(mapping,
                (ModificaTipusSinistreDadesModificaTipusSinistreFormImpl) form,
                request, response);
        forward = mapping.findForward("resultat.modifica.tipus.sinistre");
        return forward;
    }
}
