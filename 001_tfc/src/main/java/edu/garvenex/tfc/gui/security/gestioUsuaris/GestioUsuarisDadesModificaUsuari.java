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
 * Action that runs the request checks and forwards to the user edit page without calling the
 * controller.
 */
public final class GestioUsuarisDadesModificaUsuari
    extends EmktAction
{ 
    /**
     * Handles a request mapped to this action and keeps the form in the session.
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
        // The cast runs outside the try, so a form of another class throws ClassCastException and
        // the stored form is not refilled.
        final GestioUsuarisDadesModificaUsuariFormImpl specificForm = (GestioUsuarisDadesModificaUsuariFormImpl)form;
        try
        {
            // Both checks run before the forward lookup, and a failure in either goes to the
            // catch.
            parseCriteria(request, form);
            checkReadonly(request);
            forward = mapping.findForward("modifica.usuari");                                   
        }
        catch (Exception exception)
        {
            // The session copy is used first; the request attribute is used only when the session
            // has none.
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
                // Filling failures are swallowed so that the original exception is rethrown.
                try
                {
                    BeanUtils.populate(f, m);
                }
                catch (Exception expf)
                {}
            }
            throw exception;
        }
        // The form is stored only on success. After a failure, the earlier session form stays.
        request.getSession().setAttribute("form", form);
        return forward;
    }
    /**
     * Names with a whole class or Class segment, such as "a.class" or "x[Class]", never reach
     * BeanUtils.populate.
     */
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\]\\[('\")]|$).*");
    private static boolean isClassProperty(final String name)
    {
        return CLASS_PROPERTY.matcher(name).matches();
    }
}
