/*
 * Navigates back: execute ignores the form and request and returns the mapping's forward named
 * "tornar".
 */
package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**                                 
 * Action that goes back using the "tornar" forward.
 */
public final class TancarPartDadesTornar
	extends EmktAction
{
	/**
	 * No session state is read or written, so unlike the other actions nothing is stored under
	 * "form".
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
							HttpServletResponse response) throws Exception
	{
		return mapping.findForward("tornar");
	}
}
