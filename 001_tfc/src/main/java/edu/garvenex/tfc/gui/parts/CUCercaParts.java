/*
 * Runs the inherited parseCriteria and checkReadonly, then forwards to "cerca.part.dades". On
 * success the form is saved in the session under "form". If either call throws, the object stored
 * under "form" (session first, then request) is refilled from the request parameters and the
 * exception is rethrown unchanged.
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

public final class CUCercaParts
    extends EmktAction
{

    /**
     * Tells whether a request parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name)
    {
        // Splits on dots, brackets, parentheses and quotes. For example, "criteriaPart['Class']"
        // yields "criteriaPart", "", "Class", and the last segment matches, while "classe" does
        // not match.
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
        // The cast sits before the try block, so a form of another type throws ClassCastException
        // without the refill below.
        CUCercaPartsFormImpl _castedForm =
            (CUCercaPartsFormImpl)form;
        
        ActionForward forward = null;
        Object formVariable = request.getSession().getAttribute("form");
        try {

            // Parse incoming criteria objects
            this.parseCriteria(
                request,
                form);

            // Check read-only property
            this.checkReadonly(request);

             
            // Reached only when both calls above return normally; findForward gives null if no
            // forward of this name is configured.
            forward = mapping.findForward("cerca.part.dades");
        } catch (Exception ex) {
            formVariable = request.getSession().getAttribute("form");
            if (formVariable == null) {
            		formVariable = request.getAttribute("form");
            }
            
            if (formVariable != null) {
				Map map = new HashMap();
				Enumeration names = request.getParameterNames();
				while (names.hasMoreElements()) {
					String name = String.valueOf(names.nextElement());
					// getParameter keeps only the first value of a repeated parameter.
					if (!isClassProperty(name)) {
						map.put(name, request.getParameter(name));
					}
				}
				try {
					// Populate failures are swallowed so that ex, not a populate error, reaches
					// the caller.
					BeanUtils.populate(formVariable, map);
				} catch (Exception e) {
				}
			}
			throw ex;
        }
        
        // Stored under the key the catch blocks of the other actions read, so a later failing
        // request refills this form.
        request.getSession().setAttribute("form",form);        
        return forward; 
    }

}
