/*
 * Opens the insurer edit screen. The id comes from the search form left in the session under
 * "form". The controller loads the matching insurer into this action's form, and control goes to
 * the edit view. On success this form replaces the session "form" attribute. On failure the form
 * stored there, or in the request, is refilled from the request parameters and the exception is
 * rethrown.
 */
package edu.garvenex.tfc.gui.asseguradores.modificacio;

import edu.garvenex.tfc.gui.asseguradores.CercaAsseguradoraDadesModificaAsseguradoraFormImpl;
import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CUModificaAsseguradora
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
        CUModificaAsseguradoraFormImpl specificForm = (CUModificaAsseguradoraFormImpl) form;
        
        Object previousFormObject = request.getSession().getAttribute("form");
        // Only the search screen's form carries the id. Any other object under "form", including
        // this action's own form saved by an earlier run, leaves the id unchanged.
        if(previousFormObject instanceof CercaAsseguradoraDadesModificaAsseguradoraFormImpl)
        {
            CercaAsseguradoraDadesModificaAsseguradoraFormImpl previousForm = (CercaAsseguradoraDadesModificaAsseguradoraFormImpl)previousFormObject;
    
            // This must happen before the lookup below, which reads the id from this same form.
            specificForm.setId(previousForm.getId());
        }
    
        ActionForward forward = null;
    
        try
        {
            this.parseCriteria(request, form);
            this.checkReadonly(request);
            forward = this._consultaAsseguradora(mapping, form, request, response);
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
                    // Names that reach a class property are skipped. "class" and
                    // "asseguradora.class" match because the word is bounded by the start, the end
                    // or a non-word character, while "subclass" and "classe" do not.
                    if (!CLASS_PROPERTY.matcher(param).find())
                    {
                        params.put(param, request.getParameter(param));
                    }
                }
    
                try
                {
                    // Any exception from copying is discarded, so the exception rethrown below is
                    // always the original one.
                    org.apache.commons.beanutils.BeanUtils.populate(currentForm, params);
                }
                catch (Exception ex)
                {
                }
            }
    
            throw exception;
        }
    
        // This is reached only when no exception was thrown. Until something else stores a form
        // under "form", the search-form check above will not match on later runs.
        request.getSession().setAttribute("form", form);
    
        return forward;
    }

    private ActionForward _consultaAsseguradora(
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

        ModificaAsseguradoraControllerFactory.getModificaAsseguradoraControllerInstance().consultaAsseguradora(
            mapping,
            (CUModificaAsseguradoraFormImpl)form,
            request,
            response);
        forward = mapping.findForward("modifica.asseguradora.dades");

        return forward;
    }
}
