package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.dto.PartVO;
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
 * Form used to look up a part before closing it.
 */
@SuppressWarnings("serial")
public class CUTancaPartFormImpl
	extends ValidatorForm
	implements Serializable, ConsultaPartForm
{
	private PartVO	part;
	private String	id;

	/**
	 * Simple constructor
	 */
	public CUTancaPartFormImpl()
	{
		super();
		this.part = (PartVO) BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
		this.id = (String) BeanCreator.instance("java.lang.String");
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
	 * Resets id to null.
	 */
	public void resetId()
	{
		this.id = null;
	}

	/**
	 * Sets the value of id attribute.
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Gets the value of id attribute.
	 */
	public String getId()
	{
		return this.id;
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
		dto.append("id", id);
		return dto.toString();
	}

	/**
	 * Resets all attributes to fresh instances.
	 */
	public void clean()
	{
		// Unlike resetPart and resetId, which leave null, this gives new instances from
		// BeanCreator.
		part = (PartVO) BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
		id = (String) BeanCreator.instance("java.lang.String");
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
					// Parameters that have a validation error are skipped, so the stored form
					// keeps its earlier value for them; "class" segments are skipped too.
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
		// Same test as in the actions: true for names like "part.class.id", false for "classe".
		return parameterName.matches("(?s)(^|.*[\\.\\['\"\\(])[cC]lass([\\.\\]\\['\"\\)].*|$)");
	}
}
