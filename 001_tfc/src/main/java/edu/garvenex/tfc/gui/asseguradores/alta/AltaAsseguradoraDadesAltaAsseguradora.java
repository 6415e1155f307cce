/*
 * Struts action that submits the new-insurer form: it runs the EmktAction checks, delegates the
 * registration to the shared controller instance, then forwards to the result view. On success the
 * submitted form is stored in the session under "form". On any exception the request parameters
 * are copied onto whatever form is stored there (or in the request), and then the exception is
 * rethrown.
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

public final class AltaAsseguradoraDadesAltaAsseguradora
	extends EmktAction
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	final AltaAsseguradoraDadesAltaAsseguradoraFormImpl actionForm = (AltaAsseguradoraDadesAltaAsseguradoraFormImpl) form;
        ActionForward forward = null;
        try
        {
            parseCriteria(request, form);
            checkReadonly(request);
            forward = _altaAsseguradora(mapping, form, request, response);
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
                // Builds the parameter map for BeanUtils.populate, leaving out names that
                // isClassAccess flags; a failing populate is ignored so the original exception is
                // still the one thrown.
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
        // Reached only on success, so the next failing request finds this form under "form" in the
        // session.
        request.getSession().setAttribute( "form", form );
        return forward;
    }

    private ActionForward _altaAsseguradora(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ActionForward forward = null;
        AltaAsseguradoraControllerFactory
            .getAltaAsseguradoraControllerInstance()
                .altaAsseguradora(
                    mapping,
                    (AltaAsseguradoraDadesAltaAsseguradoraFormImpl)form,
                    request,
                    response
                );
        forward = mapping.findForward( "resultat.alta.asseguradora" );
        return forward;
    }

    /**
     * True when the name contains "class" or "Class" followed by a dot, a quote and a closing
     * bracket, or an opening bracket; for example asseguradora.class.x matches and
     * asseguradora.classe does not.
     */
    private static boolean isClassAccess(String name)
    {
        return name.matches("(.*\\.|^|.*|\\[('|\"))(c|C)lass(\\.|('|\")]|\\[).*");
    }
}
