/*
 * Fetches all insurers from the part service and turns each into an option of a new select box.
 * That box replaces the form's previous one, so results from an earlier call are not kept.
 */
package edu.garvenex.tfc.gui.parts.carregaAsseguradores;

import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.gui.common.Option;
import edu.garvenex.tfc.gui.common.SelectBox;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class CarregaAsseguradoresControllerImpl extends CarregaAsseguradoresController {

	@Override
	public final void carregaAsseguradores(ActionMapping mapping, CarregaAsseguradoresForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SelectBox selectResultado = new SelectBox();
		
		AsseguradoraVO[] asseguradores = this.getPartService().carregaAsseguradores();
		
		Option[] options = new Option[asseguradores.length];
		
		// Options keep the service's order. For example, an insurer with id 7 becomes value "7",
		// shown as its name. An empty array yields a box with no options, and a null id throws
		// NullPointerException.
		for (int i = 0; i < asseguradores.length; i++) {
			Option o = new Option();
			AsseguradoraVO a = asseguradores[i];
			o.setOptionDisplay(a.getNom());
			o.setOptionValue(a.getId().toString());
			options[i] = o;
		}
		
		selectResultado.setOptions(options);		
		form.setSelectResultat(selectResultado);
	}
}
