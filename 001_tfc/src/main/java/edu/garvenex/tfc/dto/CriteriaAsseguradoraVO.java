package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.web.criteria.SearchCriteria;

import java.io.Serializable;

/**
 * Search criteria for asseguradores by nom and activa, plus the paging values that SearchCriteria
 * exposes. Every field is a boxed type, so each one starts as null.
 */
public class CriteriaAsseguradoraVO implements Serializable, SearchCriteria {
    
	/**
	 * The paging fields are set only through their setters; neither constructor assigns them.
	 */
	private Integer firstResult;
    
	private Integer fetchSize;
    
	private Integer maximumResultSize;
    
   /**
    * <p>
    * 			Nom
    * </p>
    */
   private String nom;
   
   /**
    * <p>
    * 			Activa
    * </p>
    */
   private Boolean activa;
   
    /**
     * The default constructor for class
     * <code>edu.garvenex.tfc.dto.CriteriaAsseguradoraVO</code>.
     */
    public CriteriaAsseguradoraVO()
    {
    }
    /**
     * The constructor with arguments for the class
     * <code>edu.garvenex.tfc.dto.CriteriaAsseguradoraVO</code>.
     */
    public CriteriaAsseguradoraVO
    (
      java.lang.String nom,
      Boolean activa
    )
    {
        this.nom = nom;
        this.activa = activa;
    }
    
    /**
     * This constructor copies the fields of the otherBean,
     * does not create another one.
     */
    public CriteriaAsseguradoraVO(CriteriaAsseguradoraVO otherBean)
    {
        // A null otherBean gives empty criteria. Only nom and activa are copied, so firstResult,
        // fetchSize and maximumResultSize stay null in the copy.
        if (otherBean != null)
        {
            this.nom = otherBean.getNom();
            this.activa = otherBean.getActiva();
            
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
     * 		* The search criteria for Nom.
     * </p>
     */
    public java.lang.String getNom()
    {
        return this.nom;
    }
    public void setNom(java.lang.String nom)
    {
        this.nom = nom;
    }
    
    /**
     * <p>
     * 		* The search criteria for Activa.
     * </p>
     */
    public Boolean getActiva()
    {
        return this.activa;
    }
    public void setActiva(Boolean activa)
    {
        this.activa = activa;
    }
    
}
