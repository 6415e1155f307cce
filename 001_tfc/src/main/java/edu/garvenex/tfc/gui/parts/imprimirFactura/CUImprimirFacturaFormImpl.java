/*
 * Holds the input and the result of the invoice query step: the invoice id set by
 * CUImprimirFactura, the FacturaVO filled in by the controller, and a part id. Struts populates
 * the fields from request parameters, and validate runs the Validator rules. When those rules
 * fail, validate also copies the error-free parameters into whatever form is stored under "form"
 * in the session or, failing that, in the request.
 */
package edu.garvenex.tfc.gui.parts.imprimirFactura;

import edu.garvenex.tfc.web.BeanCreator;

import java.util.Enumeration;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Struts ValidatorForm class: CUImprimirFacturaFormImpl
 */
public class CUImprimirFacturaFormImpl
    extends org.apache.struts.validator.ValidatorForm
    implements java.io.Serializable, ConsultaFacturaForm
{

    /**
     * Each field starts from BeanCreator.instance with its class name, and clean reassigns the
     * fields the same way, whereas each resetX sets its field to null.
     */
    private java.lang.String partId = (java.lang.String)BeanCreator
        .instance("java.lang.String");

    /**
     * partId and its accessors are not declared by ConsultaFacturaForm, so the controller, which
     * works through that interface, does not reach them.
     */
    public void resetPartId()
    {
        this.partId = null;
    }

    public void setPartId(String partId)
    {
        this.partId = partId;
    }

    public String getPartId()
    {
        return this.partId;
    }

    /**
     * The controller replaces this with the result of PartService.getFactura, so after a
     * successful query it holds whatever that service returned for id.
     */
    private edu.garvenex.tfc.dto.FacturaVO factura = (edu.garvenex.tfc.dto.FacturaVO)BeanCreator
        .instance("edu.garvenex.tfc.dto.FacturaVO");
    public void resetFactura()
    {
        this.factura = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ConsultaFacturaForm#setFactura(FacturaVO)
     */
    public void setFactura(edu.garvenex.tfc.dto.FacturaVO factura)
    {
        this.factura = factura;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ConsultaFacturaForm#getFactura()
     */
    public edu.garvenex.tfc.dto.FacturaVO getFactura()
    {
        return this.factura;
    }

    /**
     * CUImprimirFactura sets this from the previous search form's id, and the controller then
     * reads it as the invoice key.
     */
    private java.lang.String id = (java.lang.String)BeanCreator
        .instance("java.lang.String");
    public void resetId()
    {
        this.id = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ConsultaFacturaForm#setId(String)
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimirFactura.ConsultaFacturaForm#getId()
     */
    public String getId()
    {
        return this.id;
    }

    /**
     * Called by Struts before populating the form; no field is reset here.
     */
    public void reset(
        org.apache.struts.action.ActionMapping mapping,
        javax.servlet.http.HttpServletRequest request)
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
  toStringBuilder.append("factura", this.factura);
  toStringBuilder.append("id", this.id);
  return toStringBuilder.toString();
 }

    /**
     * Clears values from all fields managed by this form bean.
     */
    public void clean() {
      this.partId = (java.lang.String)BeanCreator
          .instance("java.lang.String");
      this.factura = (edu.garvenex.tfc.dto.FacturaVO)BeanCreator
          .instance("edu.garvenex.tfc.dto.FacturaVO");
      this.id = (java.lang.String)BeanCreator
          .instance("java.lang.String");
    }
    /**
     * Overrides the parent to perform the needed
     * validation of this form.
     *
     * @see org.apache.struts.validator.ValidatorForm#validate(ActionMapping,HttpServletRequest)
     */
    public org.apache.struts.action.ActionErrors validate(
        org.apache.struts.action.ActionMapping mapping,
        javax.servlet.http.HttpServletRequest request)
    {
           // super.validate applies the Validator rules configured for this form and may return
           // null; the check below treats null like an empty result.
           org.apache.struts.action.ActionErrors errors = super.validate(mapping, request);

           // on validation errors, repopulate the stored form with the request
           // parameters that have no error of their own
           if (errors != null && !errors.isEmpty())
           {
               // The form refilled here is the one stored under "form", which may be a different
               // object from this one, such as the previous step's form.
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
              // errors.get(parameter) yields an iterator over that property's messages, empty when
              // there are none. For example, with parameters id and partId and an error only on
              // id, the map gets only partId.
              if (!errors.get(parameter).hasNext())
                map.put(parameter, request.getParameter(parameter));
             }
                        try
                        {
                            // BeanUtils.populate converts each string to the target property's
                            // type; any failure there is swallowed, so the errors are returned
                            // whether or not the refill worked.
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
