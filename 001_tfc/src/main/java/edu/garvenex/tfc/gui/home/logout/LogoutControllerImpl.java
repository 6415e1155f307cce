package edu.garvenex.tfc.gui.home.logout;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * LogoutControllerImpl
 */
public class LogoutControllerImpl extends LogoutController {
    /**
     * DoLogout
     * <p>
     * <table><tr><td><big><b>Parameters:</b></big></td></tr>
     *
     *  <tr><td><b><i>request</i></b></td><td>HttpServletRequest /
     * HttpServletRequest</td></tr> <tr><td><b><i>response</i></b></td><td>HttpServletResponse /
     * HttpServletResponse</td></tr></table>
     * <p>
     *
     * @param request
     *            : HttpServletRequest / HttpServletRequest
     * @param response
     *            : HttpServletResponse / HttpServletResponse
     */
    @Override
    public final void doLogout(ActionMapping mapping, DoLogoutForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        //TODO Implement DoLogout
    }
}
