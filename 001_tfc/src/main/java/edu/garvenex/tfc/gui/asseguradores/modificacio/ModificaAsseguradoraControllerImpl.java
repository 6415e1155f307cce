/*
 * Concrete controller. The lookup loads an insurer by the form's id into the form. The update
 * saves the form's insurer and then attaches a result holding one success message.
 */
package edu.garvenex.tfc.gui.asseguradores.modificacio;

import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * @see ModificaAsseguradoraController
 */
public class ModificaAsseguradoraControllerImpl
    extends ModificaAsseguradoraController
{

    /**
     * @see ModificaAsseguradoraController#modificaAsseguradora(org.apache.struts.action.ActionMapping , edu.garvenex.tfc.gui.asseguradores.modificacio.ModificaAsseguradoraForm , javax.servlet.http.HttpServletRequest , javax.servlet.http.HttpServletResponse)
     */
    public final void modificaAsseguradora(
        ActionMapping mapping,
        ModificaAsseguradoraForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // If the save throws, no result is set and the exception reaches the calling action.
        getAsseguradoraService().modificaAsseguradora(form.getAsseguradora());

        MissatgeAjax missatgeAjax = new MissatgeAjax("cu.modificacio.success", null, edu.garvenex.tfc.gui.common.Level.Success);
        ResultatAccioAjaxVO resultatAccio = new ResultatAccioAjaxVO();
        resultatAccio.addMessage(missatgeAjax);

        // The message carries only the key "cu.modificacio.success" and no arguments.
        form.setResultat(resultatAccio);
    }
    public final void consultaAsseguradora(
            ActionMapping mapping,
            ConsultaAsseguradoraForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception
        {
            // The returned insurer replaces the form's current one, so whatever the service
            // returns for this id is what the edit view gets.
            form.setAsseguradora(getAsseguradoraService().getAsseguradora(form.getId()));
        }

}
