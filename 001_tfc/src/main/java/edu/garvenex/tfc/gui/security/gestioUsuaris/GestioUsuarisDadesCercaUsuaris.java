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

public final class GestioUsuarisDadesCercaUsuaris
    extends EmktAction
{ 
    /**
     * Handles a request mapped to this action: searches the users and keeps the form in the session.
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
        final GestioUsuarisDadesCercaUsuarisFormImpl specificForm = (GestioUsuarisDadesCercaUsuarisFormImpl)form;
        try
        {
            parseCriteria(request, form);
            checkReadonly(request);
            forward = this._cercaUsuaris(mapping, form, request, response);
        }
        catch (Exception exception)
        {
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
                        m.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    BeanUtils.populate(f, m);
                }
                catch (Exception expf)
                {}
            }
            throw exception;
        }
        request.getSession().setAttribute("form", form);
        return forward;
    }
    private ActionForward _cercaUsuaris(
        final ActionMapping mapping,
        final ActionForm form,
        final HttpServletRequest request,
        final HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;
        GestioUsuarisControllerFactory.getGestioUsuarisControllerInstance().cercaUsuaris(
            mapping, 
            (edu.garvenex.tfc.gui.security.gestioUsuaris.GestioUsuarisDadesCercaUsuarisFormImpl)form,
            request, 
            response);
        forward = mapping.findForward("resultat.cerca.usuaris");
        return forward;
    }
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\]\\[('\")]|$).*");
    private static boolean isClassProperty(final String name)
    {
        return CLASS_PROPERTY.matcher(name).matches();
    }
}
