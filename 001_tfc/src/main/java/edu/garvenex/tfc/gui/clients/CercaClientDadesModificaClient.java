/*
 * Action that runs parseCriteria and checkReadonly, then stores the submitted form in the session
 * under "form" and forwards to "modifica.client". If either call throws, the submitted parameters
 * are copied onto the object already held under "form" in the session, or else the request,
 * skipping any name with a "class" segment. The exception is then rethrown, leaving the session
 * attribute unchanged.
 */
package edu.garvenex.tfc.gui.clients;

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

public final class CercaClientDadesModificaClient extends EmktAction {
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {
        // Cast before the try block: a mismatched form type throws ClassCastException straight
        // out, with no parameter copy.
        final CercaClientDadesModificaClientFormImpl oform =
                (CercaClientDadesModificaClientFormImpl) form;
        ActionForward forward = null;
        try {
            parseCriteria(request, form);
            checkReadonly(request);
            forward = mapping.findForward("modifica.client");
        } catch (Exception ex) {
            Object rform;
            rform = request.getSession().getAttribute("form");
            // The request attribute is used only when the session has none; with neither, the
            // exception is rethrown without copying.
            if (rform == null)
                rform = request.getAttribute("form");
            if (rform != null) {
                Map newValues = new HashMap();
                for(Enumeration e = request.getParameterNames();e.hasMoreElements();) {
                    String name = String.valueOf(e.nextElement());
                    if (!isClassProperty(name)) {
                        newValues.put(name, request.getParameter(name));
                    }
                }
                try {
                    BeanUtils.populate(rform, newValues);
                } catch (Exception ex2) {
                }
            }
            throw ex;
        }
        final HttpSession sess = request.getSession();
        sess.setAttribute("form", form);
        return forward;
    }

    /**
     * "criteriaClient.Class" counts because the match ignores case; "classe" does not, since the
     * whole segment must equal "class".
     */
    private static boolean isClassProperty(String name) {
        String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim())) {
                return true;
            }
        }
        return false;
    }
}
