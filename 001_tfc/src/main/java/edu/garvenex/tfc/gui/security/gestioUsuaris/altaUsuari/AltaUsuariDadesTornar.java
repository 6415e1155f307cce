/*
 * Struts action that goes back from the user-creation screens: it returns the tornar forward
 * directly, without parseCriteria, checkReadonly, a controller call or storing the form in the
 * session.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class AltaUsuariDadesTornar extends EmktAction {

    public ActionForward execute(
        ActionMapping mapping, 
        ActionForm form,
        HttpServletRequest request, 
        HttpServletResponse response)
        throws Exception {
    	// no se debe de propagar
        return mapping.findForward("tornar");                     
    }        
}
