/*
 * Struts action for submitting a client search. After parseCriteria and checkReadonly,
 * _cercaClient has the shared controller run the search, which stores its result in the form, and
 * then forwards to "resultat.cerca.client". The filled form is saved in the session under "form"
 * only when all of this succeeds. On any exception, the request parameters other than those with a
 * "class" path segment are copied onto the object already stored under "form", and the exception
 * is rethrown.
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

public final class CercaClientDadesCercaClient extends EmktAction {
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {
        // This cast sits outside the try, so a form of another type raises ClassCastException
        // without the parameter copy below.
        final CercaClientDadesCercaClientFormImpl oform =
                (CercaClientDadesCercaClientFormImpl) form;
        ActionForward forward = null;
        try {
            parseCriteria(request, form);
            checkReadonly(request);
            forward = this._cercaClient(mapping, form, request, response);
        } catch (Exception ex) {
            Object rform;
            rform = request.getSession().getAttribute("form");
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
                    // Exceptions from populate are discarded so that the rethrown exception is the
                    // original one.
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
     * A name such as "criteriaClient['class']" splits into a segment "class" and is left out.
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

    /**
     * The controller writes the ResultatCercaClientVO into the form before the forward is looked
     * up; a failing search never reaches findForward.
     */
    private ActionForward _cercaClient(
            ActionMapping actionMapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {
        ActionForward forward = null;
        CercaClientControllerFactory.getCercaClientControllerInstance().cercaClient(
                actionMapping,
                (CercaClientDadesCercaClientFormImpl) form,
                request,
                response);
        forward = actionMapping.findForward("resultat.cerca.client");
        return forward;
    }
}
