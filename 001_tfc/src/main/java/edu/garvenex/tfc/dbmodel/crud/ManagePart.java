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
 * This is the <code>edu.garvenex.tfc.dbmodel::crud::ManagePart</code> action, dispatching the
 * create, read, update and delete requests for Part entities to the manageable service.
 */
@SuppressWarnings("unchecked")
public final class ManagePart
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
        /* Cast this form to the actual PartForm instance so that we can call the getters/setters for the attributes/associations */
        final PartForm manageForm = (PartForm)form;
        // A request parameter that is absent, empty or only whitespace becomes null, whatever the
        // form holds. Otherwise the form's typed value is sent. The twelve arguments follow the
        // service's parameter order, so they must not be reordered.
        ManageableServiceLocator.instance().getPartManageableService().create(StringUtils.isBlank(request.getParameter("codiPart")) ? null : manageForm.getCodiPart(), StringUtils
            .isBlank(request.getParameter("polissa")) ? null : manageForm.getPolissa(), StringUtils.isBlank(request.getParameter("dataSinistre"))
            ? null
            : manageForm.getDataSinistre(), StringUtils.isBlank(request.getParameter("baseImposable")) ? null : manageForm.getBaseImposable(), StringUtils.isBlank(request.getParameter("percentatgeIva"))
            ? null
            : manageForm.getPercentatgeIva(), StringUtils.isBlank(request.getParameter("observacions")) ? null : manageForm.getObservacions(), StringUtils.isBlank(request.getParameter("obert"))
            ? null
            : manageForm.getObert(), StringUtils.isBlank(request.getParameter("id")) ? null : manageForm.getId(), StringUtils.isBlank(request.getParameter("tipusSinistre"))
            ? null
            : manageForm.getTipusSinistre(), StringUtils.isBlank(request.getParameter("facturaDelPart"))
            ? null
            : manageForm.getFacturaDelPart(), StringUtils.isBlank(request.getParameter("client")) ? null : manageForm.getClient(), StringUtils.isBlank(request.getParameter("asseguradora"))
            ? null
            : manageForm.getAsseguradora());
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
        /* Cast this form to the actual PartForm instance so that we can call the getters/setters for the attributes/associations */
        final PartForm manageForm = (PartForm)form;
        // Blank parameters map to null here in the same way as in create, and the result becomes
        // the form's list. ref_ parameters are not applied on this path.
        final java.util.List result = ManageableServiceLocator.instance().getPartManageableService().read(StringUtils.isBlank(request.getParameter("codiPart")) ? null : manageForm.getCodiPart(), StringUtils
            .isBlank(request.getParameter("polissa")) ? null : manageForm.getPolissa(), StringUtils.isBlank(request.getParameter("dataSinistre")) ? null : manageForm.getDataSinistre(), StringUtils
            .isBlank(request.getParameter("baseImposable")) ? null : manageForm.getBaseImposable(), StringUtils.isBlank(request.getParameter("percentatgeIva")) ? null : manageForm.getPercentatgeIva(), StringUtils
            .isBlank(request.getParameter("observacions")) ? null : manageForm.getObservacions(), StringUtils.isBlank(request.getParameter("obert")) ? null : manageForm.getObert(), StringUtils.isBlank(request
            .getParameter("id")) ? null : manageForm.getId(), StringUtils.isBlank(request.getParameter("tipusSinistre")) ? null : manageForm.getTipusSinistre(), StringUtils.isBlank(request
            .getParameter("facturaDelPart")) ? null : manageForm.getFacturaDelPart(), StringUtils.isBlank(request.getParameter("client")) ? null : manageForm.getClient(), StringUtils.isBlank(request
            .getParameter("asseguradora")) ? null : manageForm.getAsseguradora());
        manageForm.setManageableList(result);
        // 250 is the result-size threshold. Reaching it exactly also triggers the warning, and the
        // "250" in saveMaxResultsWarning must be kept equal to it.
        if (result.size() >= 250)
        {
            this.saveMaxResultsWarning(request);
        }
        // The four entries used below are keyed by the same names as the corresponding association
        // parameters.
        final java.util.Map backingLists = ManageableServiceLocator.instance().getPartManageableService().readBackingLists();
        manageForm.setTipusSinistreBackingList((java.util.List)backingLists.get("tipusSinistre"));
        manageForm.setFacturaDelPartBackingList((java.util.List)backingLists.get("facturaDelPart"));
        manageForm.setClientBackingList((java.util.List)backingLists.get("client"));
        manageForm.setAsseguradoraBackingList((java.util.List)backingLists.get("asseguradora"));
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
        /* Cast this form to the actual PartForm instance so that we can call the getters/setters for the attributes/associations */
        final PartForm manageForm = (PartForm)form;
        // The full list is read first, so a failing ref_ conversion below leaves it already set on
        // the form.
        final java.util.List result = ManageableServiceLocator.instance().getPartManageableService().readAll();
        manageForm.setManageableList(result);
        if (result.size() >= 250)
        {
            this.saveMaxResultsWarning(request);
        }
        final java.util.Map backingLists = ManageableServiceLocator.instance().getPartManageableService().readBackingLists();
        // Each ref_ parameter preselects one related entity, overriding the form's current value.
        // Any non-numeric value throws NumberFormatException and aborts the request.
        if (StringUtils.isNotBlank(request.getParameter("ref_TipusSiniestre")))
        {
            manageForm.setTipusSinistre(new java.lang.Long(request.getParameter("ref_TipusSiniestre")));
        }
        manageForm.setTipusSinistreBackingList((java.util.List)backingLists.get("tipusSinistre"));
        if (StringUtils.isNotBlank(request.getParameter("ref_Factura")))
        {
            // facturaDelPart is multi-valued, so the single id is wrapped in a one-element array.
            // tipusSinistre, client and asseguradora take a single Long.
            manageForm.setFacturaDelPart(new java.lang.Long[]{new java.lang.Long(request.getParameter("ref_Factura"))});
        }
        manageForm.setFacturaDelPartBackingList((java.util.List)backingLists.get("facturaDelPart"));
        if (StringUtils.isNotBlank(request.getParameter("ref_Client")))
        {
            manageForm.setClient(new java.lang.Long(request.getParameter("ref_Client")));
        }
        manageForm.setClientBackingList((java.util.List)backingLists.get("client"));
        if (StringUtils.isNotBlank(request.getParameter("ref_Asseguradora")))
        {
            manageForm.setAsseguradora(new java.lang.Long(request.getParameter("ref_Asseguradora")));
        }
        manageForm.setAsseguradoraBackingList((java.util.List)backingLists.get("asseguradora"));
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
        /* Cast this form to the actual PartForm instance so that we can call the getters/setters for the attributes/associations */
        final PartForm manageForm = (PartForm)form;
        // id goes through the same blank-to-null mapping as the other fields, so a blank id
        // reaches the service as null. The argument order must match the service's parameter
        // order.
        ManageableServiceLocator.instance().getPartManageableService().update(StringUtils.isBlank(request.getParameter("codiPart")) ? null : manageForm.getCodiPart(), StringUtils
            .isBlank(request.getParameter("polissa")) ? null : manageForm.getPolissa(), StringUtils.isBlank(request.getParameter("dataSinistre"))
            ? null
            : manageForm.getDataSinistre(), StringUtils.isBlank(request.getParameter("baseImposable")) ? null : manageForm.getBaseImposable(), StringUtils.isBlank(request.getParameter("percentatgeIva"))
            ? null
            : manageForm.getPercentatgeIva(), StringUtils.isBlank(request.getParameter("observacions")) ? null : manageForm.getObservacions(), StringUtils.isBlank(request.getParameter("obert"))
            ? null
            : manageForm.getObert(), StringUtils.isBlank(request.getParameter("id")) ? null : manageForm.getId(), StringUtils.isBlank(request.getParameter("tipusSinistre"))
            ? null
            : manageForm.getTipusSinistre(), StringUtils.isBlank(request.getParameter("facturaDelPart"))
            ? null
            : manageForm.getFacturaDelPart(), StringUtils.isBlank(request.getParameter("client")) ? null : manageForm.getClient(), StringUtils.isBlank(request.getParameter("asseguradora"))
            ? null
            : manageForm.getAsseguradora());
        // After updating, the list is reloaded so the change is visible.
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
        /* Cast this form to the actual PartForm instance so that we can call the getters/setters for the attributes/associations */
        final PartForm manageForm = (PartForm)form;
        final java.lang.Long[] rowIds = manageForm.getSelectedRows();
        // A null or empty selection skips the service call. The list is still reloaded either way.
        if (rowIds != null && rowIds.length > 0)
        {
            ManageableServiceLocator.instance().getPartManageableService().delete(rowIds);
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
