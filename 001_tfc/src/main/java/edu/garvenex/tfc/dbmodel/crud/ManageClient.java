package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.ManageableServiceLocator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

/**
 * This is the <code>edu.garvenex.tfc.dbmodel::crud::ManageClient</code> action, dispatching the
 * create, read, update and delete requests for Client entities to the manageable service.
 */
@SuppressWarnings("unchecked")
public final class ManageClient
    extends DispatchAction
{

    /**
     * @see DispatchAction#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        // The form is stored in the session before dispatching, so it is available under
        // "manageableForm" even when the dispatched method throws.
        request.getSession().setAttribute("manageableForm", form);
        return super.execute(mapping, form, request, response);
    }

    /**
     * Create a new entity instance.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return an ActionForward instance
     * @throws java.lang.Exception
     */
    public ActionForward create(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        /* Cast this form to the actual ClientForm instance so that we can call the getters/setters for the attributes/associations */
        final ClientForm manageForm = (ClientForm)form;
        // A request parameter that is absent, empty or only whitespace becomes null, whatever the
        // form holds. Otherwise the form's typed value is sent, so only fields submitted in this
        // request reach the service.
        ManageableServiceLocator.instance().getClientManageableService().create(StringUtils.isBlank(request.getParameter("dni")) ? null : manageForm.getDni(), StringUtils.isBlank(request.getParameter("nom")) ? null : manageForm.getNom(), StringUtils
            .isBlank(request.getParameter("primerCognom")) ? null : manageForm.getPrimerCognom(), StringUtils.isBlank(request.getParameter("segonCognom"))
            ? null
            : manageForm.getSegonCognom(), StringUtils.isBlank(request.getParameter("telefon")) ? null : manageForm.getTelefon(), StringUtils.isBlank(request.getParameter("mail"))
            ? null
            : manageForm.getMail(), StringUtils.isBlank(request.getParameter("dataNaixement"))
            ? null
            : manageForm.getDataNaixement(), StringUtils.isBlank(request.getParameter("actiu")) ? null : manageForm.getActiu(), StringUtils.isBlank(request.getParameter("id")) ? null : manageForm.getId(), StringUtils
            .isBlank(request.getParameter("partsDelClient")) ? null : manageForm.getPartsDelClient());
        // After creating, the whole list is reloaded so the page shows the new row.
        return this.preload(mapping, form, request, response);
    }

    /**
     * Reads the entity instances matching the given criteria.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return an ActionForward instance
     * @throws java.lang.Exception
     */
    public ActionForward read(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        /* Cast this form to the actual ClientForm instance so that we can call the getters/setters for the attributes/associations */
        final ClientForm manageForm = (ClientForm)form;
        // Blank parameters map to null here in the same way as in create, and the result becomes
        // the form's list.
        final java.util.List result = ManageableServiceLocator.instance().getClientManageableService().read(StringUtils.isBlank(request.getParameter("dni")) ? null : manageForm.getDni(), StringUtils
            .isBlank(request.getParameter("nom")) ? null : manageForm.getNom(), StringUtils.isBlank(request.getParameter("primerCognom")) ? null : manageForm.getPrimerCognom(), StringUtils
            .isBlank(request.getParameter("segonCognom")) ? null : manageForm.getSegonCognom(), StringUtils.isBlank(request.getParameter("telefon")) ? null : manageForm.getTelefon(), StringUtils
            .isBlank(request.getParameter("mail")) ? null : manageForm.getMail(), StringUtils.isBlank(request.getParameter("dataNaixement")) ? null : manageForm.getDataNaixement(), StringUtils
            .isBlank(request.getParameter("actiu")) ? null : manageForm.getActiu(), StringUtils.isBlank(request.getParameter("id")) ? null : manageForm.getId(), StringUtils.isBlank(request
            .getParameter("partsDelClient")) ? null : manageForm.getPartsDelClient());
        manageForm.setManageableList(result);
        // 250 is the result-size threshold. Reaching it exactly also triggers the warning, and the
        // "250" in saveMaxResultsWarning must be kept equal to it.
        if (result.size() >= 250)
        {
            this.saveMaxResultsWarning(request);
        }
        // Only the partsDelClient entry of the backing lists is used by this form.
        final java.util.Map backingLists = ManageableServiceLocator.instance().getClientManageableService().readBackingLists();
        manageForm.setPartsDelClientBackingList((java.util.List)backingLists.get("partsDelClient"));
        return mapping.getInputForward();
    }

    /**
     * Reads all entity instances.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return an ActionForward instance
     * @throws java.lang.Exception
     */
    public ActionForward preload(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        /* Cast this form to the actual ClientForm instance so that we can call the getters/setters for the attributes/associations */
        final ClientForm manageForm = (ClientForm)form;
        final java.util.List result = ManageableServiceLocator.instance().getClientManageableService().readAll();
        manageForm.setManageableList(result);
        if (result.size() >= 250)
        {
            this.saveMaxResultsWarning(request);
        }
        final java.util.Map backingLists = ManageableServiceLocator.instance().getClientManageableService().readBackingLists();
        // A ref_Part parameter preselects that Part, overriding any selection already on the form.
        // A non-numeric value throws NumberFormatException after the list has already been set.
        if (StringUtils.isNotBlank(request.getParameter("ref_Part")))
        {
            // partsDelClient is multi-valued, so the single id is wrapped in a one-element array.
            manageForm.setPartsDelClient(new java.lang.Long[]{new java.lang.Long(request.getParameter("ref_Part"))});
        }
        manageForm.setPartsDelClientBackingList((java.util.List)backingLists.get("partsDelClient"));
        return mapping.getInputForward();
    }

    /**
     * @see DispatchAction#unspecified(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    protected ActionForward unspecified(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        // Requests without a dispatch method name show the full list.
        return this.preload(mapping, form, request, response);
    }

    /**
     * Updates the entity instance that matches the given identifier.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return an ActionForward
     * @throws java.lang.Exception
     */
    public ActionForward update(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        /* Cast this form to the actual ClientForm instance so that we can call the getters/setters for the attributes/associations */
        final ClientForm manageForm = (ClientForm)form;
        // id goes through the same blank-to-null mapping as the other fields, so a blank id
        // reaches the service as null.
        ManageableServiceLocator.instance().getClientManageableService().update(StringUtils.isBlank(request.getParameter("dni")) ? null : manageForm.getDni(), StringUtils.isBlank(request.getParameter("nom")) ? null : manageForm.getNom(), StringUtils
            .isBlank(request.getParameter("primerCognom")) ? null : manageForm.getPrimerCognom(), StringUtils.isBlank(request.getParameter("segonCognom"))
            ? null
            : manageForm.getSegonCognom(), StringUtils.isBlank(request.getParameter("telefon")) ? null : manageForm.getTelefon(), StringUtils.isBlank(request.getParameter("mail"))
            ? null
            : manageForm.getMail(), StringUtils.isBlank(request.getParameter("dataNaixement"))
            ? null
            : manageForm.getDataNaixement(), StringUtils.isBlank(request.getParameter("actiu")) ? null : manageForm.getActiu(), StringUtils.isBlank(request.getParameter("id")) ? null : manageForm.getId(), StringUtils
            .isBlank(request.getParameter("partsDelClient")) ? null : manageForm.getPartsDelClient());
        return this.preload(mapping, form, request, response);
    }

    /**
     * Removes the entity instances with the given identifiers from the persistent store.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return an ActionForward instance
     * @throws java.lang.Exception
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        /* Cast this form to the actual ClientForm instance so that we can call the getters/setters for the attributes/associations */
        final ClientForm manageForm = (ClientForm)form;
        final java.lang.Long[] rowIds = manageForm.getSelectedRows();
        // A null or empty selection skips the service call. The list is still reloaded either way.
        if (rowIds != null && rowIds.length > 0)
        {
            ManageableServiceLocator.instance().getClientManageableService().delete(rowIds);
        }
        return this.preload(mapping, form, request, response);
    }

    /**
     * Save a warning message cause the number of entity instances read and shown
     * to the user is at the same limit of the maximum number. In that
     * case, it is up to the user to narrow his query to avoid reading more
     * entity instances.
     */
    private void saveMaxResultsWarning(HttpServletRequest request)
    {
        HttpSession session = request.getSession();
        // Any ActionMessages already in the session are reused rather than replaced, so earlier
        // messages under Globals.MESSAGE_KEY are kept.
        ActionMessages warnings = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
        if (warnings == null)
        {
            warnings = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, warnings);
        }
        // Each call adds another warning to the same collection. The "250" argument must match the
        // threshold used by read and preload.
        warnings.add("org.andromda.bpm4struts.warningmessages", new ActionMessage("maximum.results.fetched.warning", "250"));
    }

}
