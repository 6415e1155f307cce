/*
 * Carries one menu operation's fields between an edit page and its action, plus the rows and row
 * selection of a listing page, all as plain bean properties Struts fills by name. Struts calls
 * reset first and then copies request parameters through the setters, so any edit field the
 * request omits stays null. parent and ordre are Integer while id and the role ids are Long, so
 * code that moves values between them must convert the type.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Struts form for editing and listing menu operations. ValidatorForm applies the Struts Validator
 * rules configured for this form.
 */
public final class OperationForm
    extends ValidatorForm
    implements Serializable
{
    /**
     * Rows shown by a listing page; reset does not touch it, so it survives from one request to
     * the next while the same form instance is reused.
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
     * Ids of the rows ticked in a listing; like manageableList, it is left as it was by reset.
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

    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    private String description;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    private String url;

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    private Integer parent;

    public Integer getParent()
    {
        return parent;
    }

    public void setParent(Integer parent)
    {
        this.parent = parent;
    }

    private Integer ordre;

    public Integer getOrdre()
    {
        return ordre;
    }

    public void setOrdre(Integer ordre)
    {
        this.ordre = ordre;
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
     * Ids of the roles picked for this operation; several can be chosen at once, hence an array.
     */
    private Long[] roles;

    public Long[] getRoles()
    {
        return roles;
    }

    public void setRoles(Long[] roles)
    {
        this.roles = roles;
    }

    /**
     * Options offered for the roles choice; reset nulls it, so it holds a list only when an action
     * sets it after population.
     */
    private List rolesBackingList;

    public List getRolesBackingList()
    {
        return rolesBackingList;
    }

    public void setRolesBackingList(List rolesBackingList)
    {
        this.rolesBackingList = rolesBackingList;
    }

    /**
     * Clears the fields before Struts fills the form from a request; manageableList and
     * selectedRows keep their values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        name = null;
        description = null;
        url = null;
        parent = null;
        ordre = null;
        id = null;
        // A multi-select with nothing picked sends no parameter at all, so without this line the
        // previous request's role ids would stay in place.
        roles = null;
        rolesBackingList = null;
    }
}
