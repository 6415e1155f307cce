/*
 * Base for the insurer search controller. Subclasses implement cercaAsseguradora and inherit
 * message helpers and access to AsseguradoraService through ServiceLocator. Each save method
 * fetches the ActionMessages kept in the session under the Struts message key, creating and
 * storing one on first use. It then adds the message under a property that keeps warnings,
 * successes and errors apart. Because the collection lives in the session, messages pile up across
 * calls until something else removes it.
 */
package edu.garvenex.tfc.gui.asseguradores;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.AsseguradoraService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class CercaAsseguradoraController
{

    private static final long serialVersionUID = 6421728883534156452L;

    /**
     * Called by the action with the already bound form; the implementation shown writes the search
     * result into frm, and any exception propagates to the action.
     */
    public abstract void cercaAsseguradora(ActionMapping mapping, CercaAsseguradoraForm frm, HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;

    /**
     * Saves the <code>warningMessage</code> in the session.
     */
    protected final void saveWarningMessage(HttpServletRequest request, String warningMessage, String[] fieldNames)
    {
        HttpSession session = request.getSession();
        // The session rather than the request holds the messages, so they outlast the current
        // request.
        ActionMessages messages = ((ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE"));
        if (messages==null)
        {
            messages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // warningMessage is a resource key and fieldNames become its replacement values. For
        // example, {"nom"} fills {0} with "nom".
        messages.add("org.andromda.bpm4struts.warningmessages",
            new ActionMessage(warningMessage, fieldNames));
    }

    /**
     * Saves the <code>warningMessage</code> in the session.
     */
    protected final void saveWarningMessage(HttpServletRequest request, String warningMessage)
    {
        // Passes null values, so the key is used with no placeholder substitution.
        saveWarningMessage(request, warningMessage, null);
    }

    /**
     * Saves the <code>successMessage</code> in the session.
     */
    protected final void saveSuccessMessage(HttpServletRequest request, String successMessage, String[] fieldNames)
    {
        HttpSession session = request.getSession();
        ActionMessages messages = ((ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE"));
        if (messages==null)
        {
            messages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // Same lookup-or-create as the warning case, but under the success property, so a page can
        // show the two groups separately.
        messages.add("org.andromda.bpm4struts.successmessages",
            new ActionMessage(successMessage, fieldNames));
    }

    /**
     * Saves the <code>successMessage</code> in the session.
     */
    protected final void saveSuccessMessage(HttpServletRequest request, String successMessage)
    {
        saveSuccessMessage(request, successMessage, null);
    }

    /**
     * Saves the <code>errorMessage</code> in the session.
     */
    protected final void saveErrorMessage(HttpServletRequest request, String errorMessage, String[] fieldNames)
    {
        HttpSession session = request.getSession();
        ActionMessages messages = ((ActionMessages)session.getAttribute("org.apache.struts.action.ACTION_MESSAGE"));
        if (messages==null)
        {
            messages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        }
        // Errors go into the same session ActionMessages, not into Struts ActionErrors, under
        // their own property.
        messages.add("org.andromda.bpm4struts.errormessages",
            new ActionMessage(errorMessage, fieldNames));
    }

    /**
     * Saves the <code>errorMessage</code> in the session.
     */
    protected final void saveErrorMessage(HttpServletRequest request, String errorMessage)
    {
        saveErrorMessage(request, errorMessage, null);
    }

    /**
     * Gets the reference to <code>asseguradoraService</code>.
     */
    protected final AsseguradoraService getAsseguradoraService()
        throws Exception
    {
        // Looked up on every call rather than cached, so each call goes through
        // ServiceLocator.instance().
        return ServiceLocator.instance().getAsseguradoraService();
    }

}
