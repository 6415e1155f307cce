/*
 * Implements the two controller operations on top of TipusSinistreService. One loads a record by
 * id into a form. The other saves the form's record and reports success through a result object
 * placed on the form.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class ModificaTipusSinistreControllerImpl extends ModificaTipusSinistreController
{
	public final void modificaTipusSinistre(ActionMapping mapping, ModificaTipusSinistreForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// If the service throws, the exception propagates and no result is set on the form.
		this.getTipusSinistreService().modificaTipusSinistre(form.getTipusSinistre());
		MissatgeAjax msg = new MissatgeAjax("cu.modificacio.success", null, Level.Success);
		ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
		resultat.addMessage(msg);
		form.setResultat(resultat);
	}

	public final void consultaTipusSinistre(ActionMapping mapping, ConsultaTipusSinistreForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The form's id is passed as it is, so a null id goes straight to the service.
		TipusSinistreVO vo = this.getTipusSinistreService().getTipusSinistre(form.getId());
		form.setTipusSinistre(vo);
	}
}
