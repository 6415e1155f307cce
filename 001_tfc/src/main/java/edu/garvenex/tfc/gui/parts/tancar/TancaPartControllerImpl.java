package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class TancaPartControllerImpl extends TancaPartController {

	@Override
	public final void tancaPart(ActionMapping mapping, TancaPartForm partForm, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// A continuació es criden a les capes inferiors per aconseguir el
		// resultat desitjat
		getPartService().tancarPart(partForm.getPart());

		// Reached only if tancarPart returns; on an exception no result is set and the action's
		// refill path runs.
		MissatgeAjax missatge = new MissatgeAjax("cu.tancaPart.success", null, Level.Success);
		ResultatAccioAjaxVO resultatAccio = new ResultatAccioAjaxVO();
		resultatAccio.addMessage(missatge);
		// Finalment es deixa el resultat a la capa GUI
		partForm.setResultat(resultatAccio);
	}

	@Override
	public final void consultaPart(ActionMapping mapping, ConsultaPartForm consultaPartForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A continuació es criden a les capes inferiors per aconseguir el
		// resultat desitjat
		// Finalment es deixa el resultat a la capa GUI
		consultaPartForm.setPart(getPartService().getPart(consultaPartForm.getId()));

	}
}
