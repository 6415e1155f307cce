/*
 * Carries out the two part operations behind the modification screens. consultaPart loads a part
 * by the form's id, and modificaPart sends the edited part with asseguradoraId, tipusSinistreId
 * and clientId to the part service, then records a success result on the form. Each call reaches
 * the service through getPartService, which looks it up from ServiceLocator every time.
 */
package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class ModificaPartControllerImpl
    extends ModificaPartController
{
    /**
     * @see edu.garvenex.tfc.gui.parts.modificacio.ModificaPartController#modificaPart(ActionMapping, ModificaPartForm, HttpServletRequest, HttpServletResponse)
     */
    public final void modificaPart(
        ActionMapping mapping,
        ModificaPartForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // If the service call throws, the following lines never run, so resultat keeps its
        // previous value and the exception reaches ModificaPartDadesModificaPart.
        this.getPartService().modificaPart(form.getPart(),form.getAsseguradoraId(),form.getTipusSinistreId(),form.getClientId());
        final MissatgeAjax missatge = new MissatgeAjax("cu.modificacio.success", null, Level.Success);
        // A new ResultatAccioAjaxVO is built on each call, so the success message replaces the
        // form's earlier resultat instead of being added to it.
        final ResultatAccioAjaxVO resultatVO = new ResultatAccioAjaxVO();    
        resultatVO.addMessage(missatge);  
        form.setResultat(resultatVO);                
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.modificacio.ModificaPartController#consultaPart(ActionMapping, ConsultaPartForm, HttpServletRequest, HttpServletResponse)
     */
    public final void consultaPart(
        ActionMapping mapping,
        ConsultaPartForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // The id must already be on the form; CUModificaPart copies it from the previous session
        // form before this runs. Whatever getPart returns replaces the form's part.
        form.setPart(this.getPartService().getPart(form.getId()));
    }
}
