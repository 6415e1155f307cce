/*
 * Struts form bean for client screens. Struts calls reset and then copies request parameters into
 * the properties of the same names. Beside the client fields it carries manageableList and
 * selectedRows, which reset leaves untouched, and a backing list next to the partsDelClient id
 * array.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Struts form for editing and listing clients. ValidatorForm applies the Struts Validator rules
 * configured for this form.
 */
public final class ClientForm
    extends ValidatorForm
    implements Serializable
{
    /**
     * Starts null. Nothing in this class fills it and reset does not clear it, so it keeps its
     * value for as long as the same form instance is reused.
     */
    private List manageableList = null;

    public List getManageableList()
    {
        return manageableList;
    }

    public void setManageableList(List manageableList)
    {
        this.manageableList = manageableList;
    }

    /**
     * Struts sets this from request parameters named selectedRows, as it does for every property.
     * Because reset keeps the old array, a request without those parameters leaves it as it was.
     */
    private Long[] selectedRows = null;

    public Long[] getSelectedRows()
    {
        return selectedRows;
    }

    public void setSelectedRows(Long[] selectedRows)
    {
        this.selectedRows = selectedRows;
    }

    private String dni;

    public String getDni()
    {
        return dni;
    }

    public void setDni(String dni)
    {
        this.dni = dni;
    }

    private String nom;

    public String getNom()
    {
        return nom;
    }

    public void setNom(String nom)
    {
        this.nom = nom;
    }

    private String primerCognom;

    public String getPrimerCognom()
    {
        return primerCognom;
    }

    public void setPrimerCognom(String primerCognom)
    {
        this.primerCognom = primerCognom;
    }

    private String segonCognom;

    public String getSegonCognom()
    {
        return segonCognom;
    }

    public void setSegonCognom(String segonCognom)
    {
        this.segonCognom = segonCognom;
    }

    private String telefon;

    public String getTelefon()
    {
        return telefon;
    }

    public void setTelefon(String telefon)
    {
        this.telefon = telefon;
    }

    private String mail;

    public String getMail()
    {
        return mail;
    }

    public void setMail(String mail)
    {
        this.mail = mail;
    }

    private String dataNaixement;

    public String getDataNaixement()
    {
        return dataNaixement;
    }

    public void setDataNaixement(String dataNaixement)
    {
        this.dataNaixement = dataNaixement;
    }

    /**
     * A Boolean wrapper, so the field can be null. A browser sends nothing for an unchecked
     * checkbox, so only the null set in reset stops an earlier true from surviving.
     */
    private Boolean actiu;

    public Boolean getActiu()
    {
        return actiu;
    }

    public void setActiu(Boolean actiu)
    {
        this.actiu = actiu;
    }

    private Long id;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    /**
     * Holds ids. A list with nothing selected sends no parameter, so without the reset the earlier
     * ids would remain.
     */
    private Long[] partsDelClient;

    public Long[] getPartsDelClient()
    {
        return partsDelClient;
    }

    public void setPartsDelClient(Long[] partsDelClient)
    {
        this.partsDelClient = partsDelClient;
    }

    /**
     * Kept apart from partsDelClient: that array holds ids, while this list holds whatever the
     * caller puts in it. reset clears it too.
     */
    private List partsDelClientBackingList;

    public List getPartsDelClientBackingList()
    {
        return partsDelClientBackingList;
    }

    public void setPartsDelClientBackingList(List partsDelClientBackingList)
    {
        this.partsDelClientBackingList = partsDelClientBackingList;
    }

    /**
     * Clears the fields before Struts fills the form from a request; manageableList and
     * selectedRows keep their values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // Each field is nulled before population, so any parameter missing from the request reads
        // as null afterwards instead of keeping the last request's value.
        dni = null;
        nom = null;
        primerCognom = null;
        segonCognom = null;
        telefon = null;
        mail = null;
        dataNaixement = null;
        actiu = null;
        id = null;
        partsDelClient = null;
        partsDelClientBackingList = null;
    }
}
