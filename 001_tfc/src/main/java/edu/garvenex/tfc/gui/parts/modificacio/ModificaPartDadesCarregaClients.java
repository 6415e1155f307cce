/*
 * Handles the event that loads the clients list by returning the forward named carrega.clients,
 * leaving the form, request and session untouched.
 */
package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * Esdeveniment Carregar clients.
 */
public final class ModificaPartDadesCarregaClients
    extends EmktAction
{
    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // No parseCriteria or checkReadonly call is made here; findForward returns null when the
        // mapping defines no forward of this name.
        return mapping.findForward("carrega.clients");
    }
}
