/*
 * Implements both controller actions by delegating to the PartService from the base class. One
 * loads a FacturaVO into a ConsultaFacturaForm; the other stores into an ImprimirFacturaForm the
 * DownloadWrapperVO returned for the form's part id.
 */
package edu.garvenex.tfc.gui.parts.imprimirFactura;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * 
 * ImprimirFacturaControllerImpl
 * <p>
 * Implementació del controlador del cas d'ús ImprimirFactura
 * </p>
 */
public class ImprimirFacturaControllerImpl extends ImprimirFacturaController
{
  /**
   * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaController#imprimirFactura(org.apache.struts.action.ActionMapping,
   *      edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaForm, javax.servlet.http.HttpServletRequest,
   *      javax.servlet.http.HttpServletResponse)
   */
  public final void imprimirFactura(ActionMapping mapping, ImprimirFacturaForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {
    // The key passed is partId, not id; whatever the service returns, including null, becomes
    // resultat.
    edu.garvenex.tfc.web.DownloadWrapperVO facturaPDF = getPartService().imprimirFactura(form.getPartId());
    form.setResultat(facturaPDF);    
  }

  /**
   * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaController#consultaFactura(org.apache.struts.action.ActionMapping,
   *      edu.garvenex.tfc.gui.parts.imprimirFactura.ConsultaFacturaForm, javax.servlet.http.HttpServletRequest,
   *      javax.servlet.http.HttpServletResponse)
   */
  public final void consultaFactura(ActionMapping mapping, ConsultaFacturaForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception
  {
    // Looks the invoice up by the form's id and overwrites factura with the result; an exception
    // from the service propagates to the calling action.
    form.setFactura(getPartService().getFactura(form.getId()));
  }
}
