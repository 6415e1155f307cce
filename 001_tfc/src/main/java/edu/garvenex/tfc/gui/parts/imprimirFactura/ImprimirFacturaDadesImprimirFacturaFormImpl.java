package edu.garvenex.tfc.gui.parts.imprimirFactura;

import edu.garvenex.tfc.web.BeanCreator;

import java.util.Enumeration;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * ImprimirFacturaDadesImprimirFacturaFormImpl
 */
public class ImprimirFacturaDadesImprimirFacturaFormImpl extends org.apache.struts.validator.ValidatorForm implements
    java.io.Serializable, ImprimirFacturaForm
{
  private java.lang.String partId = (java.lang.String) BeanCreator
      .instance("java.lang.String");

  public void resetPartId()
  {
    this.partId = null;
  }

  /**
   * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaForm#setPartId(String)
   */
  public void setPartId(String partId)
  {
    this.partId = partId;
  }

  /**
   * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaForm#getPartId()
   */
  public String getPartId()
  {
    return this.partId;
  }

  private edu.garvenex.tfc.web.DownloadWrapperVO resultat = (edu.garvenex.tfc.web.DownloadWrapperVO) BeanCreator
      .instance("edu.garvenex.tfc.web.DownloadWrapperVO");

  public void resetResultat()
  {
    this.resultat = null;
  }

  /**
   * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaForm#setResultat(DownloadWrapperVO)
   */
  public void setResultat(edu.garvenex.tfc.web.DownloadWrapperVO resultat)
  {
    this.resultat = resultat;
  }

  /**
   * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ImprimirFacturaForm#getResultat()
   */
  public edu.garvenex.tfc.web.DownloadWrapperVO getResultat()
  {
    return this.resultat;
  }

  /**
   * Called by Struts before populating the form; no field is reset here.
   */
  public void reset(org.apache.struts.action.ActionMapping mapping, javax.servlet.http.HttpServletRequest request)
  {
  }

  /**
   * Returns the attributes of this form and their values, built with
   * org.apache.commons.lang.builder.ToStringBuilder.
   */
  @Override
  public String toString()
  {
    final ToStringBuilder toStringBuilder = new ToStringBuilder(this);
    toStringBuilder.append("partId", this.partId);
    toStringBuilder.append("resultat", this.resultat);
    return toStringBuilder.toString();
  }

  /**
   * Clears values from all fields managed by this form bean.
   */
  public void clean()
  {
    this.partId = (java.lang.String) BeanCreator.instance("java.lang.String");
    this.resultat = (edu.garvenex.tfc.web.DownloadWrapperVO) BeanCreator
        .instance("edu.garvenex.tfc.web.DownloadWrapperVO");
  }

  /**
   * Overrides the parent to perform the needed validation of this form.
   * 
   * @see org.apache.struts.validator.ValidatorForm#validate(ActionMapping,HttpServletRequest)
   */
  public org.apache.struts.action.ActionErrors validate(org.apache.struts.action.ActionMapping mapping,
      javax.servlet.http.HttpServletRequest request)
  {
    org.apache.struts.action.ActionErrors errors = super.validate(mapping, request);

    // on validation errors, repopulate the stored form with the request
    // parameters that have no error of their own
    if (errors != null && !errors.isEmpty())
    {
      Object form = request.getSession().getAttribute("form");
      if (form == null)
        form = request.getAttribute("form");
      if (form != null)
      {
        java.util.Map map = new java.util.HashMap();
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements())
        {
          String parameter = String.valueOf(parameterNames.nextElement());
          if (!errors.get(parameter).hasNext())
            map.put(parameter, request.getParameter(parameter));
        }
        try
        {
          org.apache.commons.beanutils.BeanUtils.populate(form, map);
        }
        catch (Exception ex)
        {
          // population failures are ignored
        }
      }
    }
    return errors;
  }

}
