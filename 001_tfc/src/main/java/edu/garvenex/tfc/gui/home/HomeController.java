package edu.garvenex.tfc.gui.home;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.security.SecurityService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Classe de Control per als Casos d'ús de CrearMenu. El mètode crearMenu ha de ser utilitzat per crear el menú per al rol de l'usuari.
 * 
 */
public abstract class HomeController {

    @SuppressWarnings ("unused")
    private static final long serialVersionUID = -3920737149416631850L;

    /**
     * Crea el menú per al rol de l'usuari connectat.
     * 
     * @param mapping
     *            l'ActionMapping
     * @param crearMenuForm
     *            formulari que conté dades d'entrada del CU
     * @param request
     *            contexte de la petició (si és necessari)
     * @param response
     *            contexte de la resposta (si és necessari)
     * @throws Exception
     *             si existeix un error en el servidor
     */
    public abstract void crearMenu(ActionMapping mapping, CrearMenuForm crearMenuForm, HttpServletRequest request, HttpServletResponse response)
        throws Exception;

    /**
     * Crea un missatge d'advertencia amb el contingut del missatge i els arguments especificats.
     * 
     * @param request
     *            objecte request al qual afegir el missatge d'advertencia
     * @param messageKey
     *            clau del missatge
     * @param messageArgs
     *            array d'arguments pel missatge
     */
    protected final void saveWarningMessage(HttpServletRequest request, String messageKey, String[] messageArgs) {

        // getSession creates a session if there is none. Messages are kept in the session rather
        // than the request, so they survive a redirect.
        HttpSession session = request.getSession();
        // This is the key Struts uses for its saved messages, so the page's message tags find what
        // is added here.
        ActionMessages actionMessages = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");

        // The container is created once per session. Later calls append to the same object, so
        // messages build up until something removes them.
        if (actionMessages == null) {
            actionMessages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMessages);
        }

        // Warnings are grouped under their own property so the page can show them apart from
        // success and error messages.
        actionMessages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(messageKey, messageArgs));
    }

    /**
     * Crea un missatge d'advertencia amb el missatge especificat.
     * 
     * @param request
     *            objecte request al qual afegir el missatge d'advertencia
     * @param messageKey
     *            clau del missatge
     */
    protected final void saveWarningMessage(HttpServletRequest request, String messageKey) {
        // Null arguments mean the message has no placeholder values.
        saveWarningMessage(request, messageKey, null);
    }

    /**
     * Crea un missatge d'èxit amb el contingut del missatge i els arguments especificats.
     * 
     * @param request
     *            objecte request al qual afegir el missatge d'èxit
     * @param messageKey
     *            clau del missatge
     * @param messageArgs
     *            array d'arguments pel missatge
     */
    protected final void saveSuccessMessage(HttpServletRequest request, String messageKey, String[] messageArgs) {

        HttpSession session = request.getSession();
        ActionMessages actionMessages = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");

        if (actionMessages == null) {
            actionMessages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMessages);
        }

        // Success messages go to their own property, separate from warnings and errors.
        actionMessages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(messageKey, messageArgs));
    }

    /**
     * Crea un missatge d'èxit amb el missatge especificat.
     * 
     * @param request
     *            objecte request al qual afegir el missatge d'èxit
     * @param messageKey
     *            clau del missatge
     */
    protected final void saveSuccessMessage(HttpServletRequest request, String messageKey) {
        saveSuccessMessage(request, messageKey, null);
    }

    /**
     * Crea un missatge d'error amb el contingut del missatge i els arguments especificats.
     * 
     * @param request
     *            objecte request al qual afegir el missatge d'error
     * @param messageKey
     *            clau del missatge
     * @param messageArgs
     *            array d'arguments pel missatge
     */
    protected final void saveErrorMessage(HttpServletRequest request, String messageKey, String[] messageArgs) {

        HttpSession session = request.getSession();
        ActionMessages actionMessages = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");

        if (actionMessages == null) {
            actionMessages = new ActionMessages();
            session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMessages);
        }

        // Error messages go to their own property, separate from warnings and successes.
        actionMessages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(messageKey, messageArgs));
    }

    /**
     * Crea un missatge d'error amb el missatge especificat.
     * 
     * @param request
     *            objecte request al qual afegir el missatge d'error
     * @param messageKey
     *            clau del missatge
     */
    protected final void saveErrorMessage(HttpServletRequest request, String messageKey) {
        saveErrorMessage(request, messageKey, null);
    }

    /**
     * Retorna un <code>SecurityService</code> per interactuar amb el service.security.
     * 
     * @return SecurityService
     * @throws Exception
     */
    protected final SecurityService getSecurityService()
        throws Exception {
        // Looks the service up through ServiceLocator on every call instead of keeping a reference
        // in a field.
        return ServiceLocator.instance().getSecurityService();
    }
}
