/*
 * Struts dispatch action for one page that lists, filters, creates, updates and deletes Role
 * records through the role manageable service. execute puts the form in the session, then
 * DispatchAction calls the method named by the mapping's parameter. create, update and delete
 * finish through preload, which reloads every role plus the users and operations choice lists,
 * while read shows a filtered list instead. Results of 250 rows or more queue a warning in the
 * session.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.ManageableServiceLocator;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public final class ManageRole extends DispatchAction {

    /**
     * Puts the form in the session under manageableForm before DispatchAction.execute chooses and
     * calls the method named by the mapping's parameter.
     */
    public ActionForward execute(
                        ActionMapping mapping,
                        ActionForm actionForm,
                        HttpServletRequest request,
                        HttpServletResponse response)
                        throws Exception {
        request.getSession().setAttribute(
                    "manageableForm",
                    actionForm);
        return super.execute(
                            mapping,
                            actionForm,
                            request,
                            response);
    }
    
    public ActionForward create(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        // Each argument is null when its raw request parameter is missing or blank, otherwise the
        // form's typed value, so empty fields reach the service as null. users and operations are
        // multi-valued, but getParameter checks only the first submitted value, so a blank first
        // value drops the whole array.
        final RoleForm form = (RoleForm)actionForm;
        ManageableServiceLocator.instance().getRoleManageableService().create(
                    StringUtils.isBlank(request.getParameter("roleId"))?null:form.getRoleId(),
                    StringUtils.isBlank(request.getParameter("description"))?null:form.getDescription(),
                    StringUtils.isBlank(request.getParameter("id"))?null:form.getId(),
                    StringUtils.isBlank(request.getParameter("users"))?null:form.getUsers(),
                    StringUtils.isBlank(request.getParameter("operations"))?null:form.getOperations());
        // Reloads the full list so the new role appears among all the others.
        return preload(mapping, actionForm, request, response);
    }

    public ActionForward read(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        // Same blank-to-null mapping as create, applied to the search fields.
        final RoleForm form = (RoleForm)actionForm;
        List list = ManageableServiceLocator.instance().getRoleManageableService().read(
                    StringUtils.isBlank(request.getParameter("roleId"))?null:form.getRoleId(),
                    StringUtils.isBlank(request.getParameter("description"))?null:form.getDescription(),
                    StringUtils.isBlank(request.getParameter("id"))?null:form.getId(),
                    StringUtils.isBlank(request.getParameter("users"))?null:form.getUsers(),
                    StringUtils.isBlank(request.getParameter("operations"))?null:form.getOperations());
        form.setManageableList(list);
        // A result of 250 or more rows queues the max-results warning.
        if (list.size()>=250) this.saveMaxResultsWarning(request);
        // Both choice lists come from one readBackingLists map, under the keys users and
        // operations.
        Map backingLists = ManageableServiceLocator.instance().getRoleManageableService().readBackingLists();
        form.setUsersBackingList((List)backingLists.get("users"));
        form.setOperationsBackingList((List)backingLists.get("operations"));
        return mapping.getInputForward();
    }

    /**
     * Common landing step for the other actions: loads all roles, fills both choice lists and
     * applies any ref_User or ref_Operation preselection.
     */
    public ActionForward preload(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        final RoleForm form = (RoleForm)actionForm;
        List list = ManageableServiceLocator.instance().getRoleManageableService().readAll();
        form.setManageableList(list);
        if (list.size()>=250) this.saveMaxResultsWarning(request);
        Map backingLists = ManageableServiceLocator.instance().getRoleManageableService().readBackingLists();
        // ref_User=12 sets users to {12}, replacing any earlier selection; a non-numeric value
        // makes new Long throw NumberFormatException.
        if(StringUtils.isNotBlank(request.getParameter("ref_User"))){            
            form.setUsers(new Long[]{new Long(request.getParameter("ref_User"))});
        }
        form.setUsersBackingList((List)backingLists.get("users"));
        // Both preselections can apply in one request, each replacing its own array with a single
        // id.
        if(StringUtils.isNotBlank(request.getParameter("ref_Operation"))){            
            form.setOperations(new Long[]{new Long(request.getParameter("ref_Operation"))});
        }
        form.setOperationsBackingList((List)backingLists.get("operations"));
        return mapping.getInputForward();
    }

    /**
     * Requests that name no dispatch method behave as preload.
     */
    protected ActionForward unspecified(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        return this.preload(mapping, actionForm, request, response);
    }

    public ActionForward update(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        // Same blank-to-null mapping as create; id selects the role, and the other values, nulls
        // included, are handed to the service as its new state.
        final RoleForm form = (RoleForm)actionForm;
        ManageableServiceLocator.instance().getRoleManageableService().update(
                    StringUtils.isBlank(request.getParameter("roleId"))?null:form.getRoleId(),
                    StringUtils.isBlank(request.getParameter("description"))?null:form.getDescription(),
                    StringUtils.isBlank(request.getParameter("id"))?null:form.getId(),
                    StringUtils.isBlank(request.getParameter("users"))?null:form.getUsers(),
                    StringUtils.isBlank(request.getParameter("operations"))?null:form.getOperations());
        return preload(mapping, actionForm, request, response);
    }

    public ActionForward delete(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        final RoleForm form = (RoleForm)actionForm;
        // With no selected rows the service is skipped and the page is only reloaded.
        final Long[] rows = form.getSelectedRows();
        if(rows!=null&&rows.length>0){
            ManageableServiceLocator.instance().getRoleManageableService().delete(rows);
        }
        return preload(mapping, actionForm, request, response);
    }

    /**
     * Adds the maximum-results warning to the session's ActionMessages under the Struts message
     * key, creating and storing that collection only when absent so earlier queued messages
     * survive.
     */
    private void saveMaxResultsWarning(HttpServletRequest request){
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if(messages==null){
            messages = new ActionMessages();
            session.setAttribute(
                        "org.apache.struts.action.ACTION_MESSAGE", 
                        messages);
        }
        // 250 is passed as the message's first replacement value.
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage("maximum.results.fetched.warning", "250"));
    }
}
