package edu.garvenex.tfc.gui.parts.alta;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * AltaPartDadesTornar action implementation for the activityGraph Alta Part
 */
public final class AltaPartDadesTornar
    extends edu.garvenex.tfc.web.EmktAction
{
    /**
     * execute method for the AltaPartDadesTornar
     * @param mapping The mapping for the action
     * @param form Bean that represents the state of the form
     * @param request The request HttpServletRequest
     * @param response The HttpServletResponse
     */
     public final ActionForward execute( final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response)
        throws Exception
    {
        // Goes back through the "tornar" forward without reading the form or storing it in the
        // session; an unmapped name gives null.
        ActionForward actionForward = mapping.findForward("tornar");
        return actionForward;
    }
}
