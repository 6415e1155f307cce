/*
 * Moves from search data to the modify page. It runs parseCriteria and checkReadonly, forwards to
 * "modifica.asseguradora" and stores the form in the session under "form". If either step throws,
 * the request parameters other than those with a "class" segment are copied onto the stored "form"
 * object, and the exception is rethrown for the caller.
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

public final class CercaAsseguradoraDadesModificaAsseguradora
    extends EmktAction
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        CercaAsseguradoraDadesModificaAsseguradoraFormImpl frm = (CercaAsseguradoraDadesModificaAsseguradoraFormImpl)form;
        ActionForward forward = null;
        try
        {
            // The forward is chosen only after both steps return, so a failure in either leaves
            // forward unset and goes to the catch.
            parseCriteria(request, form);
            checkReadonly(request);
            // AutoMapped to: modifica.asseguradora
            forward = mapping.findForward("modifica.asseguradora");
        }
        catch (Exception e)
        {
            // Session first, then request; when neither holds "form", the exception is rethrown
            // with nothing copied.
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
                    if (!isClassProperty(name))
                    {
                        tempParams.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    // Any exception from copying is ignored so the original one propagates.
                    BeanUtils.populate(populateForm, tempParams);
                }
                catch (Exception ex)
                {
                }
            }
            throw e;
        }
        // Only the success path updates the session "form", replacing any form stored by an
        // earlier action.
        request.getSession().setAttribute("form", form);
        return forward;
    }

    private static boolean isClassProperty(String name)
    {
        // For example, "a.Class" gives true, because the segment "Class" matches ignoring case,
        // while "classes" gives false.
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
