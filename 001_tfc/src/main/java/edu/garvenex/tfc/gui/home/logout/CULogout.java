/*
 * Handles a logout request by passing the request and response to the shared logout controller
 * from LogoutControllerFactory. It then returns the "cu.home" forward.
 */
package edu.garvenex.tfc.gui.home.logout;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CULogout extends EmktAction {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        return _logout(mapping, form, request, response);
    }

    /**
     * The incoming Struts form goes unused here. The controller gets an empty anonymous
     * DoLogoutForm instead. An exception from doLogout leaves this method before any forward is
     * looked up.
     */
    private ActionForward _logout(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        //Initialize the ActionForward for the CU
        ActionForward forward = null;

        //Here the actual use case stuff is delegated to the controller
        LogoutControllerFactory.getLogoutControllerInstance().doLogout(mapping,
            new DoLogoutForm() {
            }, request, response);

        // If the mapping defines no "cu.home" forward, findForward gives null and that null is
        // returned.
        forward = mapping.findForward("cu.home");

        return forward;
    }
}
