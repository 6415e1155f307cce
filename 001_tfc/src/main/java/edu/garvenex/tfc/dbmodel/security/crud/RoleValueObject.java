package edu.garvenex.tfc.dbmodel.security.crud;

import java.io.Serializable;

/**
 * Business representation of entity <code>edu.garvenex.tfc.dbmodel.security.Role</code>.
 */
public class RoleValueObject
    implements Serializable
{

    public RoleValueObject()
    {
    }

    private java.lang.String roleId;

    public java.lang.String getRoleId()
    {
        return this.roleId;
    }

    public void setRoleId(java.lang.String roleId)
    {
        this.roleId = roleId;
    }
    private java.lang.String description;

    public java.lang.String getDescription()
    {
        return this.description;
    }

    public void setDescription(java.lang.String description)
    {
        this.description = description;
    }
    private java.lang.Long id;

    public java.lang.Long getId()
    {
        return this.id;
    }

    public void setId(java.lang.Long id)
    {
        this.id = id;
    }
    /**
     * Ids of the associated users; null, never an empty array, when there are none.
     */
    private java.lang.Long[] users;

    public java.lang.Long[] getUsers()
    {
        return this.users;
    }

    public void setUsers(java.lang.Long[] users)
    {
        this.users = users;
    }
    /**
     * Ids of the associated operations; null, never an empty array, when there are none.
     */
    private java.lang.Long[] operations;

    public java.lang.Long[] getOperations()
    {
        return this.operations;
    }

    public void setOperations(java.lang.Long[] operations)
    {
        this.operations = operations;
    }
}
