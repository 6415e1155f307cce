/*
 * Form bean that carries the selectResultat box from the controller, which fills it, to the page.
 * Because reset does nothing, the value lasts as long as the form instance; clean rebuilds the
 * box, while resetSelectResultat nulls it. When validation fails, the request parameters that have
 * no errors are copied into the form stored as "form" in the session, or else in the request.
 */
package edu.garvenex.tfc.gui.parts.carregaTipusSinistre;

import edu.garvenex.tfc.gui.common.SelectBox;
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

public class CUCarregaTipusSinistreFormImpl extends ValidatorForm
implements Serializable,
CarregaTipusSinistreForm
{

    public CUCarregaTipusSinistreFormImpl()
    {
    }

    /**
     * <b>Description:</b>
     * <ul>
     *   <li>Property for the select box</li>
     *   <li>Initialization of the select box.</li>
     *   <li>Loaded using the method carregar tipus sinistre.</li>
     * </ul>
     *
     */
    private SelectBox selectResultat = (SelectBox)BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");

    /**
     * @see edu.garvenex.tfc.gui.parts.carregaTipusSinistre.CarregaTipusSinistreForm#resetSelectResultat()
     */
    public void resetSelectResultat()
    {
        // Leaves the property null, unlike clean, so getSelectResultat returns null until it is
        // set again.
        this.selectResultat = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.carregaTipusSinistre.CarregaTipusSinistreForm#setSelectResultat(edu.garvenex.tfc.gui.common.SelectBox)
     */
    public void setSelectResultat(SelectBox selectResultat)
    {
        this.selectResultat = selectResultat;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.carregaTipusSinistre.CarregaTipusSinistreForm#getSelectResultat()
     */
    public SelectBox getSelectResultat()
    {
        return selectResultat;
    }

    /**
     * Struts calls reset before populating a form; leaving it empty keeps selectResultat from
     * earlier requests on a reused instance.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // do nothing
    }

	public String toString() {
		ToStringBuilder buffer = new ToStringBuilder(this);

		// state-vars
		buffer.append("selectResultat", selectResultat);

		return buffer.toString();
	}
	
	public void clean()
	{
	    // Replaces the box with a fresh BeanCreator instance, built the same way as the field's
	    // initial value.
	    this.selectResultat = (SelectBox)BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");	
	}
	
    /*
     * (non-Javadoc)
     * @see org.apache.struts.validator.ValidatorForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Runs the Validator rules for this mapping; the refill below runs only when they report
        // at least one error.
        ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty())
        {
			/** Re-populate the session form with all properties that have no errors. **/
            
			Object storedForm = request.getSession().getAttribute("form");
			// Falls back to the request attribute only when the session has no "form".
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
					String key = String.valueOf(enumeration.nextElement());
					// errors.get(key) iterates the messages for that property, so a parameter is
					// copied only when it is not a class property and has no message. For example,
					// if errors hold a message for property a but not for b, only b's value is
					// copied.
					if (!isClassProperty(key) && !errors.get(key).hasNext())
					{
						mapParameters.put(
								key,
								request.getParameter(key));
					}
				}
				try
				{
					// Conversion or access failures are swallowed; the validation errors are still
					// returned.
					BeanUtils.populate(storedForm, mapParameters);
				}
				catch (Exception e)
				{
					// Swallow
				}
			}
        }
        // A null or empty result lets the action run; any messages send Struts back to the input
        // page.
        return errors;
	}

    private static boolean isClassProperty(String name)
    {
        // Same whole-name, case-insensitive filter as the action classes, matching a class segment
        // bounded by . [ ( ' " ] ).
        return name.matches("(?i)(.*[.\\[('\"])?class([.\\[('\"\\])].*)?");
    }

    
}
