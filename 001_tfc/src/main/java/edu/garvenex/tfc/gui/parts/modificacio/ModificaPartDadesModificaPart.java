package edu.garvenex.tfc.gui.parts.modificacio;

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
 * Esdeveniment Guardar modificació.
 */
public final class ModificaPartDadesModificaPart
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
        final ModificaPartDadesModificaPartFormImpl modificaPartDadesModificaPartForm = (ModificaPartDadesModificaPartFormImpl) form;
        ActionForward retValue = null;
        try
        {
            // Unlike CUModificaPart, no id is carried over from a previous form. What gets saved
            // comes only from this request's form.
            parseCriteria(request, form);
            checkReadonly(request);
            // Forward control to the modificaPart operation 
            retValue = _modificaPart(mapping, form, request, response);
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
                    // reaches a bean's class property. For example, "part.class" is dropped and
                    // "subclass" is kept.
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
     * Forward control to the modificaPart operation.
     *
     * @param mapping the Struts ActionMapping used to select this instance
     * @param form the Struts ActionForm 
     * @param request the HTTP Servlet Request
     * @param response the HTTP Servlet Response
     * @return an ActionForward
     * @throws Exception by default
     */
    private ActionForward _modificaPart(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;
        // Get the (CU)Modifica Part controller instance
        final ModificaPartController controller = ModificaPartControllerFactory.getModificaPartControllerInstance();
        // Saves the edited part. The success message is stored in the form's resultat before the
        // "resultat.modifica.part" forward is chosen.
        controller.modificaPart(mapping, (ModificaPartDadesModificaPartFormImpl) form, request, response);
        forward = mapping.findForward("resultat.modifica.part");
        return forward;
    }
}
