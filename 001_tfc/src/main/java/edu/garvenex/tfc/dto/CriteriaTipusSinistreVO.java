/*
 * Input to a tipus de sinistre search, holding one name filter, one active flag and the paging
 * numbers that a SearchCriteria consumer reads. All fields start null.
 */
package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.web.criteria.SearchCriteria;

import java.io.Serializable;

/**
 * Search criteria for tipus de sinistre by nom and actiu, plus the paging values that
 * SearchCriteria exposes.
 */
public class CriteriaTipusSinistreVO implements Serializable, SearchCriteria {

	/**
	 * First row index; null until set.
	 */
	private Integer firstResult;

	private Integer fetchSize;

	private Integer maximumResultSize;

    private java.lang.String nom;
    /**
     * Boolean, so null is a distinct value from false.
     */
    private Boolean actiu;

    public CriteriaTipusSinistreVO()
    {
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

    public java.lang.String getNom()
    {
        return this.nom;
    }
    public void setNom(java.lang.String nom)
    {
        this.nom = nom;
    }

    public Boolean getActiu()
    {
        return this.actiu;
    }
    public void setActiu(Boolean actiu)
    {
        this.actiu = actiu;
    }

}
