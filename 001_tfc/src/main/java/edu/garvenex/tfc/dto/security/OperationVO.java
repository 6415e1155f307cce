/*
 * Row bean for one menu operation in a DataTable, with its name, description, url, parent, ordre
 * and id. Every number is an Integer, including id, which OperationValueObject holds as a Long.
 */
package edu.garvenex.tfc.dto.security;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for a menu operation, extending JSONDataTableValueObject.
 */
public class OperationVO extends JSONDataTableValueObject {

	private java.lang.String name;
	private java.lang.String description;
	private java.lang.String url;
	/**
	 * Integer, the same type as in OperationForm and OperationValueObject.
	 */
	private Integer parent;
	private Integer ordre;
	/**
	 * Integer here but Long in OperationValueObject, so copying between them needs a conversion.
	 */
	private Integer id;

	public OperationVO()
	{
	}

	public java.lang.String getName()
	{
	    return this.name;
	}
	public void setName(java.lang.String name)
	{
	    this.name = name;
	}

	public java.lang.String getDescription()
	{
	    return this.description;
	}
	public void setDescription(java.lang.String description)
	{
	    this.description = description;
	}

	public java.lang.String getUrl()
	{
	    return this.url;
	}
	public void setUrl(java.lang.String url)
	{
	    this.url = url;
	}

	public Integer getParent()
	{
	    return this.parent;
	}
	public void setParent(Integer parent)
	{
	    this.parent = parent;
	}

	public Integer getOrdre()
	{
	    return this.ordre;
	}
	public void setOrdre(Integer ordre)
	{
	    this.ordre = ordre;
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
