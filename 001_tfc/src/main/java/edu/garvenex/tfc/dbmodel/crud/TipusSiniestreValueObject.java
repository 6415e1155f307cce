/*
 * Serializable carrier for a claim type's name, active flag and id, with its parts given as an
 * array of ids. The setters store values unchecked. equals is Object's identity, not based on the
 * id.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;

/**
 * Business representation of entity <code>edu.garvenex.tfc.dbmodel.TipusSiniestre</code>.
 */
public class TipusSiniestreValueObject
    implements Serializable
{

    public TipusSiniestreValueObject()
    {
    }

    private java.lang.String nom;

    public java.lang.String getNom()
    {
        return this.nom;
    }

    public void setNom(java.lang.String nom)
    {
        this.nom = nom;
    }
    private java.lang.Boolean actiu;

    public java.lang.Boolean getActiu()
    {
        return this.actiu;
    }

    public void setActiu(java.lang.Boolean actiu)
    {
        this.actiu = actiu;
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
     * Ids of the associated parts; null, never an empty array, when there are none.
     */
    private java.lang.Long[] parts;

    /**
     * Hands out the stored array itself, so writes to its elements change this object.
     */
    public java.lang.Long[] getParts()
    {
        return this.parts;
    }

    public void setParts(java.lang.Long[] parts)
    {
        this.parts = parts;
    }
}
