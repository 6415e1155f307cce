package edu.garvenex.tfc.gui.tipusSiniestre;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/*
 * The controller implementation for the 'CercaTipusSinistreController' use case controller.
 *
 * The following is a brief description of what calls this use case: - DadesCercaTipusSinistre
 */
public class CercaTipusSinistreControllerImpl extends CercaTipusSinistreController {
    /* (non-Javadoc)
     * @see edu.garvenex.tfc.gui.tipusSiniestre.CercaTipusSinistreController#cercaTipusSinistre(org.apache.struts.action.ActionMapping, edu.garvenex.tfc.gui.tipusSiniestre.CercaTipusSinistreForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public final void cercaTipusSinistre(final ActionMapping mapping,
        final CercaTipusSinistreForm form, final HttpServletRequest request,
        final HttpServletResponse response) throws Exception {
        // Overwrites resultat with whatever the service returns. The criteria are passed as they
        // stand and are null if resetCriteriaTipusSinistre() was called.
        form.setResultat(this.getTipusSinistreService().cercaTipusSinistre(form.getCriteriaTipusSinistre()));
    }
}
