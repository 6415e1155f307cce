/*
 * Runs the print step: the controller fills the form's resultat from its part id, and the action
 * forwards to "resultat.imprimir.factura". On success the form is stored in the session under
 * "form". On any exception the stored form is refilled from all request parameters and the
 * exception is rethrown, so no forward is returned.
 */
package edu.garvenex.tfc.gui.parts.imprimirFactura;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * ImprimirFacturaDadesImprimirFactura
 * <p>
 * Invoca l'acció 'imprimirFactura' del controlador. Consultar el fitxer struts-config.xml.
 * </p>
 */
public final class ImprimirFacturaDadesImprimirFactura extends edu.garvenex.tfc.web.EmktAction
{
  /**
   * Quan s'envia el formulari invoca a l'acció.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {
    // The cast throws ClassCastException before the try block if Struts supplies a different form
    // type.
    ImprimirFacturaDadesImprimirFacturaFormImpl specificForm = (ImprimirFacturaDadesImprimirFacturaFormImpl) form;

    ActionForward forward = null;
    try
    {
      this.parseCriteria(request, form);
      this.checkReadonly(request);
      // parseCriteria and checkReadonly come before the controller call, so a failure in either
      // one also leads to the refill and rethrow below.
      forward = this._imprimirFactura(mapping, form, request, response);
    }
    catch (Exception ex)
    {
      // repopulate the stored form from the request parameters before rethrowing
      Object currentForm = request.getSession().getAttribute("form");
      if (currentForm == null)
        currentForm = request.getAttribute("form");
      if (currentForm != null)
      {
        java.util.Map parameters = new java.util.HashMap();
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements())
        {
          String parameter = String.valueOf(parameterNames.nextElement());
          parameters.put(parameter, request.getParameter(parameter));
        }
        try
        {
          org.apache.commons.beanutils.BeanUtils.populate(currentForm, parameters);
        }
        catch (Exception exc)
        {
          // population failures are ignored
        }
      }
      throw ex;
    }
    // This runs only after the controller returns normally, so a failed print leaves the previous
    // session form in place.
    request.getSession().setAttribute("form", form);

    return forward;
  }

  /**
   * Invoca a l'acció 'imprimirFactura'
   */
  private ActionForward _imprimirFactura(ActionMapping mapping, ActionForm formIn, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {
    ActionForward forward = null;
    edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaDadesImprimirFacturaFormImpl form = (edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaDadesImprimirFacturaFormImpl) formIn;
    edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaControllerFactory.getImprimirFacturaControllerInstance()
        .imprimirFactura(mapping, form, request, response);
    // The forward is looked up only after resultat has been set; findForward returns null when the
    // mapping has no forward of that name.
    forward = mapping.findForward("resultat.imprimir.factura");

    return forward;
  }
}
