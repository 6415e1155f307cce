/*
 * Struts action that does nothing except return the forward the mapping names "el.meu.perfil"; the
 * form and request are not read.
 */
package edu.garvenex.tfc.gui.home;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Implementa el Struts Action class. Nomes genera la redirecció
 * 
 */
public final class HomeDatosElMeuPerfil
    extends edu.garvenex.tfc.web.EmktAction {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception {

        ActionForward forward = null;

        // If the mapping does not define "el.meu.perfil", findForward returns null and execute
        // passes that null on.
        forward = mapping.findForward("el.meu.perfil");

        return forward;
    }
}
