/*
 * Bean form of one Operation, moved as a whole between layers and filled through its setters. Its
 * types match OperationForm field for field, with id and role ids as Long and parent and ordre as
 * Integer.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import java.io.Serializable;

/**
 * Business representation of entity <code>edu.garvenex.tfc.dbmodel.security.Operation</code>.
 */
public class OperationValueObject
    implements Serializable
{

    /**
     * No-argument constructor, so the bean can be created by reflection and then filled through
     * its setters.
     */
    public OperationValueObject()
    {
    }

    private java.lang.String name;

    public java.lang.String getName()
    {
        return this.name;
    }

    public void setName(java.lang.String name)
    {
        this.name = name;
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
    private java.lang.String url;

    public java.lang.String getUrl()
    {
        return this.url;
    }

    public void setUrl(java.lang.String url)
    {
        this.url = url;
    }
    /**
     * Integer rather than Long, so comparing it with id through equals is always false even when
     * the numbers are the same.
     */
    private java.lang.Integer parent;

    public java.lang.Integer getParent()
    {
        return this.parent;
    }

    public void setParent(java.lang.Integer parent)
    {
        this.parent = parent;
    }
    private java.lang.Integer ordre;

    public java.lang.Integer getOrdre()
    {
        return this.ordre;
    }

    public void setOrdre(java.lang.Integer ordre)
    {
        this.ordre = ordre;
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
     * Ids of the associated roles; null, never an empty array, when there are none.
     */
    private java.lang.Long[] roles;

    /**
     * Returns the stored array itself; writing into the returned array changes this object.
     */
    public java.lang.Long[] getRoles()
    {
        return this.roles;
    }

    /**
     * Keeps the caller's array reference as it is, with no copy; an empty array passed here stays
     * empty.
     */
    public void setRoles(java.lang.Long[] roles)
    {
        this.roles = roles;
    }
}
