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

/**
 * Action that parses criteria, checks the read-only flag, runs the parts search and forwards to
 * "resultat.cerca.part".
 */
public final class CercaPartDadesCercaParts
    extends EmktAction
{

    /**
     * Tells whether a request parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name)
    {
        // Matching is per segment and ignores case: "criteriaPart.class" and "x[\"CLASS\"]" match,
        // "subclass" does not.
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
        // The cast is outside the try, so a form of another type fails without repopulation.
        CercaPartDadesCercaPartsFormImpl _castedForm =
            (CercaPartDadesCercaPartsFormImpl)form;
        
        ActionForward forward = null;

        try {

            // Parse incoming criteria objects
            this.parseCriteria(
                request,
                form);

            // Check read-only property
            this.checkReadonly(request);

             
            // Runs only if parseCriteria and checkReadonly both return normally.
            forward = this._cercaParts( 
                mapping,
                form,
                request,
                response);
        } catch (Exception ex) {
            // Any exception from the three steps above lands here. The session "form", or else the
            // request "form", gets the non-class parameters before ex is rethrown.
            Object formVariable = request.getSession().getAttribute("form");
            if (formVariable == null) {
            		formVariable = request.getAttribute("form");
            }
            
            if (formVariable != null) {
				Map map = new HashMap();
				Enumeration names = request.getParameterNames();
				while (names.hasMoreElements()) {
					String name = String.valueOf(names.nextElement());
					// Only the first value of a repeated parameter is kept.
					if (!isClassProperty(name)) {
						map.put(name, request.getParameter(name));
					}
				}
				try {
					// Populate errors are discarded so that ex stays the exception thrown.
					BeanUtils.populate(formVariable, map);
				} catch (Exception e) {
				}
			}
			throw ex;
        }
        
        // The session "form" is replaced only after a successful search.
        request.getSession().setAttribute("form",form);        
        return forward; 
    }

    /**
     * <p>Used to execute the &#60;cerca parts&#62; accessible from this activity.
     * @param form the CercaPartDadesCercaPartsFormImpl 
     * @return ActionForward the <code>ActionForward</code> instance referencing the &#60;resultat cerca part&#62; jsp resource.
     */
    private ActionForward _cercaParts(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // An exception from the controller propagates to execute, so the forward is looked up only
        // after the search succeeds.
        ActionForward forward = null;

        // Gets the controller instance in application context
        CercaPartsController fc = 
            CercaPartsControllerFactory.getCercaPartsControllerInstance();      

        // Executes the cercaParts operation
        fc.cercaParts( 
            mapping,
            (CercaPartDadesCercaPartsFormImpl)form,
            request,
            response);

        // Find the forward
        forward = mapping.findForward("resultat.cerca.part");

        return forward;
    }

}
