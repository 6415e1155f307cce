/*
 * Back button of the insurer edit screen. It ignores the form and the request and only returns the
 * mapping's "tornar" forward, so no form or session state is changed here.
 */
package edu.garvenex.tfc.gui.asseguradores.modificacio;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ModificaAsseguradoraDadesTornar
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
        return mapping.findForward("tornar");
    }
}
