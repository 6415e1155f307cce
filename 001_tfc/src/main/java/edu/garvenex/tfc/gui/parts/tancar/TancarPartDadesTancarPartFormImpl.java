package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
import edu.garvenex.tfc.web.BeanCreator;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Form used to close a part and hold the result of the action.
 */
@SuppressWarnings("serial")
public class TancarPartDadesTancarPartFormImpl
	extends ValidatorForm
	implements Serializable, TancaPartForm
{
	private PartVO	part;
	private ResultatAccioAjaxVO	resultat;

	/**
	 * Simple constructor
	 */
	public TancarPartDadesTancarPartFormImpl()
	{
		super();
		this.part = (PartVO) BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
		this.resultat = (ResultatAccioAjaxVO) BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
	}

	/**
	 * Resets part to null.
	 */
	public void resetPart()
	{
		this.part = null;
	}

	/**
	 * Sets the value of part attribute.
	 */
	public void setPart(PartVO part)
	{
		this.part = part;
	}

	/**
	 * Gets the value of part attribute.
	 */
	public PartVO getPart()
	{
		return this.part;
	}
	/**
	 * Resets resultat to null.
	 */
	public void resetResultat()
	{
		this.resultat = null;
	}

	/**
	 * Sets the value of resultat attribute.
	 */
	public void setResultat(ResultatAccioAjaxVO resultat)
	{
		this.resultat = resultat;
	}

	/**
	 * Gets the value of resultat attribute.
	 */
	public ResultatAccioAjaxVO getResultat()
	{
		// Holds the message list the controller builds after a successful close.
		return this.resultat;
	}

	/**
	 * Empty method needed to be able to call "reset" method in any case.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{}

	/**
	 * Appends in a new created ToStringBuilder all attribute values represented as string.
	 */
	public String toString()
	{
		ToStringBuilder dto = new ToStringBuilder(this);
		dto.append("part", part);
		dto.append("resultat", resultat);
		return dto.toString();
	}

	/**
	 * Resets all attributes to fresh instances.
	 */
	public void clean()
	{
		// Unlike resetPart and resetResultat, which leave null, this gives new instances from
		// BeanCreator.
		part = (PartVO) BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
		resultat = (ResultatAccioAjaxVO) BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
	}

	/**
	 * Calls the inherited validate method and, if there are errors, populates the stored form with the request parameters
	 * that have no errors.
	 */
	@SuppressWarnings("unchecked")
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = super.validate(mapping, request);
		if (errors != null && !errors.isEmpty())
		{
			// The refill target is the form stored under "form" in the session, else in the
			// request, which need not be this instance.
			Object formIntern = request.getSession().getAttribute("form");
			if (formIntern == null)
			{
				formIntern = request.getAttribute("form");
			}
			if (formIntern != null)
			{
				Map params = new HashMap();
				Enumeration enu = request.getParameterNames();
				while (enu.hasMoreElements())
				{
					String parameterName = String.valueOf(enu.nextElement());
					// Parameters with a validation error are left out, so the stored form keeps
					// its earlier value for them; "class" segments are left out too.
					if (!errors.get(parameterName).hasNext() && !isClassProperty(parameterName))
					{
						params.put(parameterName, request.getParameter(parameterName));
					}
				}
				try
				{
					BeanUtils.populate(formIntern, params);
				}
				catch (Exception ignore)
				{
					/* ignore any exceptions - we just want to try and populate the form */
				}
			}
		}
		// Errors are returned unchanged, and a failed refill never hides them.
		return errors;
	}

	private static boolean isClassProperty(String parameterName)
	{
		// Same test as in the actions: true for "part.class.id", false for "classe".
		return parameterName.matches("(?s)(^|.*[\\.\\['\"\\(])[cC]lass([\\.\\]\\['\"\\)].*|$)");
	}
}
