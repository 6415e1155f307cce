package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.web.criteria.SearchCriteria;

import java.io.Serializable;

/**
 * Search criteria for factures by dataEmissio and codiFactura, with the same paging fields as the
 * other criteria classes. dataEmissio is kept as a String, and nothing here parses or checks a
 * date format.
 */
public class CriteriaFacturaVO implements Serializable, SearchCriteria {
    
	/**
	 * The paging fields are set only through their setters; no constructor assigns them.
	 */
	private Integer firstResult;
    
	private Integer fetchSize;
    
	private Integer maximumResultSize;
    
   /**
    * <p>
    * 			DataEmissio
    * </p>
    */
   private String dataEmissio;
   
   /**
    * <p>
    * 			CodiFactura
    * </p>
    */
   private String codiFactura;
   
    /**
     * The default constructor for class
     * <code>edu.garvenex.tfc.dto.CriteriaFacturaVO</code>.
     */
    public CriteriaFacturaVO()
    {
    }
    /**
     * The constructor with arguments for the class
     * <code>edu.garvenex.tfc.dto.CriteriaFacturaVO</code>.
     */
    public CriteriaFacturaVO
    (
      String dataEmissio,
      String codiFactura
    )
    {
        this.dataEmissio = dataEmissio;
        this.codiFactura = codiFactura;
    }
    
    /**
     * This constructor copies the fields of the otherBean,
     * does not create another one.
     */
    public CriteriaFacturaVO(CriteriaFacturaVO otherBean)
    {
        // A null otherBean leaves every field null. The paging fields are not copied, so a copy
        // starts without firstResult, fetchSize or maximumResultSize.
        if (otherBean != null)
        {
            this.dataEmissio = otherBean.getDataEmissio();
            this.codiFactura = otherBean.getCodiFactura();
            
        }
    }
    public Integer getFirstResult() {
    	return this.firstResult;
    }
    
    public void setFirstResult(Integer firstResult) {
    	this.firstResult = firstResult;
    }
   
    public Integer getFetchSize() {
    	return this.fetchSize;
    }
    
    public void setFetchSize(Integer fetchSize) {
    	this.fetchSize = fetchSize;
    }
    
    public Integer getMaximumResultSize() {
    	return this.maximumResultSize;
    }
    
    public void setMaximumResultSize(Integer maximumResultSize) {
    	this.maximumResultSize = maximumResultSize;
    }
    
        /**
     * <p>
     * 		* The search criteria for DataEmissio.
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
     * 		* The search criteria for CodiFactura.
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
    
}
