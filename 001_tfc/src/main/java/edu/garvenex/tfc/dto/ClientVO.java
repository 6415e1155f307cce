/*
 * Row bean for one client in a DataTable, with all of the client's fields held as plain
 * properties. The row id and row class come from JSONDataTableValueObject, and each field is a
 * plain get/set pair with no checks.
 */
package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for a client, extending JSONDataTableValueObject.
 */
public class ClientVO extends JSONDataTableValueObject {

	/**
	 * Free text; this class does not check its format.
	 */
	private java.lang.String dni;
	private java.lang.String nom;
	private java.lang.String primerCognom;
	private java.lang.String segonCognom;
	private java.lang.String telefon;
	private java.lang.String mail;
	/**
	 * Kept as a String, not a date type, so its format is whatever the caller writes and no
	 * parsing happens here.
	 */
	private java.lang.String dataNaixement;
	/**
	 * Boolean, so it may be null as well as true or false.
	 */
	private Boolean actiu;
	/**
	 * Integer, unlike the Long ids of the crud value objects.
	 */
	private Integer id;

	public ClientVO()
	{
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

	public java.lang.String getTelefon()
	{
	    return this.telefon;
	}
	public void setTelefon(java.lang.String telefon)
	{
	    this.telefon = telefon;
	}

	public java.lang.String getMail()
	{
	    return this.mail;
	}
	public void setMail(java.lang.String mail)
	{
	    this.mail = mail;
	}

	public java.lang.String getDataNaixement()
	{
	    return this.dataNaixement;
	}
	public void setDataNaixement(java.lang.String dataNaixement)
	{
	    this.dataNaixement = dataNaixement;
	}

	public Boolean getActiu()
	{
	    return this.actiu;
	}
	public void setActiu(Boolean actiu)
	{
	    this.actiu = actiu;
	}

	public Integer getId()
	{
	    return this.id;
	}
	public void setId(Integer id)
	{
	    this.id = id;
	}

}
