/*
 * Handles the back action of the edit page. It reads neither the form nor the request and just
 * forwards to "tornar", so whatever the session holds under "form" is left as it was.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ModificaTipusSinistreDadesTornar extends EmktAction {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        return mapping.findForward("tornar");
    }
}
