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
 * Action for the user data page. It calls no controller; it only runs the request checks and
 * forwards.
 */
public final class CUGestioUsuaris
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
        // The cast runs before the try, so a form of another class throws ClassCastException and
        // the stored form is not refilled.
        final CUGestioUsuarisFormImpl specificForm = (CUGestioUsuarisFormImpl)form;
        final Object workingForm = request.getSession().getAttribute("form");
        try
        {
            // Both checks run before the forward is looked up. If either throws, control goes to
            // the catch below.
            parseCriteria(request, form);
            checkReadonly(request);
            forward = mapping.findForward("gestio.usuaris.dades");                                   
        }
        catch (Exception exception)
        {
            // The session copy is preferred. The request attribute is used only when the session
            // holds none.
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
                        // getParameter keeps only the first value of a multi-valued parameter.
                        m.put(name, request.getParameter(name));
                    }
                }
                // Filling failures are swallowed so that the exception rethrown is always the
                // original one.
                try
                {
                    BeanUtils.populate(f, m);
                }
                catch (Exception expf)
                {}
            }
            throw exception;
        }
        // This is reached only on success, so a failed request leaves the earlier session form in
        // place.
        request.getSession().setAttribute("form", form);
        return forward;
    }
    /**
     * Matches names in which class or Class is a whole path segment. "class", "a.class.b" and
     * "x[class]" match; "classification" and "userClass" do not. Matching names never reach
     * BeanUtils.populate.
     */
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\]\\[('\")]|$).*");
    private static boolean isClassProperty(final String name)
    {
        return CLASS_PROPERTY.matcher(name).matches();
    }
}
