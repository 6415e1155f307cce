package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.web.criteria.SearchCriteria;

import java.io.Serializable;

/**
 * Search criteria for parts. Unlike PartVO, tipusSinistre, asseguradora and client are plain
 * Strings here rather than value objects, so callers pass a text value instead of a
 * TipusSinistreVO, AsseguradoraVO or ClientVO. dataSinistre is also a String with no format check.
 */
public class CriteriaPartVO implements Serializable, SearchCriteria {
    
	/**
	 * The paging fields are set only through their setters; the constructors leave them null.
	 */
	private Integer firstResult;
    
	private Integer fetchSize;
    
	private Integer maximumResultSize;
    
   /**
    * <p>
    * 			CodiPart
    * </p>
    */
   private String codiPart;
   
   /**
    * <p>
    * 			DataSinistre
    * </p>
    */
   private String dataSinistre;
   
   /**
    * <p>
    * 			Obert
    * </p>
    */
   private Boolean obert;
   
   /**
    * <p>
    * 			TipusSinistre
    * </p>
    */
   private String tipusSinistre;
   
   /**
    * <p>
    * 			Asseguradora
    * </p>
    */
   private String asseguradora;
   
   /**
    * <p>
    * 			Client
    * </p>
    */
   private String client;
   
    /**
     * The default constructor for class
     * <code>edu.garvenex.tfc.dto.CriteriaPartVO</code>.
     */
    public CriteriaPartVO()
    {
    }
    /**
     * The constructor with arguments for the class
     * <code>edu.garvenex.tfc.dto.CriteriaPartVO</code>.
     */
    public CriteriaPartVO
    (
      String codiPart,
      String dataSinistre,
      Boolean obert,
      String tipusSinistre,
      String asseguradora,
      String client
    )
    {
        // Assigns the six filter fields in parameter order; the paging fields keep their null
        // defaults.
        this.codiPart = codiPart;
        this.dataSinistre = dataSinistre;
        this.obert = obert;
        this.tipusSinistre = tipusSinistre;
        this.asseguradora = asseguradora;
        this.client = client;
    }
    
    /**
     * This constructor copies the fields of the otherBean,
     * does not create another one.
     */
    public CriteriaPartVO(CriteriaPartVO otherBean)
    {
        // A null otherBean leaves all fields null. Only the six filter fields are copied, so
        // paging values must be set again on the copy. Because obert is a Boolean, null, true and
        // false are three distinct values.
        if (otherBean != null)
        {
            this.codiPart = otherBean.getCodiPart();
            this.dataSinistre = otherBean.getDataSinistre();
            this.obert = otherBean.getObert();
            this.tipusSinistre = otherBean.getTipusSinistre();
            this.asseguradora = otherBean.getAsseguradora();
            this.client = otherBean.getClient();
            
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
     * 		* The search criteria for CodiPart.
     * </p>
     */
    public java.lang.String getCodiPart()
    {
        return this.codiPart;
    }
    public void setCodiPart(java.lang.String codiPart)
    {
        this.codiPart = codiPart;
    }
    
    /**
     * <p>
     * 		* The search criteria for DataSinistre.
     * </p>
     */
    public java.lang.String getDataSinistre()
    {
        return this.dataSinistre;
    }
    public void setDataSinistre(java.lang.String dataSinistre)
    {
        this.dataSinistre = dataSinistre;
    }
    
    /**
     * <p>
     * 		* The search criteria for Obert.
     * </p>
     */
    public Boolean getObert()
    {
        return this.obert;
    }
    public void setObert(Boolean obert)
    {
        this.obert = obert;
    }
    
    /**
     * <p>
     * 		* The search criteria for TipusSinistre.
     * </p>
     */
    public java.lang.String getTipusSinistre()
    {
        return this.tipusSinistre;
    }
    public void setTipusSinistre(java.lang.String tipusSinistre)
    {
        this.tipusSinistre = tipusSinistre;
    }
    
    /**
     * <p>
     * 		* The search criteria for Asseguradora.
     * </p>
     */
    public java.lang.String getAsseguradora()
    {
        return this.asseguradora;
    }
    public void setAsseguradora(java.lang.String asseguradora)
    {
        this.asseguradora = asseguradora;
    }
    
    /**
     * <p>
     * 		* The search criteria for Client.
     * </p>
     */
    public java.lang.String getClient()
    {
        return this.client;
    }
    public void setClient(java.lang.String client)
    {
        this.client = client;
    }
    
}
