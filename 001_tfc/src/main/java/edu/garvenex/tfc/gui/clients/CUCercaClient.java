/*
 * Struts action that runs parseCriteria and checkReadonly and, if both return normally, stores the
 * submitted form in the session under "form" and forwards to "cerca.client.dades". If anything in
 * the try block throws, the submitted parameters are first copied onto whatever object is already
 * stored under "form". The exception is then rethrown, so no forward is returned and the session
 * attribute is left as it was.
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

public final class CUCercaClient extends EmktAction {

    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {
        final CUCercaClientFormImpl oform = (CUCercaClientFormImpl) form;
        request.getSession().getAttribute("form");
        ActionForward forward = null;
        try {
            parseCriteria(request, form);
            checkReadonly(request);
            forward = mapping.findForward("cerca.client.dades");
        } catch (Exception ex) {
            Object rform;
            // The session copy wins, and the request attribute is only consulted when the session
            // holds none; with neither, nothing is copied.
            rform = request.getSession().getAttribute("form");
            if (rform == null)
                rform = request.getAttribute("form");
            if (rform != null) {
                Map newValues = new HashMap();
                for(Enumeration e = request.getParameterNames();e.hasMoreElements();) {
                    String name = String.valueOf(e.nextElement());
                    if (!isClassProperty(name)) {
                        // getParameter yields only the first value of a parameter sent more than
                        // once.
                        newValues.put(name, request.getParameter(name));
                    }
                }
                // Failures inside populate are discarded so that the exception rethrown below is
                // still the original one.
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
     * True when any segment of the name, split on . [ ] ( ) and quote characters and trimmed,
     * equals "class" in any case: "criteriaClient.class.name" gives true, "clientClass" gives
     * false.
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
