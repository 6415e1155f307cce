package edu.garvenex.tfc.gui.parts.imprimir;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * No es realitza cap acció específica, només es retorna el forward 'tornar'.
 * Consultar el fitxer struts-config.xml.
 */
public final class ImprimirPartDadesTornar extends edu.garvenex.tfc.web.EmktAction
{
  /**
   * No es realitza cap acció, només es redirigeix al forward 'tornar'.
   */
  public ActionForward execute(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) throws Exception
  {
         ActionForward forward = mapping.findForward("tornar");
  return forward;
  }
}
