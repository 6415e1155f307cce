/*
 * Bean form of one User, moved as a whole between layers, with the role held only as its Long id.
 * Its fields and types match UserForm's edit fields, so values can be copied across property by
 * property without conversion.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import java.io.Serializable;

/**
 * Business representation of entity <code>edu.garvenex.tfc.dbmodel.security.User</code>.
 */
public class UserValueObject
    implements Serializable
{

    /**
     * No-argument constructor, so the bean can be created by reflection and then filled through
     * its setters.
     */
    public UserValueObject()
    {
    }

    private java.lang.String userId;

    public java.lang.String getUserId()
    {
        return this.userId;
    }

    public void setUserId(java.lang.String userId)
    {
        this.userId = userId;
    }
    /**
     * Stored as the caller gave it; this class neither encodes nor checks it.
     */
    private java.lang.String password;

    public java.lang.String getPassword()
    {
        return this.password;
    }

    public void setPassword(java.lang.String password)
    {
        this.password = password;
    }
    private java.lang.String adress;

    public java.lang.String getAdress()
    {
        return this.adress;
    }

    public void setAdress(java.lang.String adress)
    {
        this.adress = adress;
    }
    /**
     * Boolean, so three states are possible: true, false and null when it has not been set.
     */
    private java.lang.Boolean active;

    public java.lang.Boolean getActive()
    {
        return this.active;
    }

    public void setActive(java.lang.Boolean active)
    {
        this.active = active;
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
    private java.lang.String primerCognom;

    public java.lang.String getPrimerCognom()
    {
        return this.primerCognom;
    }

    public void setPrimerCognom(java.lang.String primerCognom)
    {
        this.primerCognom = primerCognom;
    }
    private java.lang.String segonCognom;

    public java.lang.String getSegonCognom()
    {
        return this.segonCognom;
    }

    public void setSegonCognom(java.lang.String segonCognom)
    {
        this.segonCognom = segonCognom;
    }
    /**
     * Long, whereas UserVO uses Integer for its id, so copying between the two needs a conversion.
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
     * Id of the associated Role, or null when the user has none.
     */
    private java.lang.Long rol;

    public java.lang.Long getRol()
    {
        return this.rol;
    }

    /**
     * Any Long is accepted, with no check that a Role with that id exists.
     */
    public void setRol(java.lang.Long rol)
    {
        this.rol = rol;
    }
}
