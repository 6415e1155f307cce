/*
 * Opens the client-creation data screen: execute runs the inherited criteria parsing and read-only
 * check, then stores the form in the session under "form" and forwards to "alta.client.dades". If
 * either check throws, request parameters are copied onto the form already stored under "form",
 * first from the session and then from the request, and the exception is rethrown. The copy skips
 * any parameter whose name has a segment "class".
 */
package edu.garvenex.tfc.gui.clients.alta;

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
 * Action used by the AltaClient use case.
 *
 */
public final class CUAltaClient 
        extends EmktAction {

    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(
            final ActionMapping mapping,
            final ActionForm actionForm,
            final HttpServletRequest request,
            final HttpServletResponse response)
            throws Exception {

        final CUAltaClientFormImpl form = (CUAltaClientFormImpl)actionForm;

        // The value is discarded; getSession() still creates a session when none exists.
        request.getSession().getAttribute("form");

        ActionForward forward = null;
        try {
            super.parseCriteria(request, form);

            super.checkReadonly(request);

            forward = mapping.findForward("alta.client.dades");
        } catch (Exception exception) {
            Object webForm = request.getSession().getAttribute("form");
            if (webForm == null)
                webForm = request.getAttribute("form");

            if (webForm != null) {
                final Map props = new HashMap();
                final Enumeration pNames = request.getParameterNames();
                while (pNames.hasMoreElements()) {
                    final String name = String.valueOf(pNames.nextElement());
                    // Names such as "client.class" or "client['Class']" split into segments
                    // including "class" and are skipped.
                    if (isClassProperty(name))
                        continue;
                    final String value = (String)request.getParameter(name);
                    props.put(name, value);
                }

                // A failed populate is ignored so the original exception, not this one, reaches
                // the caller.
                try {
                    BeanUtils.populate(webForm, props);
                } catch (Exception ex) {
                    // Si no es pot fer no es fa res mas                        
                }
            }
            throw exception; // De nou es llença l'excepció
        }

        // Runs only on success, replacing the session form with this one.
        request.getSession().setAttribute("form", form);

        return forward;
    }

    /**
     * Indica si el nom de paràmetre fa referència a la propietat <code>class</code>.
     */
    private static boolean isClassProperty(final String name) {
        final String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim()))
                return true;
        }
        return false;
    }
}
