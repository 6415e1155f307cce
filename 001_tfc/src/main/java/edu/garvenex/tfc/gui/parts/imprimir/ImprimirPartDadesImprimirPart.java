/*
 * Handles the print request for a part. It parses the criteria, runs checkReadonly, lets the
 * shared ImprimirPartController fetch the download wrapper for the form's partId, and forwards to
 * "resultat.imprimir.part". Unlike CUImprimirPart, it reads nothing from the previous session
 * form. On success the form becomes the session attribute "form". On an exception the stored form
 * is refilled from the request parameters, class properties excluded, and the exception is
 * rethrown.
 */
package edu.garvenex.tfc.gui.parts.imprimir;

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
 * Controller ImprimirPartDadesImprimirPart
 *
 */
public final class ImprimirPartDadesImprimirPart extends EmktAction {

    /**
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {

        // The cast throws ClassCastException before any parsing if the mapping binds a different
        // form type.
        final ImprimirPartDadesImprimirPartFormImpl specificForm = (ImprimirPartDadesImprimirPartFormImpl) form;
        
        // initialise forward
        ActionForward forward = null;
        try
        {
            // parse the criteria from the request into the form
            parseCriteria(request, form);
            // A failure here or in parseCriteria skips the print call and goes to the catch block.
            checkReadonly(request);
            //  call service operation
            forward = _imprimirPart(mapping, form, request, response);
        }
        catch(Exception ex)
        {
            // Re-populate the Form for correct redisplay if an error occurs
            Object storedForm = request.getSession().getAttribute("form");
            // Falls back to the request attribute only when the session holds no "form".
            if (storedForm == null)
            {
                storedForm = request.getAttribute("form");
            }
            if (storedForm != null)
            {
                Map mapParameters = new HashMap();
                Enumeration enumeration = request.getParameterNames();
                while (enumeration.hasMoreElements())
                {
                    String key = String.valueOf(enumeration.nextElement());
                    // Names with a class segment, such as "class" or "x.Class", are not copied
                    // back.
                    if (isClassProperty(key))
                    {
                        continue;
                    }
                    // Only the first value of a multi-valued parameter is copied, because that is
                    // all getParameter returns.
                    mapParameters.put(
                            key,
                            request.getParameter(key));
                }
                try
                {
                    // Populate failures are ignored, so the rethrown exception is the original.
                    BeanUtils.populate(storedForm, mapParameters);
                }
                catch (Exception e)
                {
                }
            }
            // Re-throw exception
            throw ex;
        }

        // store the form in the session
        request.getSession().setAttribute("form", form);

        // Null when the mapping has no "resultat.imprimir.part" forward.
        return forward;
    }

    private ActionForward _imprimirPart(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // initialise forward
        ActionForward forward = null;

        // The form goes in as an ImprimirPartForm. imprimirPart sets its result before the forward
        // is looked up, so the result is already on the form when the forwarded page is reached.
        ImprimirPartControllerFactory.getImprimirPartControllerInstance().imprimirPart(mapping, (ImprimirPartDadesImprimirPartFormImpl)form, request, response);

        // set the new path to forward to
        forward = mapping.findForward("resultat.imprimir.part");

        // return Forward
        return forward;
    }

    private static boolean isClassProperty(String name)
    {
        // Case-insensitive, whole-name match: an optional prefix ending in . [ ( ' ", then class,
        // then an optional suffix starting with . [ ( ' " ] ).
        return name.matches("(?i)(.*[.\\[('\"])?class([.\\[('\"\\])].*)?");
    }


}
