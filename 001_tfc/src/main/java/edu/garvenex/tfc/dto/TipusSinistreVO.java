/*
 * Row bean for one tipus de sinistre in a DataTable, holding its name, active flag and Integer id.
 */
package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for a tipus de sinistre, extending JSONDataTableValueObject.
 */
public class TipusSinistreVO extends JSONDataTableValueObject {

	private java.lang.String nom;
	private Boolean actiu;
	/**
	 * Integer, like the other dto row ids.
	 */
	private Integer id;

	public TipusSinistreVO()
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
