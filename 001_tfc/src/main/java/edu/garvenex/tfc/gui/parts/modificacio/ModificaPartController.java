package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.PartService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The MicroController associated to ModificaPartDadesModificaPart, CUModificaPart views
 */
public abstract class ModificaPartController
{
    private static final long serialVersionUID = 1671019874698866202L;

    /**
     * Modifica la part de la base de dades amb les dades continugades al
     * formulari ModificaPartForm
     * @param mapping the mapping
     * @param form the ActionForm
     * @param request the current request
     * @param response the current response
     * @throws Exception
     */
    public abstract void modificaPart(
        ActionMapping mapping,
        ModificaPartForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;

    /**
     * Obte les dades de la part amb l'id rebut i les carrega en el formulari
     * ConsultaPartForm
     * @param mapping the mapping
     * @param form the ActionForm
     * @param request the current request
     * @param response the current response
     * @throws Exception
     */
    public abstract void consultaPart(
        ActionMapping mapping,
        ConsultaPartForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception;

    /**
     * Saves a warning message with the specified key and arguments;
     *
     * @param request the servlet request
     * @param key the resource key for the message
     * @param args the message arguments
     */
    protected final void saveWarningMessage(
        HttpServletRequest request,
        String key,
        String[] args)
    {
        // Messages are kept in the session under Globals.MESSAGE_KEY, so they outlive the request.
        // The list is created on first use and shared by warnings, successes and errors. Nothing
        // here removes messages, so each call adds to what is already stored.
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Warnings are grouped under this property within the shared ActionMessages.
        messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(key, args));
    }

    /**
     * Saves a warning message with the specified key;
     *
     * @param request the servlet request
     * @param key the resource key for the message
     */
    protected final void saveWarningMessage(
        HttpServletRequest request,
        String key)
    {
        // A null args array gives a message with no replacement values.
        this.saveWarningMessage(request, key, null);
    }

    /**
     * Saves a success message with the specified key and arguments;
     *
     * @param request the servlet request
     * @param key the resource key for the message
     * @param args the message arguments
     */
    protected final void saveSuccessMessage(
        HttpServletRequest request,
        String key,
        String[] args)
    {
        // Same lazy creation of the shared session list as for warnings.
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Success messages are grouped under this property within the shared ActionMessages.
        messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(key, args));
    }

    /**
     * Saves a success message with the specified key;
     *
     * @param request the servlet request
     * @param key the resource key for the message
     */
    protected final void saveSuccessMessage(
        HttpServletRequest request,
        String key)
    {
        this.saveSuccessMessage(request, key, null);
    }

    /**
     * Saves an error message with the specified key and arguments;
     *
     * @param request the servlet request
     * @param key the resource key for the message
     * @param args the message arguments
     */
    protected final void saveErrorMessage(
        HttpServletRequest request,
        String key,
        String[] args)
    {
        final HttpSession session = request.getSession();
        ActionMessages messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);
        if (messages == null)
        {
            messages = new ActionMessages();
            session.setAttribute(Globals.MESSAGE_KEY, messages);
        }
        // Error messages are grouped under this property within the shared ActionMessages.
        messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(key, args));
    }

    /**
     * Saves an error message with the given <code>key</code>.
     *
     * @param request the servlet request
     * @param key the resource key for the message
     */
    protected final void saveErrorMessage(
        HttpServletRequest request,
        String key)
    {
        this.saveErrorMessage(request, key, null);
    }
    
    /**
     * Retrieves the <code>PartService</code> from the ServiceLocator.
     *
     * @return PartService the part service.
     */
    protected final PartService getPartService()
        throws Exception
    {
        // Looked up on every call rather than cached, so the controller holds no service
        // reference.
        return (PartService)ServiceLocator.instance().getPartService();
    }
}
