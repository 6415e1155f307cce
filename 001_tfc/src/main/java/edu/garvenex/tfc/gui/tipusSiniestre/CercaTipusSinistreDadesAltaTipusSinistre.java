/*
 * Sends the user straight to the "alta.tipus.sinistre" forward. It reads nothing from the form or
 * request and runs none of the criteria or read-only checks done by the other actions here.
 */
package edu.garvenex.tfc.gui.tipusSiniestre;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/*
 * Controller Action for the action: DadesAltaTipusSinistre
 */
public final class CercaTipusSinistreDadesAltaTipusSinistre extends EmktAction {
    public ActionForward execute(final ActionMapping mapping,
        final ActionForm form, final HttpServletRequest request,
        final HttpServletResponse response) throws Exception {
        // The form is left exactly as submitted.
        return mapping.findForward("alta.tipus.sinistre");
    }
}
