/*
 * Handles the request that fills the form's selectResultat box with tipus sinistre options. It
 * parses the request criteria into the bound form, runs checkReadonly, then delegates to the
 * shared controller from CarregaTipusSinistreControllerFactory and forwards to
 * "resultat.carrega.tipus.sinistre". On success the bound form replaces the session attribute
 * "form". On any exception, the form already stored under "form" (session first, then request) is
 * refilled from the request parameters and the exception is rethrown, so the session keeps the
 * earlier request's form.
 */
package edu.garvenex.tfc.gui.parts.carregaTipusSinistre;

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
 * Controller CUCarregaTipusSinistre
 *
 */
public final class CUCarregaTipusSinistre extends EmktAction {

    /**
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {

        // The cast throws ClassCastException if the mapping binds a form of another type, and that
        // happens before any parsing or service call.
        final CUCarregaTipusSinistreFormImpl specificForm = (CUCarregaTipusSinistreFormImpl) form;
        final Object previousFormObject = request.getSession().getAttribute("form");

        // initialise forward
        ActionForward forward = null;
        try
        {
            // parse the criteria from the request into the form
            parseCriteria(request, form);
            // Both calls sit inside the try, so a failure in either one skips the controller call
            // and goes to the refill-and-rethrow path below.
            checkReadonly(request);
            //  call service operation
            forward = _carregaTipusSinistre(mapping, form, request, response);
        }
        catch(Exception ex)
        {
            // Re-populate the Form for correct redisplay if an error occurs
            Object storedForm = request.getSession().getAttribute("form");
            // The session attribute wins; the request attribute is used only when the session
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
                    // Names such as "class", "Class.x" or "a['class']" are skipped, so populate
                    // never sets them; "classe" or "subclass" do not match and are copied.
                    if (isClassProperty(key))
                    {
                        continue;
                    }
                    // getParameter returns only the first value of a multi-valued parameter, so
                    // only that value is copied.
                    mapParameters.put(
                            key,
                            request.getParameter(key));
                }
                try
                {
                    // Errors from populate are swallowed, so the exception that is rethrown is the
                    // original one and not a conversion failure.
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

        // Struts findForward returns null when the mapping defines no
        // "resultat.carrega.tipus.sinistre" forward.
        return forward;
    }

    private ActionForward _carregaTipusSinistre(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // initialise forward
        ActionForward forward = null;

        CarregaTipusSinistreControllerFactory.getCarregaTipusSinistreControllerInstance().carregaTipusSinistre(mapping, (CUCarregaTipusSinistreFormImpl)form, request, response);

        // set the new path to forward to
        forward = mapping.findForward("resultat.carrega.tipus.sinistre");

        // return Forward
        return forward;
    }

    private static boolean isClassProperty(String name)
    {
        // Case-insensitive match on the whole name: an optional prefix ending in one of . [ ( ' ",
        // then class, then an optional suffix that starts with one of . [ ( ' " ] ).
        return name.matches("(?i)(.*[.\\[('\"])?class([.\\[('\"\\])].*)?");
    }


}
