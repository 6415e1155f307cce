package edu.garvenex.tfc.gui.clients.consulta;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Implementació del Controller <code>ConsultaClientController</code>
 * per encapsular la lògica associada a la classe.
 */
public class ConsultaClientControllerImpl extends ConsultaClientController {
	/**
	 * @see ConsultaClientController#consultaClient(org.apache.struts.action.ActionMapping, ConsultaClientForm, HttpServletRequest, HttpServletResponse)
	 */
	public final void consultaClient(
		final ActionMapping mapping,
		final ConsultaClientForm form,
		final HttpServletRequest request,
		final HttpServletResponse response)
		throws Exception
	{
    form.setClient(this.getClientService().getClient(form.getId()));
	}
}
