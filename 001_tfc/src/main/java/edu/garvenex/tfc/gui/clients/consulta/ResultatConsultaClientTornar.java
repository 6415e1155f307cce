package edu.garvenex.tfc.gui.clients.consulta;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * Torna a la consulta de clients.
 * </p>
 * 
 * @struts.action name="CuConsultaClientForm"
 *                path="/caixonetapermfacturacio/restricted/clients/consulta/ResultatConsultaClientTornar"
 * @struts.action-forward name="tornar"
 *                        path="/caixonetapermfacturacio/restricted/clients/consulta/CercaClient"
 *                        redirect="true"
 */
public final class ResultatConsultaClientTornar extends EmktAction {
	/**
	 * @see EmktAction#execute(ActionMapping, ActionForm,
	 *      HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		return mapping.findForward("tornar");
	}
}
