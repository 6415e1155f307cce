/*
 * Struts action that calls the inherited parseCriteria and then checkReadonly, and forwards to
 * "imprimir.part" if both succeed, saving its form in the session under "form". On an exception it
 * copies the request parameters into whatever is stored under "form" (session, else request) and
 * rethrows the same exception.
 */
package edu.garvenex.tfc.gui.parts;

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

public final class CercaPartDadesImprimirPart
    extends EmktAction
{

    /**
     * Tells whether a request parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name)
    {
        // For example, "x['class']" splits into "x", "", "class" and is excluded, but "classes" is
        // kept.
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

    /**
     * @see EmktAction#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        CercaPartDadesImprimirPartFormImpl _castedForm =
            (CercaPartDadesImprimirPartFormImpl)form;
        
        ActionForward forward = null;

        try {

            // Parse incoming criteria objects
            this.parseCriteria(
                request,
                form);

            // Check read-only property
            this.checkReadonly(request);

             
            // Looked up only after parseCriteria and checkReadonly return; it is null if the
            // mapping has no forward of this name.
            forward = mapping.findForward("imprimir.part");
        } catch (Exception ex) {
            Object formVariable = request.getSession().getAttribute("form");
            if (formVariable == null) {
            		formVariable = request.getAttribute("form");
            }
            
            if (formVariable != null) {
				Map map = new HashMap();
				Enumeration names = request.getParameterNames();
				while (names.hasMoreElements()) {
					String name = String.valueOf(names.nextElement());
					// Names with a class segment are left out of the map, so populate never
					// receives them.
					if (!isClassProperty(name)) {
						map.put(name, request.getParameter(name));
					}
				}
				try {
					BeanUtils.populate(formVariable, map);
				} catch (Exception e) {
				}
			}
			throw ex;
        }
        
        request.getSession().setAttribute("form",form);        
        // Whatever findForward returned, including null, goes back to Struts.
        return forward; 
    }

}
