/*
 * Struts action that goes back by returning the "tornar" forward.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ModificarUsuariDadesTornar
		extends EmktAction
{

	/**
	 * @see EmktAction#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		// Does no parsing, validation or session update, so the session "form" attribute stays as
		// the previous action left it.
		return mapping.findForward("tornar");
	}

}
