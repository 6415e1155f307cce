package edu.garvenex.tfc.gui.clients.alta;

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
 * Action used by the AltaClient use case.
 *
 */
public final class AltaClientDadesAltaClient 
        extends EmktAction {

    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(
            final ActionMapping mapping,
            final ActionForm actionForm,
            final HttpServletRequest request,
            final HttpServletResponse response)
            throws Exception {

        // The cast is outside the try. A mapping bound to another form type fails with
        // ClassCastException and skips the repopulation below.
        final AltaClientDadesAltaClientFormImpl form = (AltaClientDadesAltaClientFormImpl)actionForm;

        ActionForward forward = null;

        try {
            // Both checks run before the controller, so if either throws, no client is created.
            super.parseCriteria(request, form);
            super.checkReadonly(request);
            forward = _altaClient(mapping, form, request, response);
        } catch (Exception exception) {
            // The copy stored in the session under "form" takes precedence over the one in the
            // request.
            Object webForm = request.getSession().getAttribute("form");
            if (webForm == null)
                webForm = request.getAttribute("form");

            if (webForm != null) {
                final Map props = new HashMap();
                final Enumeration pNames = request.getParameterNames();
                while (pNames.hasMoreElements()) {
                    final String name = String.valueOf(pNames.nextElement());
                    // Parameter names with a "class" segment are skipped, so populate never walks
                    // through getClass().
                    if (isClassProperty(name))
                        continue;
                    // For a repeated parameter, getParameter returns only the first value.
                    final String value = (String)request.getParameter(name);
                    props.put(name, value);
                }

                try {
                    // Population failures are ignored so that the exception rethrown below is the
                    // original one.
                    BeanUtils.populate(webForm, props);
                } catch (Exception ex) {
                    // Si no es pot fer no es fa res mas                        
                }
            }
            throw exception; // De nou es llença l'excepció
        }

        // This is reached only on success. The session "form" becomes this form and replaces
        // whatever an earlier step stored.
        request.getSession().setAttribute("form", form);

        return forward;
    }

    /**
     * Delegates the actual action execution code.
     *
     * @param mapping    the mapping used to select this instance.
     * @param form       Struts encapsulated Web form bean.
     * @param request    the servlet request we are processing.
     * @param response   the servlet response we are creating.
     * @return the action forward.
     * @throws Exception if the application business logic throws an exception.
     */
    private ActionForward _altaClient(
        final ActionMapping mapping,
        final ActionForm form,
        final HttpServletRequest request,
        final HttpServletResponse response)
        throws Exception {

        ActionForward forward = null;

        final AltaClientController controller = AltaClientControllerFactory.getAltaClientControllerInstance();
        controller.altaClient(mapping, (AltaClientDadesAltaClientFormImpl)form, request, response);

        forward = mapping.findForward("resultat.alta.client");

        return forward;
    }

    /**
     * Indica si el nom de paràmetre fa referència a la propietat <code>class</code>.
     */
    private static boolean isClassProperty(final String name) {
        // This splits on . [ ] ( ) ' and ". For example, "client['Class'].x" gives "client", "",
        // "Class", "", "", "x". The match ignores case and surrounding spaces, and "classe" does
        // not match.
        final String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim()))
                return true;
        }
        return false;
    }
}
