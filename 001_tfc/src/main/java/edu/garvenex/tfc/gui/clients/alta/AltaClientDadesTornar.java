/*
 * Handles the "back" step of this use case: execute ignores the form, request and response and
 * returns the mapping's forward named "tornar".
 */
package edu.garvenex.tfc.gui.clients.alta;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action used by the AltaClient use case.
 *
 */
public final class AltaClientDadesTornar 
        extends EmktAction {

    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response)
            throws Exception {

        // The forward is returned as found, with no null check, so the name must be declared for
        // this mapping or as a global forward.
        final ActionForward forward = mapping.findForward("tornar");

        return forward;
    }
}
