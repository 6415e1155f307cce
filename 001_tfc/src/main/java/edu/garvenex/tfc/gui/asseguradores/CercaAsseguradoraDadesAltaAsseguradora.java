/*
 * Forwards straight to "alta.asseguradora". Unlike its sibling actions, it does not read the form,
 * run parseCriteria or checkReadonly, or store anything in the session.
 */
package edu.garvenex.tfc.gui.asseguradores;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CercaAsseguradoraDadesAltaAsseguradora
    extends EmktAction
{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;
        // AutoMapped to: alta.asseguradora
        forward = mapping.findForward("alta.asseguradora");
        // Returns whatever findForward gives, so a name missing from the mapping yields null.
        return forward;
    }

}
