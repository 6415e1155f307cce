/*
 * Struts dispatch action for one page that lists, filters, creates, updates and deletes User
 * records through the user manageable service. execute stores the form in the session and then
 * lets DispatchAction call the method named by the mapping's parameter. create, update and delete
 * finish through preload, which reloads every user and the rol choice list, while read shows a
 * filtered list instead. Results of 250 rows or more queue a warning message in the session.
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

public final class ManageUser extends DispatchAction {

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
        // form's typed value; this matters most for non-text fields such as active, id and rol,
        // whose form values would otherwise be sent even when the user typed nothing. For example
        // rol="" gives null, while rol="3" passes the form's rol.
        final UserForm form = (UserForm)actionForm;
        ManageableServiceLocator.instance().getUserManageableService().create(
                    StringUtils.isBlank(request.getParameter("userId"))?null:form.getUserId(),
                    StringUtils.isBlank(request.getParameter("password"))?null:form.getPassword(),
                    StringUtils.isBlank(request.getParameter("adress"))?null:form.getAdress(),
                    StringUtils.isBlank(request.getParameter("active"))?null:form.getActive(),
                    StringUtils.isBlank(request.getParameter("nom"))?null:form.getNom(),
                    StringUtils.isBlank(request.getParameter("primerCognom"))?null:form.getPrimerCognom(),
                    StringUtils.isBlank(request.getParameter("segonCognom"))?null:form.getSegonCognom(),
                    StringUtils.isBlank(request.getParameter("id"))?null:form.getId(),
                    StringUtils.isBlank(request.getParameter("rol"))?null:form.getRol());
        // Reloads the full list so the new user appears with all the others.
        return preload(mapping, actionForm, request, response);
    }

    public ActionForward read(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        // Same blank-to-null mapping as create, so only filled-in fields, password included, are
        // passed to the service as search values.
        final UserForm form = (UserForm)actionForm;
        List list = ManageableServiceLocator.instance().getUserManageableService().read(
                    StringUtils.isBlank(request.getParameter("userId"))?null:form.getUserId(),
                    StringUtils.isBlank(request.getParameter("password"))?null:form.getPassword(),
                    StringUtils.isBlank(request.getParameter("adress"))?null:form.getAdress(),
                    StringUtils.isBlank(request.getParameter("active"))?null:form.getActive(),
                    StringUtils.isBlank(request.getParameter("nom"))?null:form.getNom(),
                    StringUtils.isBlank(request.getParameter("primerCognom"))?null:form.getPrimerCognom(),
                    StringUtils.isBlank(request.getParameter("segonCognom"))?null:form.getSegonCognom(),
                    StringUtils.isBlank(request.getParameter("id"))?null:form.getId(),
                    StringUtils.isBlank(request.getParameter("rol"))?null:form.getRol());
        form.setManageableList(list);
        // A result of 250 or more rows queues the max-results warning.
        if (list.size()>=250) this.saveMaxResultsWarning(request);
        // The rol choice list is reloaded on every read so the page can offer the current roles.
        Map backingLists = ManageableServiceLocator.instance().getUserManageableService().readBackingLists();
        form.setRolBackingList((List)backingLists.get("rol"));
        // Returns to the mapping's input page, which shows the filtered list.
        return mapping.getInputForward();
    }

    /**
     * Common landing step for the other actions: loads all users, fills the rol choices and
     * applies any ref_Role preselection.
     */
    public ActionForward preload(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        final UserForm form = (UserForm)actionForm;
        List list = ManageableServiceLocator.instance().getUserManageableService().readAll();
        form.setManageableList(list);
        if (list.size()>=250) this.saveMaxResultsWarning(request);
        Map backingLists = ManageableServiceLocator.instance().getUserManageableService().readBackingLists();
        // rol holds a single id, unlike the arrays in the other actions: ref_Role=4 sets rol to 4,
        // and a non-numeric value makes new Long throw NumberFormatException out of the action.
        if(StringUtils.isNotBlank(request.getParameter("ref_Role"))){            
            form.setRol(new Long(request.getParameter("ref_Role")));
        }
        form.setRolBackingList((List)backingLists.get("rol"));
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
        // Same blank-to-null mapping as create; id selects the user, and every other value, nulls
        // included, is handed to the service as the new state, so a blank password field is sent
        // as null.
        final UserForm form = (UserForm)actionForm;
        ManageableServiceLocator.instance().getUserManageableService().update(
                    StringUtils.isBlank(request.getParameter("userId"))?null:form.getUserId(),
                    StringUtils.isBlank(request.getParameter("password"))?null:form.getPassword(),
                    StringUtils.isBlank(request.getParameter("adress"))?null:form.getAdress(),
                    StringUtils.isBlank(request.getParameter("active"))?null:form.getActive(),
                    StringUtils.isBlank(request.getParameter("nom"))?null:form.getNom(),
                    StringUtils.isBlank(request.getParameter("primerCognom"))?null:form.getPrimerCognom(),
                    StringUtils.isBlank(request.getParameter("segonCognom"))?null:form.getSegonCognom(),
                    StringUtils.isBlank(request.getParameter("id"))?null:form.getId(),
                    StringUtils.isBlank(request.getParameter("rol"))?null:form.getRol());
        return preload(mapping, actionForm, request, response);
    }

    public ActionForward delete(ActionMapping mapping,
                    ActionForm actionForm,
                    HttpServletRequest request,
                    HttpServletResponse response)
                    throws Exception
    {
        final UserForm form = (UserForm)actionForm;
        // With no selected rows the service is skipped and the page is only reloaded.
        final Long[] rows = form.getSelectedRows();
        if(rows!=null&&rows.length>0){
            ManageableServiceLocator.instance().getUserManageableService().delete(rows);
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
