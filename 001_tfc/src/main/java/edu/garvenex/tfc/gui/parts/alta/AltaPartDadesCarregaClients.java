package edu.garvenex.tfc.gui.parts.alta;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * AltaPartDadesCarregaClients action implementation for the activityGraph Alta Part
 */
public final class AltaPartDadesCarregaClients
    extends edu.garvenex.tfc.web.EmktAction
{
    /**
     * execute method for the AltaPartDadesCarregaClients
     * @param mapping The mapping for the action
     * @param form Bean that represents the state of the form
     * @param request The request HttpServletRequest
     * @param response The HttpServletResponse
     */
     public final ActionForward execute( final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response)
        throws Exception
    {
        // Reads and saves no form data; the next view comes only from the "carrega.clients"
        // forward, and findForward returns null when the mapping lacks that name.
        ActionForward actionForward = mapping.findForward("carrega.clients");
        return actionForward;
    }
}
