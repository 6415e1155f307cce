package edu.garvenex.tfc.gui.parts.alta;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * CUAltaPart action implementation for the activityGraph Alta Part
 */
public final class CUAltaPart
    extends edu.garvenex.tfc.web.EmktAction
{
    /**
     * execute method for the CUAltaPart
     * @param mapping The mapping for the action
     * @param form Bean that represents the state of the form
     * @param request The request HttpServletRequest
     * @param response The HttpServletResponse
     */
     public final ActionForward execute( final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response)
        throws Exception
    {
        // The cast is outside the try, so a form of another type fails before any parameter copy.
        final CUAltaPartFormImpl _form = (CUAltaPartFormImpl)form;
        Object auxiliarValue = request.getSession().getAttribute( "form" );
        ActionForward actionForward = null;
        try
        {
             // Only criteria parsing and the read-only check run here; no service is called before
             // forwarding to "alta.part.dades".
             super.parseCriteria(request, form);
             super.checkReadonly(request);
            actionForward = mapping.findForward("alta.part.dades");
        }
        catch (Exception e)
        {
            // On failure the submitted parameters are copied onto the stored form so the entered
            // values are redisplayed, and the exception is still rethrown.
            Object auxObject = request.getSession().getAttribute( "form" );

            if ( auxObject == null )
            {
                auxObject = request.getAttribute( "form" );
            }

            if ( auxObject != null )
            {
                final Map parameters = new HashMap();
                final Enumeration parameterNames = request.getParameterNames();
                while(parameterNames.hasMoreElements())
                {
                    final String name = String.valueOf(parameterNames.nextElement());
                    if (!isClassProperty(name))
                    {
                        parameters.put(name,request.getParameter(name));
                    }
                }

                try
                {
                    org.apache.commons.beanutils.BeanUtils.populate( auxObject, parameters);
                }
                catch(Exception ignore)
                {
                }
            }
            throw e;
        }

        // On success this form becomes the session "form" that later failures copy parameters
        // into.
        request.getSession().setAttribute( "form", form);
        return actionForward;

    }

    /**
     * Tells whether a parameter name refers to the class property of a bean
     */
    private static boolean isClassProperty(final String name)
    {
        return name.matches("(.*[.\\[('\"])?[cC]lass([.\\[\\]()'\"].*)?");
    }

}
