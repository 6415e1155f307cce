/*
 * Form bean for loading a TipusSinistreVO for editing. It carries the id chosen earlier and
 * receives the loaded record from the controller. Struts binds request values through the setters
 * and then calls validate; when validation fails, the error-free fields are also copied onto the
 * form stored as "form". Because reset does nothing, values survive until clean or the reset
 * methods replace them.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.web.BeanCreator;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class CUModificaTipusSinistreFormImpl
	extends ValidatorForm
	implements Serializable, ConsultaTipusSinistreForm
{
	/**
	 * Starts as whatever BeanCreator.instance returns for this class name. resetTipusSinistre sets
	 * it to null, while clean recreates it through BeanCreator.
	 */
	private TipusSinistreVO tipusSinistre = (edu.garvenex.tfc.dto.TipusSinistreVO)BeanCreator.instance("edu.garvenex.tfc.dto.TipusSinistreVO");
	/**
	 * Resets the tipusSinistre property to null.
	 */
	public void resetTipusSinistre()
	{
		this.tipusSinistre = null;
	}

	/**
	 * Sets the value of the tipusSinistre property.
	 */
	public void setTipusSinistre(TipusSinistreVO tipusSinistre)
	{
		this.tipusSinistre = tipusSinistre;
	}

	/**
	 * Gets the value of the tipusSinistre property.
	 */
	public TipusSinistreVO getTipusSinistre()
	{
		return this.tipusSinistre;
	}

	/**
	 * Read by the controller to pick the record to load. It is set either by the action from the
	 * search form or by request binding of a parameter named id.
	 */
	private String id = (java.lang.String)BeanCreator.instance("java.lang.String");
	/**
	 * Resets the id property to null.
	 */
	public void resetId()
	{
		this.id = null;
	}

	/**
	 * Sets the value of the id property.
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Gets the value of the id property.
	 */
	public String getId()
	{
		return this.id;
	}


	/**
	* @see org.apache.struts.validator.ValidatorForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	*/
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
	}

	/**
	* @see java.lang.Object#toString()
	*/
	public String toString()
	{
		ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("tipusSinistre", this.tipusSinistre);
		builder.append("id", this.id);
		return builder.toString();
	}

	/**
	 * Clean all attributes.
	 */
	public void clean()
	{
		this.tipusSinistre = (edu.garvenex.tfc.dto.TipusSinistreVO)BeanCreator.instance("edu.garvenex.tfc.dto.TipusSinistreVO");
		this.id = (java.lang.String)BeanCreator.instance("java.lang.String");
	}

	/**
	 * @see org.apache.struts.validator.ValidatorForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		// Runs the configured validator rules first. Anything is copied only when they report at
		// least one error.
		ActionErrors errors = super.validate(mapping, request);
		if(errors != null && !errors.isEmpty()) {
			Object tempForm = request.getSession().getAttribute("form");
			if(tempForm == null) {
				tempForm = request.getAttribute("form");
			}
			if(tempForm != null) {
				Map newParams = new HashMap();
				Enumeration en = request.getParameterNames();
				String param;
				while(en.hasMoreElements()) {
					param = String.valueOf(en.nextElement());
					// A parameter is copied only if it is bindable and has no error under its own
					// name. For example, if x and y are posted and only x fails, just y reaches
					// the stored form, so good input is kept and the stored value for x is left
					// untouched.
					if(isBindable(param) && !errors.get(param).hasNext()) {
						newParams.put(param, request.getParameter(param));
					}
				}
				try {
					BeanUtils.populate(tempForm, newParams);
				} catch (Exception e1) {
					// do nothing.
				}
			}
		}
		return errors;
	}

	/**
	 * Same name filter as in the action: any name that reaches a class property is left out of the
	 * copy.
	 */
	private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\[)('\"\\]].*|$)");

	private static boolean isBindable(String param)
	{
		return !CLASS_PROPERTY.matcher(param).matches();
	}
}
