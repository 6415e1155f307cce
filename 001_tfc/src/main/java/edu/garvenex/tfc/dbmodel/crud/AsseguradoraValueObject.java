/*
 * Serializable carrier for an insurer's name, description, active flag and id, with its parts
 * given as an array of ids rather than objects. The setters store what they are given without
 * checks.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;

/**
 * Business representation of entity <code>edu.garvenex.tfc.dbmodel.Asseguradora</code>.
 */
public class AsseguradoraValueObject
    implements Serializable
{

    /**
     * Leaves every field null; callers fill the fields one setter at a time.
     */
    public AsseguradoraValueObject()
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
    private java.lang.String descripcio;

    public java.lang.String getDescripcio()
    {
        return this.descripcio;
    }

    public void setDescripcio(java.lang.String descripcio)
    {
        this.descripcio = descripcio;
    }
    private java.lang.Boolean activa;

    public java.lang.Boolean getActiva()
    {
        return this.activa;
    }

    public void setActiva(java.lang.Boolean activa)
    {
        this.activa = activa;
    }
    /**
     * equals is not overridden, so two value objects with the same id are still unequal.
     */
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
     * Returns the stored array itself, so changes to its elements change this object.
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
