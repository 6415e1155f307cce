/*
 * Form bean for consulting a part, holding three independent properties: partId, the looked-up
 * PartVO part, and id. The consultaPart controller reads id, and CUImprimirPart may copy it from
 * the search form. Each property has its own reset method that nulls it, while clean rebuilds all
 * three through BeanCreator. Since reset does nothing, values last as long as the form instance.
 * When validation fails, validate copies the request parameters that passed into the form stored
 * as "form".
 */
package edu.garvenex.tfc.gui.parts.imprimir;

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
 * Form for CUImprimirPart
 *
 */
public class CUImprimirPartFormImpl extends ValidatorForm
implements Serializable,
ConsultaPartForm
{

    public CUImprimirPartFormImpl()
    {
    }

    /**
     * Property for the partId
     *
     */
    private String partId = (String)BeanCreator.instance("java.lang.String");

    /**
     * <b>Description:</b>
     * <ul>
     *   <li>Property for the part</li>
     *   <li>Initialization of the part.</li>
     *   <li>Loaded using the method consultar part.</li>
     * </ul>
     *
     */
    private PartVO part = (PartVO)BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");

    /**
     * <b>Description:</b>
     * <ul>
     *   <li>Property for the id of the part</li>
     *   <li>Initialization of the id.</li>
     *   <li>Loaded on view part</li>
     * </ul>
     *
     */
    private String id = (String)BeanCreator.instance("java.lang.String");

    public void resetPartId()
    {
        // Nulls partId only; part and id keep their values.
        this.partId = null;
    }

    public void setPartId(String partId)
    {
        this.partId = partId;
    }

    public String getPartId()
    {
        return this.partId;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ConsultaPartForm#resetPart()
     */
    public void resetPart()
    {
        // After this, getPart returns null until setPart or clean is called.
        this.part = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ConsultaPartForm#setPart(edu.garvenex.tfc.dto.PartVO)
     */
    public void setPart(PartVO part)
    {
        this.part = part;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ConsultaPartForm#getPart()
     */
    public PartVO getPart()
    {
        return this.part;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ConsultaPartForm#resetId()
     */
    public void resetId()
    {
        this.id = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ConsultaPartForm#setId(String)
     */
    public void setId(String id)
    {
        // CUImprimirPart calls this with the search form's id before the request criteria are
        // parsed.
        this.id = id;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ConsultaPartForm#getId()
     */
    public String getId()
    {
        return this.id;
    }

    /**
     * Struts calls reset before each population; leaving it empty keeps partId, part and id from
     * earlier requests on a reused instance.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        //do nothing
    }

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
    {
		final ToStringBuilder buffer = new ToStringBuilder(this);
		buffer.append("partId", this.partId);
		// The part appears as its own toString output, inside this form's ToStringBuilder text.
		buffer.append("part", this.part);
		buffer.append("id", this.id);
		return buffer.toString();
	}
	
	/**
	 * Unlike the reset methods, which leave null, clean leaves freshly created BeanCreator
	 * instances in all three properties.
	 */
	public void clean()
	{
	    this.partId = (String)BeanCreator.instance("java.lang.String");
	    this.part = (PartVO)BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
	    this.id = (String)BeanCreator.instance("java.lang.String");
	}
	
    /*
     * (non-Javadoc)
     * @see org.apache.struts.validator.ValidatorForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request)
    {
        // ValidatorForm applies the rules for this mapping; if it returns null or no errors, the
        // refill is skipped.
        final ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty())
        {
			/* Re-populate the session form with all properties that have no errors. */
            
			Object storedForm = request.getSession().getAttribute("form");
			// The request attribute is used only when the session has no "form".
			if (storedForm == null)
			{
			    storedForm = request.getAttribute("form");
			}
			if (storedForm != null)
			{
				Map mapParameters = new HashMap();
				Enumeration enumeration = request.getParameterNames();
				while (enumeration.hasMoreElements())
				{
					final String key = String.valueOf(enumeration.nextElement());
					// A parameter is copied only when it is not a class property and errors holds
					// no message under its name. For example, with a message on id, a submitted
					// partId is copied but id is not.
					if (!isClassProperty(key) && !errors.get(key).hasNext())
					{
						mapParameters.put(key, request.getParameter(key));
					}
				}
				try
				{
					// Conversion failures are swallowed, so validation still returns its errors.
					BeanUtils.populate(storedForm, mapParameters);
				}
				catch (Exception ignore)
				{
					// Swallow
				}
			}
        }
        // Returned unchanged; the refill above does not alter them.
        return errors;
	}

    private static boolean isClassProperty(final String name)
    {
        // Same filter as the action classes: a case-insensitive, whole-name match on a class
        // segment.
        return name.matches("(?i)(.*[.\\[('\"])?class([.\\[('\"\\])].*)?");
    }
}
