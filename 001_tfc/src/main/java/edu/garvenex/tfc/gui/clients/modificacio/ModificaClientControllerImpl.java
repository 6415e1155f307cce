/*
 * Implements both steps of editing a client through the ClientService obtained from the base
 * class. consultaClient reads a client by the form's id into the form. modificaClient sends the
 * form's client to the service and then attaches a success message to the form for the response.
 */
package edu.garvenex.tfc.gui.clients.modificacio;

import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Implementació del Controller <code>ModificaClientController</code>
 * per encapsular la lògica associada a la classe.
 */
public class ModificaClientControllerImpl extends ModificaClientController {
	/**
	 * @see ModificaClientController#modificaClient(org.apache.struts.action.ActionMapping, ModificaClientForm, HttpServletRequest, HttpServletResponse)
	 */
	public final void modificaClient(
		final ActionMapping mapping,
		final ModificaClientForm form,
		final HttpServletRequest request,
		final HttpServletResponse response)
		throws Exception
	{
    // The result is built only after the service call returns, so a failed update throws before
    // any success message reaches the form.
    this.getClientService().modificaClient(form.getClient());
		MissatgeAjax missatge = new MissatgeAjax("cu.modificacio.success", null, Level.Success);
		ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
		resultat.addMessage(missatge);
		form.setResultat(resultat);
	}

	/**
	 * @see ModificaClientController#consultaClient(org.apache.struts.action.ActionMapping, ConsultaClientForm, HttpServletRequest, HttpServletResponse)
	 */
	public final void consultaClient(
		final ActionMapping mapping,
		final ConsultaClientForm form,
		final HttpServletRequest request,
		final HttpServletResponse response)
		throws Exception
	{
    // Whatever the lookup returns goes straight into the form, replacing any client it held.
    form.setClient(this.getClientService().getClient(form.getId()));
	}
}
