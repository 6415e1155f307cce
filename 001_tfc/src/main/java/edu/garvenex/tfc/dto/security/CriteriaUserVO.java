/*
 * Input to a user search, holding the filters and the paging numbers that a SearchCriteria
 * consumer reads. All fields start null because the constructor sets nothing.
 */
package edu.garvenex.tfc.dto.security;

import edu.garvenex.tfc.web.criteria.SearchCriteria;

import java.io.Serializable;

/**
 * Search criteria for users by userId, nom and rol (the role id as text), plus the paging
 * values that SearchCriteria exposes.
 */
public class CriteriaUserVO implements Serializable, SearchCriteria {

	/**
	 * First row index; null until set, as are fetchSize and maximumResultSize.
	 */
	private Integer firstResult;

	private Integer fetchSize;

	private Integer maximumResultSize;

    private java.lang.String userId;
    private java.lang.String nom;
    /**
     * A String, whereas UserForm and UserValueObject hold the role as a Long, so moving between
     * them needs a parse or a format.
     */
    private java.lang.String rol;

    public CriteriaUserVO()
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

    public java.lang.String getUserId()
    {
        return this.userId;
    }
    public void setUserId(java.lang.String userId)
    {
        this.userId = userId;
    }

    public java.lang.String getNom()
    {
        return this.nom;
    }
    public void setNom(java.lang.String nom)
    {
        this.nom = nom;
    }

    public java.lang.String getRol()
    {
        return this.rol;
    }
    public void setRol(java.lang.String rol)
    {
        this.rol = rol;
    }

}
