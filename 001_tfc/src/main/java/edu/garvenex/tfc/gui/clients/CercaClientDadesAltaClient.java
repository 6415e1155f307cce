/*
 * Action that forwards straight to "alta.client" without touching the form, request or session;
 * unlike the neighbouring actions, it runs no parseCriteria or checkReadonly step.
 */
package edu.garvenex.tfc.gui.clients;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CercaClientDadesAltaClient extends EmktAction {
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {
        return mapping.findForward("alta.client");
    }
}
