/*
 * Closes a part. execute runs the inherited parseCriteria and checkReadonly steps, then has the
 * shared controller pass the form's part to the part service and put a success result into the
 * form, and forwards to "resultat.tancar.part". If any step throws, the form stored in the
 * session, or else in the request, is refilled from the submitted parameters before the exception
 * is rethrown. After success, this form replaces the session attribute "form".
 */
package edu.garvenex.tfc.gui.parts.tancar;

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
 * Action that closes a part. It parses criteria, checks the readonly state and delegates the closing to the controller.
 */
public final class TancarPartDadesTancarPart
	extends EmktAction
{
	/**
	 * No id is copied here; the controller works only on the part that the form already holds.
	 */
	@SuppressWarnings({"unchecked", "unused"})
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		TancarPartDadesTancarPartFormImpl specificForm = (TancarPartDadesTancarPartFormImpl)form;
		ActionForward forward = null;
		try
		{
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			forward = this._tancarPart(mapping, form, request, response);
		}
		catch (Exception ex) 
		{
			Object formIntern = request.getSession().getAttribute("form");
	        if (formIntern == null)
	        {
	            formIntern = request.getAttribute("form");
	        }
	        if (formIntern != null)
	        {
	            Map params = new HashMap();
	            Enumeration enu = request.getParameterNames();
	            while (enu.hasMoreElements())
	            {
	                String parameterName = String.valueOf(enu.nextElement());
	                if (!isClassProperty(parameterName))
	                {
	                    params.put(parameterName, request.getParameter(parameterName));
	                }
	            }
	            try
	            {
	                BeanUtils.populate(formIntern, params);
	            }
	            catch (Exception ignore)
	            {
	                /* ignore any exceptions - we just want to try and populate the form */
	            }
	        }
	        
	        throw ex;
		}
		// This line is reached only when nothing threw, so a failed close leaves the earlier
		// session form in place.
		request.getSession().setAttribute("form", form);
		return forward;
	}

	/**
	 * The controller calls the service's tancarPart with the form's part, then sets a result
	 * holding one success message keyed "cu.tancaPart.success".
	 */
	@SuppressWarnings({"unused", "unchecked"})
	private ActionForward _tancarPart(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		ActionForward forward = null;
		// closing of the part delegated to the controller.
		TancaPartControllerFactory.getTancaPartControllerInstance().tancaPart(mapping, (TancarPartDadesTancarPartFormImpl)form, request, response);
		// if an exception is thrown, following sentences are not executed
		forward = mapping.findForward("resultat.tancar.part");
		return forward;
	}

	/**
	 * This is the same check as in the lookup action: a name with "class" or "Class" as a whole
	 * path segment, such as "part.class", is never passed to populate.
	 */
	private static boolean isClassProperty(String parameterName)
	{
		return parameterName.matches("(?s)(^|.*[\\.\\['\"\\(])[cC]lass([\\.\\]\\['\"\\)].*|$)");
	}

}
