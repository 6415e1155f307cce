package edu.garvenex.tfc.gui.home.logout;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * LogoutController
 */
public abstract class LogoutController {
    /**
     * DoLogout
     * 
     * <p>
     * <table><tr><td><big><b>Parameters:</b></big></td></tr>
     * 
     * <tr><td><b><i>request</i></b></td><td>HttpServletRequest /
     * HttpServletRequest</td></tr> <tr><td><b><i>response</i></b></td><td>HttpServletResponse /
     * HttpServletResponse</td></tr></table>
     * <p>
     * 
     * @param request
     * @param response
     */
    public abstract void doLogout(ActionMapping mapping, DoLogoutForm form, HttpServletRequest request,
                HttpServletResponse response) throws Exception;
    private static final long serialVersionUID = -3341009824925483783L;
    
    /**
     * Saves a warning message in the session, under the warning messages key.
     * 
     * @param request the current request.
     * @param messageKey the key of the message resource.
     * @param messageArguments the optional arguments for the message.
     */
    protected final void saveWarningMessage(
        final HttpServletRequest request,
        final String messageKey,
        final String[] messageArguments)
    {
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, messages);
        }
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(messageKey, messageArguments));
    }

    /**
     * Convenience method for: saveWarningMessage(request, messageKey, null)
     * 
     * @param request the current request.
     * @param messageKey the key of the message resource.
     * @see #saveWarningMessage(HttpServletRequest, String, String[])
     */
    protected final void saveWarningMessage(final HttpServletRequest request, final String messageKey)
    {
        this.saveWarningMessage(request, messageKey, null);
    }


    /**
     * Saves a success message in the session, under the success messages key.
     * 
     * @param request the current request.
     * @param messageKey the key of the message resource.
     * @param messageArguments the optional arguments for the message.
     */
    protected final void saveSuccessMessage(
        final HttpServletRequest request,
        final String messageKey,
        final String[] messageArguments)
    {
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, messages);
        }
        messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(messageKey, messageArguments));
    }

    /**
     * Convenience method for: saveSuccessMessage(request, messageKey, null)
     * 
     * @param request the current request.
     * @param messageKey the key of the message resource.
     * @see #saveSuccessMessage(HttpServletRequest, String, String[])
     */
    protected final void saveSuccessMessage(final HttpServletRequest request, final String messageKey)
    {
        this.saveSuccessMessage(request, messageKey, null);
    }


    /**
     * Saves an error message in the session, under the error messages key.
     * 
     * @param request the current request.
     * @param messageKey the key of the message resource.
     * @param messageArguments the optional arguments for the message.
     */
    protected final void saveErrorMessage(
        final HttpServletRequest request,
        final String messageKey,
        final String[] messageArguments)
    {
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, messages);
        }
        messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(messageKey, messageArguments));
    }

    /**
     * Convenience method for: saveErrorMessage(request, messageKey, null)
     * 
     * @param request the current request.
     * @param messageKey the key of the message resource.
     * @see #saveErrorMessage(HttpServletRequest, String, String[])
     */
    protected final void saveErrorMessage(final HttpServletRequest request, final String messageKey)
    {
        this.saveErrorMessage(request, messageKey, null);
    }

}
