/*
 * Input to a client search, holding the filter values and the paging numbers as nullable
 * properties. A caller sets the filters and the three paging values, then passes the object
 * wherever a SearchCriteria is accepted. Every field starts null because the constructor sets
 * nothing.
 */
package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.web.criteria.SearchCriteria;

import java.io.Serializable;

/**
 * Search criteria for clients by dni, nom, cognoms and actiu, plus the paging values that
 * SearchCriteria exposes.
 */
public class CriteriaClientVO implements Serializable, SearchCriteria {

	/**
	 * Position of the first row wanted; null until set, so reading it into an int would throw.
	 */
	private Integer firstResult;

	/**
	 * Null until set, like the other paging values.
	 */
	private Integer fetchSize;

	/**
	 * Upper bound on rows; null when not set, so callers must handle the missing value themselves.
	 */
	private Integer maximumResultSize;

    /**
     * The client filters below hold no checks or trimming; each one is exactly what was last set.
     */
    private java.lang.String dni;
    private java.lang.String nom;
    private java.lang.String primerCognom;
    private java.lang.String segonCognom;
    /**
     * Boolean, so a search can leave it null as well as ask for true or false.
     */
    private Boolean actiu;

    public CriteriaClientVO()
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

    public java.lang.String getDni()
    {
        return this.dni;
    }
    public void setDni(java.lang.String dni)
    {
        this.dni = dni;
    }

    public java.lang.String getNom()
    {
        return this.nom;
    }
    public void setNom(java.lang.String nom)
    {
        this.nom = nom;
    }

    public java.lang.String getPrimerCognom()
    {
        return this.primerCognom;
    }
    public void setPrimerCognom(java.lang.String primerCognom)
    {
        this.primerCognom = primerCognom;
    }

    public java.lang.String getSegonCognom()
    {
        return this.segonCognom;
    }
    public void setSegonCognom(java.lang.String segonCognom)
    {
        this.segonCognom = segonCognom;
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
