package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.service.TipusSinistreService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Shared base for both operations. The helpers queue messages in the session so they outlive the
 * current request.
 */
public abstract class ModificaTipusSinistreController
{
	private static final long serialVersionUID = -4526713353562387960L;

	public abstract void modificaTipusSinistre(ActionMapping mapping, ModificaTipusSinistreForm form, HttpServletRequest request, HttpServletResponse response) throws Exception;

	public abstract void consultaTipusSinistre(ActionMapping mapping, ConsultaTipusSinistreForm form, HttpServletRequest request, HttpServletResponse response) throws Exception;


	/**
	 * Save a warning message to display later.
	 *
	 * @param request the request instance
	 * @param message the resource bundle message key to save
	 * @param args optional message arguments
	 */
	protected final void saveWarningMessage(final HttpServletRequest request, final String message, final String[] args)
	{
		HttpSession session = request.getSession();
		// One ActionMessages in the session under Globals.MESSAGE_KEY holds all three kinds. It is
		// created on first use, and later calls append to it.
		ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
		if (messages == null)
		{
			messages = new ActionMessages();
			session.setAttribute(Globals.MESSAGE_KEY, messages);
		}
		// Each kind uses its own property key, so a page can show warnings, successes and errors
		// separately.
		messages.add("org.andromda.bpm4struts.warningmessages", new ActionMessage(message, args));
	}

	/**
	 * Save a warning message to display later.
	 *
	 * @param request the request instance
	 * @param message the resource bundle message key to save
	 */
	protected final void saveWarningMessage(final HttpServletRequest request, final String message)
	{
		// Null args adds the message with no substitution arguments.
		saveWarningMessage(request, message, null);
	}

	/**
	 * Save an informational success message to display later.
	 *
	 * @param request the request instance
	 * @param message the resource bundle message key to save
	 * @param args optional message arguments
	 */
	protected final void saveSuccessMessage(final HttpServletRequest request, final String message, final String[] args)
	{
		HttpSession session = request.getSession();
		ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
		if (messages == null)
		{
			messages = new ActionMessages();
			session.setAttribute(Globals.MESSAGE_KEY, messages);
		}
		messages.add("org.andromda.bpm4struts.successmessages", new ActionMessage(message, args));
	}

	/**
	 * Save an informational message to display later.
	 *
	 * @param request the request instance
	 * @param message the resource bundle message key to save
	 */
	protected final void saveSuccessMessage(final HttpServletRequest request, final String message)
	{
		saveSuccessMessage(request, message, null);
	}

	/**
	 * Save an error message to display later.
	 *
	 * @param request the request instance
	 * @param message the resource bundle message key to save
	 * @param args optional message arguments
	 */
	protected final void saveErrorMessage(final HttpServletRequest request, final String message, final String[] args)
	{
		HttpSession session = request.getSession();
		ActionMessages messages = (ActionMessages)session.getAttribute(Globals.MESSAGE_KEY);
		if (messages == null)
		{
			messages = new ActionMessages();
			session.setAttribute(Globals.MESSAGE_KEY, messages);
		}
		messages.add("org.andromda.bpm4struts.errormessages", new ActionMessage(message, args));
	}

	/**
	 * Save an error message to display later.
	 *
	 * @param request the request instance
	 * @param message the resource bundle message key to save
	 */
	protected final void saveErrorMessage(final HttpServletRequest request, final String message)
	{
		saveErrorMessage(request, message, null);
	}

	/**
	 * Gets the current instance of the {@link TipusSinistreService} service.
	 */
	protected final TipusSinistreService getTipusSinistreService() throws Exception
	{
		// The service is looked up again on every call; nothing is cached here.
		return ServiceLocator.instance().getTipusSinistreService();
	}
}
