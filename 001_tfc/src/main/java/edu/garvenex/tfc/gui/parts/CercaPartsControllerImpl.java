/*
 * Performs the part search. cercaParts passes the form's criteriaPart to the PartService obtained
 * through ServiceLocator and stores the returned ResultatCercaPartVO in the form's resultat,
 * replacing any earlier result.
 */
package edu.garvenex.tfc.gui.parts;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * CercaPartsControllerFactory creates the single instance that callers use.
 */
public class CercaPartsControllerImpl extends CercaPartsController 
{

	/**
     * @see edu.garvenex.tfc.gui.parts.CercaPartsController#cercaParts(ActionMapping, CercaPartsForm, HttpServletRequest, HttpServletResponse)
     */
    public final void cercaParts(
        ActionMapping mapping,
        CercaPartsForm form,
    		HttpServletRequest request,
    		HttpServletResponse response) 
        throws Exception
    {
            
            // Delegates to edu.garvenex.tfc.service.PartService
            form.setResultat( 
                this.getPartService().cercaParts( form.getCriteriaPart() ));                 
            
        }

}
