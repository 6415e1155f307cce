package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.gui.parts.CercaPartDadesModificaPartFormImpl;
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
 * Esdeveniment CU.
 */
public final class CUModificaPart
    extends EmktAction
{
    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        final CUModificaPartFormImpl cUModificaPartForm = (CUModificaPartFormImpl) form;
        // Carries over the id chosen on the previous screen, but only when the session form is a
        // CercaPartDadesModificaPartFormImpl. With any other session form, or none, the id stays
        // as bound from the request.
        final Object pr = request.getSession().getAttribute("form");
        if (pr instanceof CercaPartDadesModificaPartFormImpl)
        {
            final CercaPartDadesModificaPartFormImpl previous = (CercaPartDadesModificaPartFormImpl) pr;
            cUModificaPartForm.setId(previous.getId());
        }
        ActionForward retValue = null;
        try
        {
            parseCriteria(request, form);
            checkReadonly(request);
            // Forward control to the consultarPart operation 
            retValue = _consultarPart(mapping, form, request, response);
        }
        catch (Exception e)
        {
            // On failure, the stored form gets the raw request parameters so the page can show
            // what was entered. It is looked up in the session first, then in the request. The
            // original exception is rethrown afterwards.
            Object cur = request.getSession().getAttribute("form");
            if (cur == null)
            {
                cur = request.getAttribute("form");
            }
            if (cur != null)
            {
                // Let's populate the form properties
                final Map ht = new HashMap();
                final Enumeration pNames = request.getParameterNames();
                while (pNames.hasMoreElements())
                {
                    final String pName = String.valueOf(pNames.nextElement());
                    // Drops any name with "class" or "Class" as a whole segment, so populate never
                    // reaches a bean's class property. For example, "class" and "part.class" are
                    // dropped, while "subclass" and "classe" are kept.
                    if (!pName.matches("(^|.*\\W)[cC]lass(\\W.*|$)"))
                    {
                        ht.put(pName, request.getParameter(pName));
                    }
                }
                try
                {
                    // Failures here are swallowed so they never replace the exception rethrown
                    // below.
                    BeanUtils.populate(cur, ht);
                }
                catch (Exception f)
                {
                    // We can't set the properties
                }
            }
            throw e;
        }
        // Save the form in the session after CU execution
        request.getSession().setAttribute("form", form);
        return retValue;
    }

    /**
     * Forward control to the consultarPart operation.
     *
     * @param mapping the Struts ActionMapping used to select this instance
     * @param form the Struts ActionForm 
     * @param request the HTTP Servlet Request
     * @param response the HTTP Servlet Response
     * @return an ActionForward
     * @throws Exception by default
     */
    private ActionForward _consultarPart(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;
        // Get the (CU)Modifica Part controller instance
        final ModificaPartController controller = ModificaPartControllerFactory.getModificaPartControllerInstance();
        // The id set at the start of execute decides which part the controller loads into the
        // form.
        controller.consultaPart(mapping, (CUModificaPartFormImpl) form, request, response);
        forward = mapping.findForward("modifica.part.dades");
        return forward;
    }
}
