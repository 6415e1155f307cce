/*
 * Handles the return event by sending control to the forward named tornar, without reading or
 * changing the form, request or session.
 */
package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * Esdeveniment Tornar.
 */
public final class ModificaPartDadesTornar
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
        // Nothing is saved to the session here, so the form stored by the last save or query stays
        // as it was.
        return mapping.findForward("tornar");
    }
}
