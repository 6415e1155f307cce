package edu.garvenex.tfc.gui.parts.carregaTipusSinistre;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.PartService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Base for the tipus sinistre controller: subclasses load data into the form, and this class adds
 * helpers for session messages and the PartService lookup.
 */
public abstract class CarregaTipusSinistreController
{
    
    private static final long serialVersionUID = -1748911172998061496L;

    /**
     * Empty Default Constructor
     *
     */
    public CarregaTipusSinistreController()
    {

    }
    
    /**
     * <p>
     * Loads the select box with the tipus sinistre.
     * </p>
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws Exception
     */
    public abstract void carregaTipusSinistre(
            ActionMapping mapping,
            CarregaTipusSinistreForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception;


    
    /**
     * Saves a 'warning message' to the session using ActionMessages
     * @param request current request
     * @param message the message key
     * @param arguments arguments 
     */
    protected final void saveWarningMessage(
        final HttpServletRequest request, final String message, final String[] arguments)
    {
        // getSession() creates a session when none exists, so a message always has somewhere to be
        // saved.
        final HttpSession session = request.getSession();

        // This is the key Struts uses for ActionMessages; warning, success and error messages all
        // share the one object found here and differ only by property.
        ActionMessages messages =
            (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        // Created once per session and reused afterwards, so messages from several calls
        // accumulate in the same object.
        if (messages == null)
        {
             messages = new ActionMessages();
             session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // The warning property keeps these apart from success and error messages saved through the
        // same object.
        messages.add("org.andromda.bpm4struts.warningmessages",
             new ActionMessage(message, arguments));
    }

    /**
     * Saves a 'warning message' to the session using ActionMessages
     * @param request current request
     * @param message the message
     */
    protected final void saveWarningMessage(
        final HttpServletRequest request, final String message)
    {
        // A null argument array stores the message key with no replacement values.
        saveWarningMessage(request, message, null);
    }

    /**
     * Saves a 'success message' to the session using ActionMessages
     * @param request current request
     * @param message the message key
     * @param arguments arguments 
     */
    protected final void saveSuccessMessage(
        final HttpServletRequest request, final String message, final String[] arguments)
    {
        final HttpSession session = request.getSession();

        // Same lookup as for warnings; whichever helper runs first creates the shared object.
        ActionMessages messages =
            (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if (messages == null)
        {
             messages = new ActionMessages();
             session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // Success messages go under their own property so the page can list them separately.
        messages.add("org.andromda.bpm4struts.successmessages",
             new ActionMessage(message, arguments));
    }

    /**
     * Saves a 'success message' to the session using ActionMessages
     * @param request current request
     * @param message the message
     */
    protected final void saveSuccessMessage(
        final HttpServletRequest request, final String message)
    {
        saveSuccessMessage(request, message, null);
    }

    /**
     * Saves a 'error message' to the session using ActionMessages
     * @param request current request
     * @param message the message key
     * @param arguments arguments 
     */
    protected final void saveErrorMessage(
        final HttpServletRequest request, final String message, final String[] arguments)
    {
        final HttpSession session = request.getSession();

        // Error messages use the same shared object, created here if no other helper has run yet.
        ActionMessages messages =
            (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if (messages == null)
        {
             messages = new ActionMessages();
             session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        messages.add("org.andromda.bpm4struts.errormessages",
             new ActionMessage(message, arguments));
    }

    /**
     * Saves a 'error message' to the session using ActionMessages
     * @param request current request
     * @param message the message
     */
    protected final void saveErrorMessage(
        final HttpServletRequest request, final String message)
    {
        // A null argument array stores the key with no replacement values.
        saveErrorMessage(request, message, null);
    }

    /**
     * This method returns a handle to the respective service defined in this application.
     * The service object is retrieved from the service locator.
     * @return edu.garvenex.tfc.service.PartService
     */
    protected final PartService getPartService() throws Exception
    {
        // The service is looked up on every call rather than kept in a field.
        return ServiceLocator.instance().getPartService();
    }
}
