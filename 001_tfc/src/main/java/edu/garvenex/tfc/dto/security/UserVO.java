/*
 * Row bean for one user in a DataTable, carrying the user's fields and the whole role as a nested
 * RoleVO rather than an id. The row id and row class come from JSONDataTableValueObject. A user's
 * role moves between layers in two forms: a Long id in the crud classes and a RoleVO object here.
 */
package edu.garvenex.tfc.dto.security;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for a user, extending JSONDataTableValueObject. rolVO holds the role as a value object.
 */
public class UserVO extends JSONDataTableValueObject {

	private java.lang.String userId;
	/**
	 * Held as given; this bean does not encode or hide it.
	 */
	private java.lang.String password;
	private java.lang.String adress;
	/**
	 * Boolean, so null is possible alongside true and false.
	 */
	private Boolean active;
	private java.lang.String nom;
	private java.lang.String primerCognom;
	private java.lang.String segonCognom;
	/**
	 * Integer here, while UserValueObject uses a Long.
	 */
	private Integer id;
	/**
	 * A nested object, so serialising a UserVO also includes the role's fields.
	 */
	private RoleVO rolVO;

	public UserVO()
	{
	}

	public java.lang.String getUserId()
	{
	    return this.userId;
	}
	public void setUserId(java.lang.String userId)
	{
	    this.userId = userId;
	}

	public java.lang.String getPassword()
	{
	    return this.password;
	}
	public void setPassword(java.lang.String password)
	{
	    this.password = password;
	}

	public java.lang.String getAdress()
	{
	    return this.adress;
	}
	public void setAdress(java.lang.String adress)
	{
	    this.adress = adress;
	}

	public Boolean getActive()
	{
	    return this.active;
	}
	public void setActive(Boolean active)
	{
	    this.active = active;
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

	public Integer getId()
	{
	    return this.id;
	}
	public void setId(Integer id)
	{
	    this.id = id;
	}

	public RoleVO getRolVO()
	{
	    return this.rolVO;
	}
	/**
	 * Stores the reference it is given, so later changes to that RoleVO show through this user.
	 */
	public void setRolVO(RoleVO rolVO)
	{
	    this.rolVO = rolVO;
	}

}
