/*
 * Row bean for one role in a DataTable, also held inside UserVO as that user's role.
 */
package edu.garvenex.tfc.dto.security;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for a role, extending JSONDataTableValueObject.
 */
public class RoleVO extends JSONDataTableValueObject {

	private java.lang.String roleId;
	private java.lang.String description;
	/**
	 * Integer, unlike the Long id of RoleValueObject.
	 */
	private Integer id;

	public RoleVO()
	{
	}

	public java.lang.String getRoleId()
	{
	    return this.roleId;
	}
	public void setRoleId(java.lang.String roleId)
	{
	    this.roleId = roleId;
	}

	public java.lang.String getDescription()
	{
	    return this.description;
	}
	public void setDescription(java.lang.String description)
	{
	    this.description = description;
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
