package edu.garvenex.tfc.gui.parts.imprimir;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.PartService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Controller for the CU Imprimir part
 */
public abstract class ImprimirPartController
{
    

    private static final long serialVersionUID = -5851537477131504332L;

    /**
     * Empty Default Constructor
     *
     */
    public ImprimirPartController()
    {

    }


    /**
     * <p>
     * Loads the part to consult into the form.
     * </p>
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws Exception
     */
    public abstract void consultaPart(
            ActionMapping mapping, ConsultaPartForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception;

    /**
     * <p>
     * Prints the part and stores the result in the form.
     * </p>
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws Exception
     */
    public abstract void imprimirPart(
            ActionMapping mapping, ImprimirPartForm form,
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
        // getSession() creates a session if needed, so saving a message always has somewhere to
        // go.
        final HttpSession session = request.getSession();

        // This is the key Struts uses for ActionMessages; warning, success and error messages all
        // share the object found here.
        ActionMessages messages =
            (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        // Created once per session and then reused, so messages from several calls accumulate in
        // one object.
        if (messages == null)
        {
             messages = new ActionMessages();
             session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // The warning property lets the page list these apart from success and error messages.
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
        // Passing null arguments stores the key with no replacement values.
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

        // Same shared object as the warning path; creating it here covers the case where a success
        // message comes first.
        ActionMessages messages =
            (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if (messages == null)
        {
             messages = new ActionMessages();
             session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // Success messages get their own property in the shared object.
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

        // Same lazy creation for errors, so whichever helper runs first makes the object.
        ActionMessages messages =
            (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if (messages == null)
        {
             messages = new ActionMessages();
             session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // Errors get their own property in the shared object.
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
        // Null arguments store the key only.
        saveErrorMessage(request, message, null);
    }

    /**
     * This method returns a handle to the respective service defined in this application.
     * The service object is retrieved from the service locator.
     * @return edu.garvenex.tfc.service.PartService
     */
    protected final PartService getPartService() throws Exception
    {
        // The service is looked up on every call, not cached.
        return ServiceLocator.instance().getPartService();
    }
}
