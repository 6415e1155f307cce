/*
 * Handles the entry request for an invoice. It copies the invoice id from the form the previous
 * step left in the session, asks the shared ImprimirFacturaController to load the invoice into
 * this form, and forwards to "imprimir.factura.dades". On success this form replaces the session
 * "form" attribute, which is where the next action looks for its predecessor. On failure the
 * stored form is refilled from the request parameters and the exception is rethrown.
 */
package edu.garvenex.tfc.gui.parts.imprimirFactura;

import edu.garvenex.tfc.gui.parts.CercaPartDadesImprimirFacturaFormImpl;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * CUImprimirFactura
 * <p>
 * Punt d'entrada de imprimir el PDF d'una factura a partir de la id de la factura.
 * </p>
 */
public final class CUImprimirFactura extends edu.garvenex.tfc.web.EmktAction
{
  /**
   * Recupera la id de la factura del formulari anterior i consulta la factura.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {
    CUImprimirFacturaFormImpl specificForm = (CUImprimirFacturaFormImpl) form;
    // This is read before the action stores its own form under the same key at the end, so it
    // still holds the previous step's form; for any other type, or null, the id keeps whatever
    // value Struts populated.
    Object objSession = request.getSession().getAttribute("form");
    if (objSession instanceof CercaPartDadesImprimirFacturaFormImpl)
    {
      CercaPartDadesImprimirFacturaFormImpl previousForm = (CercaPartDadesImprimirFacturaFormImpl) objSession;
      specificForm.setId(previousForm.getId());
    }

    ActionForward forward = null;
    try
    {
      this.parseCriteria(request, form);
      this.checkReadonly(request);
      // parseCriteria and checkReadonly run first, so an exception from either one skips the
      // controller and also ends in the catch block.
      forward = this._consultaFactura(mapping,form,request,response);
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
           // Every parameter is copied, unlike validate in the form classes, which skips
           // parameters that carry an error; getParameter keeps only the first value of a
           // multi-valued parameter.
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
      // The original exception is rethrown after the refill, and the session attribute is not
      // replaced with this form.
      throw ex;
    }
    request.getSession().setAttribute("form", form);

    return forward;
  }
    /**
     * Lanza el controlador.
     */
    private ActionForward _consultaFactura(
        ActionMapping mapping,
        ActionForm formIn,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ActionForward forward = null;        
        edu.garvenex.tfc.gui.parts.imprimirFactura.CUImprimirFacturaFormImpl form = (edu.garvenex.tfc.gui.parts.imprimirFactura.CUImprimirFacturaFormImpl)formIn;        
        edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaControllerFactory.getImprimirFacturaControllerInstance().consultaFactura(mapping,form,request,response);
        forward = mapping.findForward("imprimir.factura.dades");

        return forward;
    }
}
