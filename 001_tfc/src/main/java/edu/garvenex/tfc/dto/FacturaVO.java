package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for a factura, extending JSONDataTableValueObject. It links to its part through
 * partDeLaFactura, and PartVO links back through facturaDelPart; nothing in either class keeps the
 * two sides consistent.
 */
public class FacturaVO extends JSONDataTableValueObject {
	
	/**
	 * <p>
	 * 			CodiFactura
	 * </p>
	 */
	private String codiFactura;
	
	/**
	 * <p>
	 * 			DataEmissio
	 * </p>
	 */
	private String dataEmissio;
	
	/**
	 * <p>
	 * 			Id
	 * </p>
	 */
	private Integer id;
	
	/**
	 * <p>
	 * 			PartDeLaFactura
	 * </p>
	 */
	private PartVO partDeLaFactura;
	
	/**
	 * The default constructor for class
	 * <code>edu.garvenex.tfc.dto.FacturaVO</code>.
	 */
	public FacturaVO()
	{
	}
	
	/**
	 * The constructor with arguments for the class
	 * <code>edu.garvenex.tfc.dto.FacturaVO</code>.
	 */
	public FacturaVO
	(
	  java.lang.String codiFactura,
	  java.lang.String dataEmissio,
	  Integer id,
	  PartVO partDeLaFactura
	)
	{
	    this.codiFactura = codiFactura;
	    this.dataEmissio = dataEmissio;
	    this.id = id;
	    this.partDeLaFactura = partDeLaFactura;
	}
	
	/**
	 * This constructor copies the fields of the otherBean,
	 * does not create another one.
	 */
	public FacturaVO(FacturaVO otherBean)
	{
	    // A null otherBean leaves every field null. The copy is shallow: partDeLaFactura is the
	    // same PartVO instance, so changes to it show through both objects, and copying never
	    // recurses into the part.
	    if (otherBean != null)
	    {
	        this.codiFactura = otherBean.getCodiFactura();
	        this.dataEmissio = otherBean.getDataEmissio();
	        this.id = otherBean.getId();
	        this.partDeLaFactura = otherBean.getPartDeLaFactura();
	        
	    }
	}
	
	
	
	/**
	 * <p>
	 * 		* The value object field for CodiFactura.
	 * </p>
	 */
	public java.lang.String getCodiFactura()
	{
	    return this.codiFactura;
	}
	public void setCodiFactura(java.lang.String codiFactura)
	{
	    this.codiFactura = codiFactura;
	}
	
	/**
	 * <p>
	 * 		* The value object field for DataEmissio.
	 * </p>
	 */
	public java.lang.String getDataEmissio()
	{
	    return this.dataEmissio;
	}
	public void setDataEmissio(java.lang.String dataEmissio)
	{
	    this.dataEmissio = dataEmissio;
	}
	
	/**
	 * <p>
	 * 		* The value object field for Id.
	 * </p>
	 */
	public Integer getId()
	{
	    return this.id;
	}
	public void setId(Integer id)
	{
	    this.id = id;
	}
	
	/**
	 * <p>
	 * 		* The value object field for PartDeLaFactura.
	 * </p>
	 */
	public PartVO getPartDeLaFactura()
	{
	    return this.partDeLaFactura;
	}
	public void setPartDeLaFactura(PartVO partDeLaFactura)
	{
	    this.partDeLaFactura = partDeLaFactura;
	}
	
}
