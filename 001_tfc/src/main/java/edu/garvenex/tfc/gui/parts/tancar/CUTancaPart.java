/*
 * Looks up a part for the close-part screen. execute takes the id from a search form left in the
 * session and runs the inherited parseCriteria and checkReadonly steps. It then has the shared
 * controller load the part into this form and forwards to "tancar.part.dades". The session
 * attribute "form" is shared state: it supplies the id, is refilled from the request parameters
 * when any step throws, and is replaced by this form after success.
 */
package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.gui.parts.CercaPartDadesTancaPartFormImpl;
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
 * Action that loads the data of a part before closing it. It parses criteria, checks the readonly state and delegates the
 * lookup to the controller.
 */
public final class CUTancaPart
	extends EmktAction
{
	/**
	 * The id is copied first because the lookup reads it through getId; a session form of any
	 * other type leaves the form's own id unchanged. On any exception the session form, or else
	 * the request-attribute form, is refilled from the request parameters, populate errors are
	 * ignored, and the exception is rethrown.
	 */
	@SuppressWarnings({"unchecked", "unused"})
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		CUTancaPartFormImpl specificForm = (CUTancaPartFormImpl)form;
		
		Object formAux = request.getSession().getAttribute("form");
		if(formAux instanceof CercaPartDadesTancaPartFormImpl){
			CercaPartDadesTancaPartFormImpl requestForm = (CercaPartDadesTancaPartFormImpl) formAux;
			specificForm.setId(requestForm.getId());
		}
		
		ActionForward forward = null;
		try
		{
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			forward = this._consultarPart(mapping, form, request, response);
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
		// This line is reached only when nothing threw, so a failed lookup leaves the earlier,
		// refilled session form in place.
		request.getSession().setAttribute("form", form);
		return forward;
	}

	/**
	 * The controller fills the form's part from the part service, looked up by the form's id.
	 */
	@SuppressWarnings({"unused", "unchecked"})
	private ActionForward _consultarPart(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		ActionForward forward = null;
		// lookup of the part delegated to the controller.
		TancaPartControllerFactory.getTancaPartControllerInstance().consultaPart(mapping, (CUTancaPartFormImpl)form, request, response);
		// if an exception is thrown, following sentences are not executed
		forward = mapping.findForward("tancar.part.dades");
		return forward;
	}

	/**
	 * True when "class" or "Class" is a whole segment of the name, as in "class",
	 * "part.class.name" or "x['class']", but not in "classe"; such parameters are kept out of
	 * populate.
	 */
	private static boolean isClassProperty(String parameterName)
	{
		return parameterName.matches("(?s)(^|.*[\\.\\['\"\\(])[cC]lass([\\.\\]\\['\"\\)].*|$)");
	}

}
