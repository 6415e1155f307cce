/*
 * Forwards to "carrega.clients" without reading the form or the request and without touching the
 * session.
 */
package edu.garvenex.tfc.gui.parts;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CercaPartDadesCarregaClients
    extends EmktAction
{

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
        // findForward yields null when no forward named "carrega.clients" is configured for this
        // mapping, and execute passes that null on.
        ActionForward forward = mapping.findForward("carrega.clients");

        return forward;
    }

}
