package edu.garvenex.tfc.gui.parts;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * <p>
 * A controller containing services for the &#60;cerca parts&#62; use case.
 * </p>
 */
public abstract class CercaPartsController
{

    /**
     * The serial version UID of this class.
     */
    private static final long serialVersionUID = 6763893903248160642L;

    /**
     * <p>
     * Used to execute the &#60;cerca parts&#62; accessible from ACTION  activity.
     */
    public abstract void cercaParts(
        ActionMapping mapping,
        CercaPartsForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;
    
    /**
     * Saves a warning message
     * @param request the HttpServletRequest
     * @param message the message to save
     */
    protected final void saveWarningMessage(HttpServletRequest request,
                                            String message, String[] args)
    {
        // Messages are kept in the session under Globals.MESSAGE_KEY, so they outlive this request
        // until something removes them.
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY); 
        // The collection is created and stored on first use, and later calls add to that same
        // collection.
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // The property string keeps warnings apart from success and error messages within the one
        // collection.
        messages.add("org.andromda.bpm4struts.warningmessages",
                     new ActionMessage(message, (Object[])args));
    }
    
    /**
     * Saves a warning message without args
     */
    protected final void saveWarningMessage(HttpServletRequest request,
                                            String message)
    {
        // Null args means the message key is used with no substitution values.
        this.saveWarningMessage(request, message, null);
    }
    
    /**
     * Saves a success message
     * @param request the HttpServletRequest
     * @param message the message to save
     */
    protected final void saveSuccessMessage(HttpServletRequest request,
                                            String message, String[] args)
    {
        // Same session storage as saveWarningMessage.
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY); 
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Only this property string differs from the warning and error variants.
        messages.add("org.andromda.bpm4struts.successmessages",
                     new ActionMessage(message, (Object[])args));
    }
    
    /**
     * Saves a success message without args
     */
    protected final void saveSuccessMessage(HttpServletRequest request,
                                            String message)
    {
        // Null args means no substitution values.
        this.saveSuccessMessage(request, message, null);
    }
    
    /**
     * Saves a error message
     * @param request the HttpServletRequest
     * @param message the message to save
     */
    protected final void saveErrorMessage(HttpServletRequest request,
                                            String message, String[] args)
    {
        // Same session storage as saveWarningMessage.
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY); 
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Only this property string differs from the warning and success variants.
        messages.add("org.andromda.bpm4struts.errormessages",
                     new ActionMessage(message, (Object[])args));
    }
    
    /**
     * Saves a error message without args
     */
    protected final void saveErrorMessage(HttpServletRequest request,
                                            String message)
    {
        // Null args means no substitution values.
        this.saveErrorMessage(request, message, null);
    }
    
    /**
     * Gets the <code>edu.garvenex.tfc.service.PartService</code> instance.
     */
    protected final edu.garvenex.tfc.service.PartService getPartService()
        throws Exception
    {
        // The service is looked up through ServiceLocator on every call, and nothing is cached
        // here.
        return edu.garvenex.tfc.ServiceLocator.instance().getPartService();
    }

}
