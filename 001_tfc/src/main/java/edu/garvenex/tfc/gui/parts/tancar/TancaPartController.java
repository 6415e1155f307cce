package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.PartService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public abstract class TancaPartController
{
	private static final long serialVersionUID = -2871792350946116892L;
	
	public abstract void tancaPart(ActionMapping mapping, TancaPartForm partForm, HttpServletRequest request, HttpServletResponse response)
			throws Exception;			
	public abstract void consultaPart(ActionMapping mapping,ConsultaPartForm consultaPartForm,HttpServletRequest request,HttpServletResponse response)
			throws Exception;		
	
	/**
	 * Notify the struts infraestructure that some messages need to be show in the view
	 * 
	 * @param request
	 * @param messageKey
	 * @param values
	 */
	@SuppressWarnings("deprecation")
	protected final void saveWarningMessage(HttpServletRequest request, final String messageKey, final String[] values)
	{
		HttpSession session = request.getSession();
		// Messages are kept in the session under the key Struts reads for action messages, so they
		// still show after a redirect.
		ActionMessages messages = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		// The first message creates and stores the container; later ones are added to that same
		// object, so it need not be stored again.
		if (messages == null)
		{
			messages = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
		}
		// Each kind goes under its own property key, so the view can list warnings, successes and
		// errors apart.
		messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(messageKey, values));
	}

	/**
	 * Notify the struts infraestructure that some messages need to be show in the view
	 * 
	 * @param request
	 * @param messageKey
	 */
	protected final void saveWarningMessage(HttpServletRequest request, final String messageKey)
	{
		// Null values means the message has no placeholder arguments.
		this.saveWarningMessage(request, messageKey, null);
	}

	/**
	 * Notify the struts infraestructure that some messages need to be show in the view
	 * 
	 * @param request
	 * @param messageKey
	 * @param values
	 */
	protected final void saveSuccessMessage(HttpServletRequest request, final String messageKey, final String[] values)
	{
		HttpSession session = request.getSession();
		ActionMessages messages = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (messages == null)
		{
			messages = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
		}
		messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(messageKey, values));
	}

	/**
	 * Notify the struts infraestructure that some messages need to be show in the view
	 * 
	 * @param request
	 * @param messageKey
	 */
	protected final void saveSuccessMessage(HttpServletRequest request, final String messageKey)
	{
		this.saveSuccessMessage(request, messageKey, null);
	}

	/**
	 * Notify the struts infraestructure that some messages need to be show in the view
	 * 
	 * @param request
	 * @param messageKey
	 * @param values
	 */
	protected final void saveErrorMessage(HttpServletRequest request, final String messageKey, final String[] values)
	{
		HttpSession session = request.getSession();
		ActionMessages messages = (ActionMessages) session.getAttribute("org.apache.struts.action.ACTION_MESSAGE");
		if (messages == null)
		{
			messages = new ActionMessages();
			session.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
		}
		messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(messageKey, values));
	}

	/**
	 * Notify the struts infraestructure that some messages need to be show in the view
	 * 
	 * @param request
	 * @param messageKey
	 */
	@SuppressWarnings("deprecation")
	protected final void saveErrorMessage(HttpServletRequest request, final String messageKey)
	{
		this.saveErrorMessage(request, messageKey, null);
	}

	/**
	 * Looks up the part service.
	 */
	protected final PartService getPartService() throws Exception
	{
		// Looked up on every call instead of being held by the shared controller instance.
		return ServiceLocator.instance().getPartService();
	}


	
}
