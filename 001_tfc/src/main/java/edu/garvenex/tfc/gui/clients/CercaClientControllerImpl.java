/*
 * Implements the search: it reads criteriaClient from the form, passes it to the client service's
 * cercaClients and writes the returned result back through setResultat.
 */
package edu.garvenex.tfc.gui.clients;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class CercaClientControllerImpl extends CercaClientController {


    public final void cercaClient(ActionMapping mapping, CercaClientForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        form.setResultat(this.getClientService().cercaClients(form.getCriteriaClient()));

    }
}
