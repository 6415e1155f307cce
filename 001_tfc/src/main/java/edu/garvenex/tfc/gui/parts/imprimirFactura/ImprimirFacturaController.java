package edu.garvenex.tfc.gui.parts.imprimirFactura;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.PartService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 
 * ImprimirFacturaController
 * <p>
 * Controlador per les accions del cas d'ús ImprimirFactura
 * </p>
 */
public abstract class ImprimirFacturaController extends Object
{
    private static final long serialVersionUID = 123736909182516780L;

    /**
     * Realitza l'acció ImprimirFactura sobre el formulari: ImprimirFacturaForm
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws Exception
     */
    public abstract void imprimirFactura(
        ActionMapping mapping,
        ImprimirFacturaForm form,
        HttpServletRequest request,
        HttpServletResponse response) throws Exception;

    public abstract void consultaFactura(
        ActionMapping mapping,
        ConsultaFacturaForm form,
        HttpServletRequest request,
        HttpServletResponse response) throws Exception;

    /**
     * Desa a la sessió un missatge d'avís amb arguments.
     */
    protected final void saveWarningMessage(
        HttpServletRequest request,
        String message,
        String[] args)
    {
          HttpSession session = request.getSession();
          ActionMessages messages = (ActionMessages)session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
          if (messages == null)
          {
            messages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, messages);
          }
          messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(message,args));
    }

    /**
     * Desa a la sessió un missatge d'avís sense arguments.
     */
    protected final void saveWarningMessage(
        HttpServletRequest request,
        String message)
    {
      this.saveWarningMessage(request,message,null);
    }

    /**
     * Desa a la sessió un missatge d'èxit amb arguments.
     */
    protected final void saveSuccessMessage(
        HttpServletRequest request,
        String message,
        String[] args)
    {
          HttpSession session = request.getSession();
          ActionMessages messages = (ActionMessages)session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
          if (messages == null)
          {
            messages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, messages);
          }
          messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(message,args));
    }

    /**
     * Desa a la sessió un missatge d'èxit sense arguments.
     */
    protected final void saveSuccessMessage(
        HttpServletRequest request,
        String message)
    {
      this.saveSuccessMessage(request,message,null);
    }

    /**
     * Desa a la sessió un missatge d'error amb arguments.
     */
    protected final void saveErrorMessage(
        HttpServletRequest request,
        String message,
        String[] args)
    {
          HttpSession session = request.getSession();
          ActionMessages messages = (ActionMessages)session.getAttribute(org.apache.struts.Globals.MESSAGE_KEY);
          if (messages == null)
          {
            messages = new ActionMessages();
            session.setAttribute(org.apache.struts.Globals.MESSAGE_KEY, messages);
          }
          messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(message,args));
    }

    /**
     * Desa a la sessió un missatge d'error sense arguments.
     */
    protected final void saveErrorMessage(
        HttpServletRequest request,
        String message)
    {
      this.saveErrorMessage(request,message,null);
    }

    /**
     * Retorna el servei de parts obtingut del ServiceLocator.
     * 
     * @return PartService
     * @throws Exception
     */
    protected final PartService getPartService()
        throws java.lang.Exception
    {
        return ServiceLocator.instance().getPartService();
    }

}
