package edu.garvenex.tfc.gui.clients.alta;

import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
import edu.garvenex.tfc.service.ClientService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * AltaClientControllerImpl is the implementation of the AltaClientController.
 * <p/>
 * This is the concrete implementation of the controller used by the action.
 */
public class AltaClientControllerImpl extends AltaClientController {

    /**
     * Execució de l'alta de client.
     *
     * @param mapping    the mapping used to select this instance.
     * @param form       Struts encapsulated Web form bean.
     * @param request    the servlet request we are processing.
     * @param response   the servlet response we are creating.
     * @throws Exception if the application business logic throws an exception.
     */
    @Override
    public final void altaClient(final ActionMapping mapping, final AltaClientForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {

        // The service call comes first. If altaClient throws, the exception leaves before the
        // form's result is replaced, so no success message is reported.
        final ClientService clientService = getClientService();
        clientService.altaClient(form.getClient());
        final MissatgeAjax missatge = new MissatgeAjax("cu.alta.success", null, Level.Success);
        final ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
        resultat.addMessage(missatge);
        // This replaces any earlier result on the form. The new result carries only the
        // "cu.alta.success" message key.
        form.setResultat(resultat);
    }
}
