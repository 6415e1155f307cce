/*
 * Struts action that does no work of its own: it ignores the form and request and returns whatever
 * forward the mapping names "tornar".
 */
package edu.garvenex.tfc.gui.clients.modificacio;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Implementa el Struts Action class. Nomes genera la redirecció
 *
 */
public final class ModificarClientDadesTornar extends edu.garvenex.tfc.web.EmktAction {

   public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

      ActionForward afTornar = null;

      // findForward returns null when neither this mapping nor the global forwards define
      // "tornar", and that null is what execute returns.
      afTornar = mapping.findForward("tornar");

      return afTornar;
   }

}
