/*
 * Runs the insurer search. After parseCriteria and checkReadonly, it calls the shared controller,
 * which fills the form's result from the service. It then forwards to
 * "resultat.cerca.asseguradora" and keeps the form in the session under "form". An exception from
 * any of these steps makes it copy the request parameters onto the stored "form" object before
 * rethrowing, so the caller still sees the failure.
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

public final class CercaAsseguradoraDadesCercaAsseguradora
    extends EmktAction
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        CercaAsseguradoraDadesCercaAsseguradoraFormImpl frm = (CercaAsseguradoraDadesCercaAsseguradoraFormImpl)form;
        ActionForward forward = null;
        try
        {
            parseCriteria(request, form);
            checkReadonly(request);
            // The search runs only after parsing and the readonly check succeed. It writes into
            // the same form object that is stored in the session afterwards.
            forward = _cercaAsseguradora(mapping, form, request, response);
        }
        catch (Exception e)
        {
            // The session copy is preferred and the request one is the fallback; with neither
            // present, the exception is rethrown untouched.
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
                    // Parameters with a "class" segment, such as "class.name", are skipped.
                    if (!isClassProperty(name))
                    {
                        tempParams.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    // Copy errors are ignored; the search's own exception is what gets rethrown.
                    BeanUtils.populate(populateForm, tempParams);
                }
                catch (Exception ex)
                {
                }
            }
            throw e;
        }
        // Reached only on success, so a failed search leaves the earlier session "form" in place.
        request.getSession().setAttribute("form", form);
        return forward;
    }

    private static boolean isClassProperty(String name)
    {
        // A trimmed segment equal to "class" in any case marks the name. For example, "x(class)"
        // gives true and "criteriaAsseguradora.nom" gives false.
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

    private ActionForward _cercaAsseguradora(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;
        // The cast to the Impl class works because it implements CercaAsseguradoraForm, the type
        // the controller takes.
        CercaAsseguradoraControllerFactory.getCercaAsseguradoraControllerInstance().cercaAsseguradora(mapping, (CercaAsseguradoraDadesCercaAsseguradoraFormImpl)form, request, response);
        // AutoMapped to: resultat.cerca.asseguradora
        forward = mapping.findForward("resultat.cerca.asseguradora");
        return forward;
    }

}
