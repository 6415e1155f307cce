package edu.garvenex.tfc.gui.security.gestioUsuaris;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action only forwards. It does no criteria parsing or read-only check, and the form is
 * neither cast nor stored in the session.
 */
public final class GestioUsuarisDadesAltaUsuari
    extends EmktAction
{ 
    /**
     * Handles a request mapped to this action by forwarding to the user creation page.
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
        // findForward returns null when the mapping has no "alta.usuari" forward.
        return mapping.findForward("alta.usuari");                                   
    }
}
