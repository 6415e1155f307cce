/*
 * Saves the edited insurer. The action's form, which carries the insurer bound from the request,
 * goes to the controller's update, and control moves to the result view named
 * "resultat.modifica.asseguradora". On success the form is kept in the session under "form". On
 * failure the form found there, or in the request, is refilled from the request parameters and the
 * exception is rethrown.
 */
package edu.garvenex.tfc.gui.asseguradores.modificacio;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ModificaAsseguradoraDadesModificaAsseguradora
    extends EmktAction
{
    /**
     * Matches parameter names that reach the 'class' property of a bean.
     */
    private static final java.util.regex.Pattern CLASS_PROPERTY =
        java.util.regex.Pattern.compile("(^|\\W)[cC]lass(\\W|$)");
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
        // The cast sits outside the try, so a mapping bound to another form type fails without the
        // refill below.
        ModificaAsseguradoraDadesModificaAsseguradoraFormImpl specificForm = (ModificaAsseguradoraDadesModificaAsseguradoraFormImpl) form;
        ActionForward forward = null;

        try
        {
            this.parseCriteria(request, form);
            // Both calls run before the controller, so a failure in either also leads to the
            // refill and rethrow path.
            this.checkReadonly(request);
            forward = this._modificaAsseguradora(mapping, form, request, response);
        }
        catch (Exception exception)
        {

            Object currentForm = request.getSession().getAttribute("form");

            if (currentForm==null)
            {
                currentForm = request.getAttribute("form");
            }

            if (currentForm!=null)
            {
                java.util.Map params = new java.util.HashMap();
                java.util.Enumeration enumParams = request.getParameterNames();

                while (enumParams.hasMoreElements())
                {
                    String param = String.valueOf(enumParams.nextElement());
                    // Same filter as the edit-screen action: "class" or "x.class" is skipped,
                    // while "subclass" is kept.
                    if (!CLASS_PROPERTY.matcher(param).find())
                    {
                        params.put(param, request.getParameter(param));
                    }
                }

                try
                {
                    // Copy failures are dropped, so the rethrown exception is always the original.
                    org.apache.commons.beanutils.BeanUtils.populate(currentForm, params);
                }
                catch (Exception ex)
                {
                }
            }

            throw exception;
        }

        // This is not reached after an exception, so a failed save leaves the previous session
        // form in place.
        request.getSession().setAttribute("form", form);

        return forward;
    }

    private ActionForward _modificaAsseguradora(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;

        //
        // Delegate execution to the controller
        //

        ModificaAsseguradoraControllerFactory.getModificaAsseguradoraControllerInstance().modificaAsseguradora(
            mapping,
            (ModificaAsseguradoraDadesModificaAsseguradoraFormImpl)form,
            request,
            response);
        forward = mapping.findForward("resultat.modifica.asseguradora");

        return forward;
    }
}
