/*
 * Handles a Struts request by running parseCriteria and checkReadonly on the submitted form. If
 * both return normally, it forwards to "cerca.asseguradora.dades" and stores the form in the
 * session under "form". If either throws, the request parameters are copied onto whatever object
 * is stored as "form" and the exception is rethrown, so the next page can show what was entered.
 */
package edu.garvenex.tfc.gui.asseguradores;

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

public final class CUCercaAsseguradora
    extends EmktAction
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        CUCercaAsseguradoraFormImpl frm = (CUCercaAsseguradoraFormImpl)form;
        Object saveForm = request.getSession().getAttribute("form");
        ActionForward forward = null;
        try
        {
            // Both steps run before a forward is picked, so an exception from either skips the
            // forward and the session store below.
            parseCriteria(request, form);
            checkReadonly(request);
            // AutoMapped to: cerca.asseguradora.dades
            forward = mapping.findForward("cerca.asseguradora.dades");
        }
        catch (Exception e)
        {
            // The session is looked at first and the request only as a fallback; if neither holds
            // "form", nothing is copied and the exception is simply rethrown.
            Object populateForm = request.getSession().getAttribute("form");
            if (populateForm == null)
            {
                populateForm = request.getAttribute("form");
            }
            if (populateForm != null)
            {
                Map tempParams = new HashMap();
                for (Enumeration e2=request.getParameterNames(); e2.hasMoreElements();)
                {
                    String name = String.valueOf(e2.nextElement());
                    // Names with a "class" segment, as isClassProperty decides, are left out, so
                    // populate is never asked to set a property reached through getClass().
                    if (!isClassProperty(name))
                    {
                        tempParams.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    // A failure while copying is dropped so that the original exception, not this
                    // one, reaches the caller.
                    BeanUtils.populate(populateForm, tempParams);
                }
                catch (Exception ex)
                {
                }
            }
            throw e;
        }
        request.getSession().setAttribute("form", form);
        return forward;
    }

    private static boolean isClassProperty(String name)
    {
        // For example, "criteriaAsseguradora.nom" splits into "criteriaAsseguradora" and "nom" and
        // gives false. "a['Class']" yields a segment "Class" and gives true. "classe" gives false,
        // since only whole segments match.
        String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++)
        {
            if ("class".equalsIgnoreCase(parts[i].trim()))
            {
                return true;
            }
        }
        return false;
    }

}
