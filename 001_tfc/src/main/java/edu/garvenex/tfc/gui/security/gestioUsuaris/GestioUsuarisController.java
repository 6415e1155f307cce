/*
 * Base class for the user-management controllers. Subclasses implement the user search and the
 * role loading, and each method receives a form typed by the interface it needs. Shared helpers
 * queue warning, success and error messages in one session ActionMessages object, and
 * getSecurityService reaches the security service through ServiceLocator.
 * GestioUsuarisControllerFactory creates the single implementation, which is shared by all
 * callers.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris;

import edu.garvenex.tfc.ServiceLocator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class GestioUsuarisController
{
    private static final long serialVersionUID = 2341158124695066543L;
    public abstract void cercaUsuaris(
        ActionMapping mapping,
        CercaUsuarisForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;
    /**
     * Carrega els rols
     * 
     * @param form Formulari per carregar els rols 
     * @throws Exception
     */
    public abstract void carregaRols(
        ActionMapping mapping,
        CarregaRolsForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;
    /**
     * Shorthand for the three-argument overload with null arguments, that is, a message with no
     * placeholders.
     */
    protected final void saveWarningMessage(HttpServletRequest request,String messageKey)
    {
        this.saveWarningMessage(request, messageKey, null);
    }
    protected final void saveWarningMessage(
        HttpServletRequest request,
        String messageKey,
        String[] arguments)
    {
        HttpSession session = request.getSession();
        // The shared ActionMessages is kept in the session under the Struts message key and
        // created on first use, so later calls, including those from the success and error
        // helpers, add to the same object.
        ActionMessages messages = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if (messages==null) {
            messages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // The property name groups this message as a warning; messageKey is a resource key, and
        // arguments fill its placeholders.
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(messageKey, arguments));
    }
    protected final void saveSuccessMessage(HttpServletRequest request,String messageKey)
    {
        this.saveSuccessMessage(request, messageKey, null);
    }
    protected final void saveSuccessMessage(
        HttpServletRequest request,
        String messageKey,
        String[] arguments)
    {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if (messages==null) {
            messages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // Same session object as the warning helper; only the property name differs, so the page
        // can list success messages apart from the others.
        messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(messageKey, arguments));
    }
    protected final void saveErrorMessage(HttpServletRequest request,String messageKey)
    {
        this.saveErrorMessage(request, messageKey, null);
    }
    protected final void saveErrorMessage(
        HttpServletRequest request,
        String messageKey,
        String[] arguments)
    {
        HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
        if (messages==null) {
            messages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // Error messages go into the same session object under their own property name.
        messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(messageKey, arguments));
    }
    protected final edu.garvenex.tfc.service.security.SecurityService getSecurityService()
        throws Exception
    {
        // Looked up on every call and not kept in a field; any lookup failure reaches the caller
        // as an Exception.
        return ServiceLocator.instance().getSecurityService();
    }
}
