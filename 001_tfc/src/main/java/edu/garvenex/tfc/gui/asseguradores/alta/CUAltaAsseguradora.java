/*
 * Struts action that opens the insurer-registration use case: after the EmktAction checks it
 * forwards to the "alta.asseguradora.dades" view without calling any service. It handles errors
 * the same way as the data-submission action. On success the form goes into the session under
 * "form", and on an exception the request parameters are copied onto the stored form before the
 * exception is rethrown.
 */
package edu.garvenex.tfc.gui.asseguradores.alta;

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

public final class CUAltaAsseguradora
	extends EmktAction
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	final CUAltaAsseguradoraFormImpl actionForm = (CUAltaAsseguradoraFormImpl) form;
    	Object sessionForm = request.getSession().getAttribute( "form" ); 
        ActionForward forward = null;
        try
        {
            parseCriteria(request, form);
            checkReadonly(request);
    		// No service is called here; the forward is chosen once both checks have returned.
    		forward = mapping.findForward( "alta.asseguradora.dades" );
        }
        catch (Exception e)
        {
        	Object existed = request.getSession().getAttribute( "form" );
        	if ( existed == null )
        	{
        		existed = request.getAttribute( "form" );
        	}
        	if (existed != null)
        	{
                Map parameters = new HashMap();
                Enumeration names = request.getParameterNames();
                while (names.hasMoreElements())
                {
                    String name = String.valueOf(names.nextElement());
                    if (!isClassAccess(name))
                    {
                        parameters.put(name, request.getParameter(name));
                    }
                }
        		try
        		{
                    BeanUtils.populate( existed, parameters );
        		}
        		catch (Exception npe)
        		{
        			// Ignore this exception
        		}
        	}
        	throw e;
        }
        // Stores this CUAltaAsseguradoraFormImpl as "form", which is the object a later failing
        // action in this session will populate.
        request.getSession().setAttribute( "form", form );
        return forward;
    }

    private static boolean isClassAccess(String name)
    {
        return name.matches("(.*\\.|^|.*|\\[('|\"))(c|C)lass(\\.|('|\")]|\\[).*");
    }
}
