/*
 * Handles the request that shows a part's data. If the session form from the previous step is a
 * CercaPartDadesImprimirPartFormImpl, its id is copied into this form. Then the criteria are
 * parsed, checkReadonly runs, the shared ImprimirPartController loads the part for the form's id,
 * and the request forwards to "imprimir.part.dades". On success this form replaces the session
 * attribute "form". On failure the stored form is refilled from the request parameters and the
 * exception is rethrown.
 */
package edu.garvenex.tfc.gui.parts.imprimir;

import edu.garvenex.tfc.gui.parts.CercaPartDadesImprimirPartFormImpl;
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
 * Controller CUImprimirPart
 *
 */
public final class CUImprimirPart extends EmktAction {

    /**
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {

        final CUImprimirPartFormImpl specificForm = (CUImprimirPartFormImpl) form;
        final Object previousFormObject = request.getSession().getAttribute("form");
        // Any other previous form, or none, leaves the id as this form already holds it. The copy
        // runs before parseCriteria, so the parsing step comes after it.
        if (previousFormObject instanceof CercaPartDadesImprimirPartFormImpl)
        {
            final CercaPartDadesImprimirPartFormImpl previousForm = (CercaPartDadesImprimirPartFormImpl) previousFormObject;
            
            // carry the id over from the search form
            specificForm.setId(previousForm.getId());
        }
        // initialise forward
        ActionForward forward = null;
        // A failure in parseCriteria, in checkReadonly or in the controller call reaches the catch
        // block below.
        try
        {
            // parse the criteria from the request into the form
            parseCriteria(request, form);
            checkReadonly(request);
            //  call service operation
            forward = _consultaPart(mapping, form, request, response);
        }
        catch(Exception ex)
        {
            // Re-populate the Form for correct redisplay if an error occurs
            Object storedForm = request.getSession().getAttribute("form");
            // The session attribute wins; the request attribute is consulted only when the session
            // holds no "form".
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
                    // Parameter names with a class segment, such as "class" or "part.class", are
                    // left out of the refill.
                    if (isClassProperty(key))
                    {
                        continue;
                    }
                    // getParameter returns only the first value of a multi-valued parameter.
                    mapParameters.put(
                            key,
                            request.getParameter(key));
                }
                try
                {
                    // Populate errors are ignored, so the caller sees the original exception.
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

        // Because the form was stored first, the next action can read it from the session,
        // including the part that consultaPart set on it.
        return forward;
    }

    private ActionForward _consultaPart(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // initialise forward
        ActionForward forward = null;

        // consultaPart reads the form's id and stores the looked-up part on this same form. The
        // cast requires the bound form to be a CUImprimirPartFormImpl.
        ImprimirPartControllerFactory.getImprimirPartControllerInstance().consultaPart(mapping, (CUImprimirPartFormImpl)form, request, response);

        // set the new path to forward to
        forward = mapping.findForward("imprimir.part.dades");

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
