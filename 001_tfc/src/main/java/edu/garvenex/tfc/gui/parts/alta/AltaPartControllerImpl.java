/*
 * Registers a new part through the back-end part service and, once that call returns, stores on
 * the form a result holding one success message for the page to read. If the service throws, the
 * exception propagates before any result is stored.
 */
package edu.garvenex.tfc.gui.parts.alta;

import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * AltaPartController implementation for presentation layer of the UseCase AltaPart
 */
public class AltaPartControllerImpl extends AltaPartController
{
    /**
     * Implementation for the controller operation altaPart
     */
    @Override
    public final void altaPart(final ActionMapping mapping, final AltaPartForm form, final HttpServletRequest request, final HttpServletResponse reponse) throws Exception
    {
        // The part and the asseguradoraId, tipusSinistreId and clientId strings go to the service
        // exactly as the form holds them, with no null or empty check here.
        this.getPartService().altaPart(form.getPart(), form.getAsseguradoraId(),
            form.getTipusSinistreId(),
            form.getClientId()
            );
        final MissatgeAjax missatge = new MissatgeAjax("cu.alta.success", null, Level.Success);
        final ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
        resultat.addMessage(missatge);
        form.setResultat(resultat);
    }
}
