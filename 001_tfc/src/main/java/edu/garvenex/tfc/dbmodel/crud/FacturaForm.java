/*
 * Holds the Struts form state for a Factura screen as a ValidatorForm, so Struts validation
 * applies to it. It carries codiFactura, dataEmissio, the factura id and the id of its related
 * Part, along with the option list for that Part field. It also keeps a manageable list and the
 * selected row ids, which reset leaves in place.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public final class FacturaForm extends ValidatorForm implements Serializable
{
    /**
     * Not cleared by reset, so it survives from one reset to the next until set again.
     */
    private java.util.List manageableList = null;
    public java.util.List getManageableList()
	{
		return manageableList;
	}
    public void setManageableList(final java.util.List manageableList)
	{
		this.manageableList = manageableList;
	}

	/**
	 * The selected rows.
	 */
    private Long[] selectedRows = null;
    public Long[] getSelectedRows()
    {
        return selectedRows;
    }
	public void setSelectedRows(final Long[] selectedRows)
    {
        this.selectedRows = selectedRows;
    }

    private String codiFactura;


    private String dataEmissio;


    private Long id;


    /**
     * Holds the identifier of the related Part as a Long, not a Part entity.
     */
    private Long partDeLaFactura;


    /**
     * Options for choosing partDeLaFactura; its contents are supplied from outside this form.
     */
    private List partDeLaFacturaBackingList;


     public String getCodiFactura()
     {
         return this.codiFactura;
     }
 
     public void setCodiFactura(final String codiFactura)
     {
         this.codiFactura = codiFactura;
     }


     public String getDataEmissio()
     {
         return this.dataEmissio;
     }
 
     public void setDataEmissio(final String dataEmissio)
     {
         this.dataEmissio = dataEmissio;
     }


     public Long getId()
     {
         return this.id;
     }
 
     public void setId(final Long id)
     {
         this.id = id;
     }


     public Long getPartDeLaFactura()
     {
         return this.partDeLaFactura;
     }
 
     public void setPartDeLaFactura(final Long partDeLaFactura)
     {
         this.partDeLaFactura = partDeLaFactura;
     }



	public List getPartDeLaFacturaBackingList()
	{
		return this.partDeLaFacturaBackingList;
	}

	public void setPartDeLaFacturaBackingList(final List partDeLaFacturaBackingList)
	{
		this.partDeLaFacturaBackingList = partDeLaFacturaBackingList;
	}
     

    /**
     * Clears the five Factura fields to null, and Struts calls reset before it fills the form from
     * request parameters. manageableList and selectedRows are left untouched.
     */
    public void reset(
            final ActionMapping mapping, final HttpServletRequest request)
    {
        this.codiFactura = null;
        this.dataEmissio = null;
        this.id = null;
        this.partDeLaFactura = null;
        this.partDeLaFacturaBackingList= null;
    }
}
