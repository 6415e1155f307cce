/*
 * Fetches all clients from the part service and turns each into an option of a new select box.
 * That box replaces whatever box the form held before.
 */
package edu.garvenex.tfc.gui.parts.carregaClients;

import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.gui.common.Option;
import edu.garvenex.tfc.gui.common.SelectBox;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class CarregaClientsControllerImpl extends CarregaClientsController {

	@Override
	public final void carregaClients(ActionMapping mapping, CarregaClientsForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SelectBox selectResultado = new SelectBox();
		
		ClientVO[] clients = this.getPartService().carregaClients();
		
		Option[] options = new Option[clients.length];
		
		// Options follow the service's order. A client with surnames "A" and "B", first name "C"
		// and DNI "D" is displayed as "A B, C - D", and null parts appear as "null". An empty
		// array gives an empty box, and a null id throws NullPointerException.
		for (int i = 0; i < clients.length; i++) {
			Option o = new Option();
			ClientVO c = clients[i];
			o.setOptionDisplay(c.getPrimerCognom() + " " + c.getSegonCognom() + ", " + c.getNom() + " - " + c.getDni());
			o.setOptionValue(c.getId().toString());
			options[i] = o;
		}
		
		selectResultado.setOptions(options);		
		form.setSelectResultat(selectResultado);
	}
}
