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
 * AltaPartDadesAltaPart action implementation for the activityGraph Alta Part
 */
public final class AltaPartDadesAltaPart
    extends edu.garvenex.tfc.web.EmktAction
{
    /**
     * execute method for the AltaPartDadesAltaPart
     * @param mapping The mapping for the action
     * @param form Bean that represents the state of the form
     * @param request The request HttpServletRequest
     * @param response The HttpServletResponse
     */
     public final ActionForward execute( final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response)
        throws Exception
    {
        // The cast is outside the try, so a form of another type fails before any parameter copy.
        final AltaPartDadesAltaPartFormImpl _form = (AltaPartDadesAltaPartFormImpl)form;
        ActionForward actionForward = null;
        try
        {
             // Criteria parsing and the read-only check run before the controller, so if either
             // throws, no part is registered.
             super.parseCriteria(request, form);
             super.checkReadonly(request);
            actionForward = _altaPart(mapping, form, request, response);
        }
        catch (Exception e)
        {
            // On failure the submitted parameters are copied onto the form kept from the previous
            // request, so the redisplayed page shows what was entered; the exception is then
            // rethrown.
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
                    // Names with a class segment, such as "class" or "part.class.x", are left out
                    // so populate never resolves a property through getClass(); "classe" is kept.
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

        // The session "form" is replaced only after a successful call.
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

    /**
     * Core implementation for the action
     * @param mapping The mapping for the action
     * @param form Bean that represents the state of the form
     * @param request The request HttpServletRequest
     * @param response The HttpServletResponse
     */
    private ActionForward _altaPart(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        ActionForward actionForward = null;
        AltaPartControllerFactory
            .getAltaPartControllerInstance()
            .altaPart(mapping, (AltaPartDadesAltaPartFormImpl)form, request,response);
        actionForward = mapping.findForward("resultat.alta.part");
        return actionForward;
    }
}
