/*
 * Serializable carrier for the same fields Client holds, except that the parts travel as an array
 * of ids instead of objects. It stores each value as given. equals is Object's, so two value
 * objects with the same id are still unequal.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;

/**
 * Business representation of entity <code>edu.garvenex.tfc.dbmodel.Client</code>.
 */
public class ClientValueObject
    implements Serializable
{

    /**
     * Leaves every field null; callers fill the fields through the setters.
     */
    public ClientValueObject()
    {
    }

    private java.lang.String dni;

    public java.lang.String getDni()
    {
        return this.dni;
    }

    public void setDni(java.lang.String dni)
    {
        this.dni = dni;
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
    private java.lang.String telefon;

    public java.lang.String getTelefon()
    {
        return this.telefon;
    }

    public void setTelefon(java.lang.String telefon)
    {
        this.telefon = telefon;
    }
    private java.lang.String mail;

    public java.lang.String getMail()
    {
        return this.mail;
    }

    public void setMail(java.lang.String mail)
    {
        this.mail = mail;
    }
    /**
     * Kept as a String, like Client's field, so no date format is enforced here.
     */
    private java.lang.String dataNaixement;

    public java.lang.String getDataNaixement()
    {
        return this.dataNaixement;
    }

    public void setDataNaixement(java.lang.String dataNaixement)
    {
        this.dataNaixement = dataNaixement;
    }
    /**
     * May be null as well as true or false.
     */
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
    private java.lang.Long[] partsDelClient;

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this object.
     */
    public java.lang.Long[] getPartsDelClient()
    {
        return this.partsDelClient;
    }

    public void setPartsDelClient(java.lang.Long[] partsDelClient)
    {
        this.partsDelClient = partsDelClient;
    }
}
