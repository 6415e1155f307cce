/*
 * Navigates back from the profile page by returning the "tornar" forward. It does not read the
 * form or call a controller.
 */
package edu.garvenex.tfc.gui.home.meuPerfil;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class PerfilDadesTornar extends EmktAction {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // findForward gives null when the mapping defines no "tornar" forward.
        return mapping.findForward("tornar");
    }
}
