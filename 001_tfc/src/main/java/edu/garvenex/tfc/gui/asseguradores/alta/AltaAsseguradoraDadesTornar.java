/*
 * Struts action that ignores the form and the request and returns the mapping's "tornar" forward,
 * with no EmktAction checks and nothing stored in the session.
 */
package edu.garvenex.tfc.gui.asseguradores.alta;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class AltaAsseguradoraDadesTornar
	extends EmktAction
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	return mapping.findForward( "tornar" );
    }
}
