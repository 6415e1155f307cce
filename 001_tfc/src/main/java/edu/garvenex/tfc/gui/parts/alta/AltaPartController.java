package edu.garvenex.tfc.gui.parts.alta;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.PartService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Controller for the presentation layer of the UseCase AltaPart
 */
public abstract class AltaPartController
{
    private static final long serialVersionUID = -2863508684690560378L;

    /**
     * Registers a new part with the data of the form
     * @throws Exception any exception that could be thrown from the call
     */
    public abstract void altaPart(final ActionMapping mapping, final AltaPartForm form, final HttpServletRequest request, final HttpServletResponse reponse) throws Exception;

    /**
     * Put a warning message that will be visible at the jsp
     * @param request The current request
     * @param warningMessage The warning message that will be shown
     * @param warningArguments The arguments that will be in the warning
     */
    protected final void saveWarningMessage(final HttpServletRequest request, final String warningMessage, final String[] warningArguments)
    {
        // request.getSession() creates a session when none exists, so queuing a message always
        // opens one.
        final HttpSession session = request.getSession();
        // Messages are kept in the session under the Struts message key rather than in the
        // request, so they outlast a redirect before the jsp renders them.
        ActionMessages actionMsgs = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        // The list is created once per session and then reused; later messages are appended to it
        // and never replace earlier ones.
        if(actionMsgs == null)
        {
            actionMsgs = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMsgs);
        }
        final ActionMessage actionMsg = new ActionMessage(warningMessage, warningArguments);
        // The property name keeps warnings apart from success and error messages in the same list,
        // so the jsp can show each group on its own.
        actionMsgs.add("org.andromda.bpm4struts.warningmessages", actionMsg);
    }

    /**
     * Put a warning message that will be visible at the jsp
     * @param request The current request
     * @param warningMessage The warning message that will be shown
     */
    protected final void saveWarningMessage(final HttpServletRequest request, final String warningMessage)
    {
        // Same as the three-argument form, with no arguments for the message.
        saveWarningMessage(request, warningMessage, null);
    }

    /**
     * Put a success message that will be visible at the jsp
     * @param request The current request
     * @param successMessage The success message that will be shown
     * @param successArguments The arguments that will be in the success
     */
    protected final void saveSuccessMessage(final HttpServletRequest request, final String successMessage, final String[] successArguments)
    {
        final HttpSession session = request.getSession();
        ActionMessages actionMsgs = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if(actionMsgs == null)
        {
            actionMsgs = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMsgs);
        }
        final ActionMessage actionMsg = new ActionMessage(successMessage, successArguments);
        // Success messages go under their own property in the same shared list that also collects
        // warnings and errors.
        actionMsgs.add("org.andromda.bpm4struts.successmessages", actionMsg);
    }

    /**
     * Put a success message that will be visible at the jsp
     * @param request The current request
     * @param successMessage The success message that will be shown
     */
    protected final void saveSuccessMessage(final HttpServletRequest request, final String successMessage)
    {
        saveSuccessMessage(request, successMessage, null);
    }

    /**
     * Puts an error message that will be visible at the jsp
     * @param request The current request
     * @param errorMessage The message that will be shown
     * @param errorArguments The arguments that will be in the message
     */
    protected final void saveErrorMessage(HttpServletRequest request, String errorMessage, String[] errorArguments)
    {
        final HttpSession session = request.getSession();
        ActionMessages actionMsgs = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if(actionMsgs == null)
        {
            actionMsgs = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMsgs);
        }
        final ActionMessage actionMsg = new ActionMessage(errorMessage, errorArguments);
        // Error messages go under their own property, next to the warnings and successes already
        // queued in this session.
        actionMsgs.add("org.andromda.bpm4struts.errormessages", actionMsg);
    }

     /**
     * Puts an error message that will be visible at the jsp
     * @param request The current request
     * @param errorMessage The message that will be shown
     */
    protected final void saveErrorMessage(HttpServletRequest request, String errorMessage)
    {
        saveErrorMessage(request, errorMessage, null);
    }

    /**
     * Get the service PartService (this allows the call to the back-end service layer)
     * @throws Exception This can throw an Exception if a problem in the resolution of the service happens.
     */
    protected final PartService getPartService() throws Exception
    {
        // The service is looked up through ServiceLocator on every call and not cached here; any
        // lookup failure propagates to the caller.
        return  ServiceLocator
          .instance()
          .getPartService();
    }
}
