/*
 * Carries one user's fields between an edit page and its action, plus the rows and row selection
 * of a listing page. Struts runs reset and then fills the properties from request parameters by
 * name, so every edit field the request lacks ends up null. A user has a single role, held as one
 * Long id in rol, with rolBackingList supplying the options to choose from. All properties are
 * plain get/set pairs with no checks of their own; validation comes from the Validator rules.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Struts form for editing and listing users. ValidatorForm applies the Struts Validator rules
 * configured for this form.
 */
public final class UserForm
    extends ValidatorForm
    implements Serializable
{
    /**
     * Listing rows; reset leaves this in place, so it persists while the same form instance is
     * reused.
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
     * Ids of the rows ticked in the listing; reset leaves it too.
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

    private String userId;

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * Kept exactly as the request sent it; reset clears it before each population, so a value from
     * an earlier request does not carry over.
     */
    private String password;

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    private String adress;

    public String getAdress()
    {
        return adress;
    }

    public void setAdress(String adress)
    {
        this.adress = adress;
    }

    /**
     * A Boolean, not a boolean, so null can mean the value was not sent, which is distinct from
     * false.
     */
    private Boolean active;

    public Boolean getActive()
    {
        return active;
    }

    public void setActive(Boolean active)
    {
        this.active = active;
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
     * A single role id, unlike the role array in OperationForm.
     */
    private Long rol;

    public Long getRol()
    {
        return rol;
    }

    public void setRol(Long rol)
    {
        this.rol = rol;
    }

    private List rolBackingList;

    public List getRolBackingList()
    {
        return rolBackingList;
    }

    public void setRolBackingList(List rolBackingList)
    {
        this.rolBackingList = rolBackingList;
    }

    /**
     * Clears the fields before Struts fills the form from a request; manageableList and
     * selectedRows keep their values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        userId = null;
        password = null;
        adress = null;
        // An unticked checkbox sends no parameter, so this reset makes an unticked box read as
        // null instead of keeping the earlier value.
        active = null;
        nom = null;
        primerCognom = null;
        segonCognom = null;
        id = null;
        rol = null;
        // The options list is cleared too, so pages that need it depend on an action setting it
        // again.
        rolBackingList = null;
    }
}
