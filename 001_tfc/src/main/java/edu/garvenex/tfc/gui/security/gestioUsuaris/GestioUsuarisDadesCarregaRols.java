package edu.garvenex.tfc.gui.security.gestioUsuaris;

import edu.garvenex.tfc.web.EmktAction;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action that loads the roles into the form and shows the result page.
 */
public final class GestioUsuarisDadesCarregaRols
    extends EmktAction
{ 
    /**
     * Handles a request mapped to this action: loads the roles and keeps the form in the session.
     * If an exception occurs, the stored form is filled with the request parameters
     * before the exception is rethrown.
     *
     * @param mapping the ActionMapping used to select this instance
     * @param form the optional ActionForm bean for this request (if any)
     * @param request the HTTP request we are processing
     * @param response the HTTP response we are creating
     * @return <code>ActionForward</code> instance describing where and how control should be forwarded
     * @throws Exception if an exception occurs during execution
     * @see org.apache.struts.action.RequestProcessor#processActionPerform(HttpServletRequest, HttpServletResponse, org.apache.struts.action.Action, org.apache.struts.action.ActionForm, org.apache.struts.action.ActionMapping)
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;
        // The cast runs outside the try, so a form of another class throws ClassCastException
        // without refilling the stored form. _carregaRols casts to the same class.
        final GestioUsuarisDadesCarregaRolsFormImpl specificForm = (GestioUsuarisDadesCarregaRolsFormImpl)form;
        try
        {
            // These checks run before the roles are loaded. If either throws, no service call is
            // made.
            parseCriteria(request, form);
            checkReadonly(request);
            forward = this._carregaRols(mapping, form, request, response);
        }
        catch (Exception exception)
        {
            // The session copy is used first; the request attribute is only a fallback.
            Object f = (Object) request.getSession().getAttribute("form");
            if (f==null) f = (Object)request.getAttribute("form");
            if (f!=null)
            {
                final Map m = new HashMap();
                for (final Enumeration e=request.getParameterNames();e.hasMoreElements();)
                {
                    final String name = String.valueOf(e.nextElement());
                    if (!isClassProperty(name))
                    {
                        // Only the first value of a multi-valued parameter is kept.
                        m.put(name, request.getParameter(name));
                    }
                }
                // Filling failures are ignored so that the original exception is rethrown.
                try
                {
                    BeanUtils.populate(f, m);
                }
                catch (Exception expf)
                {}
            }
            throw exception;
        }
        // The form is stored only after success, so the session holds the form with the loaded
        // select box.
        request.getSession().setAttribute("form", form);
        return forward;
    }
    private ActionForward _carregaRols(
        final ActionMapping mapping,
        final ActionForm form,
        final HttpServletRequest request,
        final HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;
        // The controller writes the select box into this form. The forward is looked up only if
        // the call returns normally.
        GestioUsuarisControllerFactory.getGestioUsuarisControllerInstance().carregaRols(
            mapping, 
            (edu.garvenex.tfc.gui.security.gestioUsuaris.GestioUsuarisDadesCarregaRolsFormImpl)form,
            request, 
            response);
        forward = mapping.findForward("resultat.carrega.rols");
        return forward;
    }
    /**
     * Names with a class or Class path segment are kept out of BeanUtils.populate.
     */
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\]\\[('\")]|$).*");
    private static boolean isClassProperty(final String name)
    {
        return CLASS_PROPERTY.matcher(name).matches();
    }
}
