/*
 * Profile data for the user who is logged in, with the password entered twice. It does not extend
 * JSONDataTableValueObject, so it carries no row id or row class. Nothing here compares password
 * with rePassword; the bean only holds the two values.
 */
package edu.garvenex.tfc.dto;

import java.io.Serializable;

/**
 * Dades del perfil de l'usuari connectat. rePassword repeteix password per comprovar-la.
 */
public class PerfilVO implements Serializable {

	/**
	 * Not cleared or checked by this class; it holds exactly what was set.
	 */
	private java.lang.String userId;
	private java.lang.String nom;
	private java.lang.String primerCognom;
	private java.lang.String segonCognom;
	private java.lang.String adress;
	/**
	 * Stored as entered, with no encoding here.
	 */
	private java.lang.String password;
	/**
	 * Second copy of the password; any match check has to be done by code that reads both values.
	 */
	private java.lang.String rePassword;

	public PerfilVO()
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

	public java.lang.String getAdress()
	{
	    return this.adress;
	}
	public void setAdress(java.lang.String adress)
	{
	    this.adress = adress;
	}

	public java.lang.String getPassword()
	{
	    return this.password;
	}
	public void setPassword(java.lang.String password)
	{
	    this.password = password;
	}

	public java.lang.String getRePassword()
	{
	    return this.rePassword;
	}
	public void setRePassword(java.lang.String rePassword)
	{
	    this.rePassword = rePassword;
	}

}
