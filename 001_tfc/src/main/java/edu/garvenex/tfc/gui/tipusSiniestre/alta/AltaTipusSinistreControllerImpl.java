/*
 * Implements the altaTipusSinistre step. It hands the tipus sinistre held in the form to the
 * service, then stores in the form a result object carrying one success message. If the service
 * call throws, nothing is written to the form, because the exception leaves before the result is
 * built.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.alta;

import org.apache.struts.action.ActionMapping;

/**
 * AltaTipusSinistreControllerImpl
 */
public class AltaTipusSinistreControllerImpl
    extends edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreController
{
    /**
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreController#altaTipusSinistre(ActionMapping, edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public final void altaTipusSinistre(
        ActionMapping mapping,
        edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm form,
        javax.servlet.http.HttpServletRequest request, 
        javax.servlet.http.HttpServletResponse response)
        throws Exception
    {
    	edu.garvenex.tfc.gui.common.MissatgeAjax missatge = null;
        edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat = null;
    	// This runs first. If it throws, no success result is created and the exception propagates
    	// to the calling action.
    	getTipusSinistreService().altaTipusSinistre(form.getTipusSinistre());
    	
    	missatge = new edu.garvenex.tfc.gui.common.MissatgeAjax("cu.alta.success", null, edu.garvenex.tfc.gui.common.Level.Success);
        resultat = new edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO();
        resultat.addMessage(missatge);
		
		// This overwrites any result the form held before, so after each successful call the form
		// holds exactly one message.
		form.setResultat(resultat);
    }
}
