/*
 * Struts action for tornar. It ignores the form and request and always returns the mapping's
 * "tornar" forward, without the parseCriteria and checkReadonly steps the other actions run.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.alta;

import edu.garvenex.tfc.web.EmktAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action tornar.
 * 
 */
public final class AltaTipusSinistreDadesTornar extends EmktAction {
    /**
     * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm,
     *      HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        return mapping.findForward("tornar");
    }
}
