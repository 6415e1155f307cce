/*
 * Row bean for one asseguradora, listed in a DataTable through the row id and row class it
 * inherits from JSONDataTableValueObject.
 */
package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for an asseguradora, extending JSONDataTableValueObject.
 */
public class AsseguradoraVO extends JSONDataTableValueObject {

	private java.lang.String nom;
	private java.lang.String descripcio;
	/**
	 * Boolean, so null is possible and is distinct from false.
	 */
	private Boolean activa;
	/**
	 * Integer, unlike the Long ids of the crud value objects.
	 */
	private Integer id;

	public AsseguradoraVO()
	{
	}

	public java.lang.String getNom()
	{
	    return this.nom;
	}
	public void setNom(java.lang.String nom)
	{
	    this.nom = nom;
	}

	public java.lang.String getDescripcio()
	{
	    return this.descripcio;
	}
	public void setDescripcio(java.lang.String descripcio)
	{
	    this.descripcio = descripcio;
	}

	public Boolean getActiva()
	{
	    return this.activa;
	}
	public void setActiva(Boolean activa)
	{
	    this.activa = activa;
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
