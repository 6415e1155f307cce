/*
 * Struts validator form bean that carries a role's editable fields between the web layer and the
 * role CRUD service. Related users and operations are held as arrays of ids, each paired with a
 * backing list used to fill the selection widgets. manageableList and selectedRows support
 * checkbox-based row selection on list pages. reset clears the role fields and backing lists
 * before Struts populates the form from a request.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public final class RoleForm
    extends ValidatorForm
    implements Serializable
{
    /*FIELDS FOR MANAGING CHECKBOXES*/
    private List manageableList = null;

    /**
     * Returns the manageableList.
     * @return List
     */
    public List getManageableList()
    {
        return manageableList;
    }

    /**
     * Sets the manageableList.
     * @param manageableList The manageableList to set
     */
    public void setManageableList(List manageableList)
    {
        this.manageableList = manageableList;
    }

    /**
     * Ids of the rows ticked on a list page; it is not cleared by reset, so it keeps its value
     * between uses of the same form instance.
     */
    private Long[] selectedRows = null;

    /**
     * Returns the selectedRows.
     * @return Long[]
     */
    public Long[] getSelectedRows()
    {
        return selectedRows;
    }

    /**
     * Sets the selectedRows.
     * @param selectedRows The selectedRows to set
     */
    public void setSelectedRows(Long[] selectedRows)
    {
        this.selectedRows = selectedRows;
    }

    private String roleId;

    public String getRoleId()
    {
        return roleId;
    }

    public void setRoleId(String roleId)
    {
        this.roleId = roleId;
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
     * Selected user ids; it sits alongside usersBackingList, which holds the choices offered for
     * selection.
     */
    private Long[] users;

    public Long[] getUsers()
    {
        return users;
    }

    public void setUsers(Long[] users)
    {
        this.users = users;
    }

    private List usersBackingList;

    public List getUsersBackingList()
    {
        return usersBackingList;
    }

    public void setUsersBackingList(List usersBackingList)
    {
        this.usersBackingList = usersBackingList;
    }

    private Long[] operations;

    public Long[] getOperations()
    {
        return operations;
    }

    public void setOperations(Long[] operations)
    {
        this.operations = operations;
    }

    private List operationsBackingList;

    public List getOperationsBackingList()
    {
        return operationsBackingList;
    }

    public void setOperationsBackingList(List operationsBackingList)
    {
        this.operationsBackingList = operationsBackingList;
    }

    /**
     * Clears every role field and both backing lists so that values from an earlier request do not
     * survive when Struts repopulates the form; manageableList and selectedRows are deliberately
     * left unchanged.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        roleId = null;
        description = null;
        id = null;
        users = null;
        usersBackingList = null;
        operations = null;
        operationsBackingList = null;
    }
}
