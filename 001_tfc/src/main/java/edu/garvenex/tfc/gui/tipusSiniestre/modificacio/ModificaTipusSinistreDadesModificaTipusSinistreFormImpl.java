/*
 * Form bean for the edit submit. Struts binds the posted TipusSinistreVO fields onto it; the
 * controller sends that record to the service and then stores a ResultatAccioAjaxVO holding the
 * success message. When validation fails, validate copies the error-free parameters onto the form
 * stored as "form". Because reset is empty, a reused form keeps its previous values until clean
 * runs.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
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

public class ModificaTipusSinistreDadesModificaTipusSinistreFormImpl
	extends ValidatorForm
	implements Serializable, ModificaTipusSinistreForm
{
	/**
	 * Filled by the controller only after a successful save. Before that it holds whatever
	 * BeanCreator.instance gives for this class name, or null after resetResultat.
	 */
	private ResultatAccioAjaxVO resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
	/**
	 * Resets the resultat property to null.
	 */
	public void resetResultat()
	{
		this.resultat = null;
	}

	/**
	 * Sets the value of the resultat property.
	 */
	public void setResultat(ResultatAccioAjaxVO resultat)
	{
		this.resultat = resultat;
	}

	/**
	 * Gets the value of the resultat property.
	 */
	public ResultatAccioAjaxVO getResultat()
	{
		return this.resultat;
	}

	/**
	 * This is the object passed to the service's modificaTipusSinistre call, so request values
	 * bound into it, including nested names such as "tipusSinistre.x", are what gets saved.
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
		builder.append("resultat", this.resultat);
		builder.append("tipusSinistre", this.tipusSinistre);
		return builder.toString();
	}

	/**
	 * Clean all attributes.
	 */
	public void clean()
	{
		// Recreates both fields through BeanCreator, unlike the reset methods, which set them to
		// null.
		this.resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
		this.tipusSinistre = (edu.garvenex.tfc.dto.TipusSinistreVO)BeanCreator.instance("edu.garvenex.tfc.dto.TipusSinistreVO");
	}

	/**
	 * @see org.apache.struts.validator.ValidatorForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = super.validate(mapping, request);
		// A null or empty error set is returned at once without touching any stored form.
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
					// errors.get(param) iterates the messages stored under that property name. An
					// empty iterator means the value passed validation and may be copied.
					if(isBindable(param) && !errors.get(param).hasNext()) {
						newParams.put(param, request.getParameter(param));
					}
				}
				try {
					// Any exception from populate is ignored, so the copy may stop partway and
					// leave some fields updated and others not.
					BeanUtils.populate(tempForm, newParams);
				} catch (Exception e1) {
					// do nothing.
				}
			}
		}
		return errors;
	}

	/**
	 * Rejects names that reach a class property, for example "tipusSinistre.class", while
	 * "tipusSinistre.classe" is still copied.
	 */
	private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\[)('\"\\]].*|$)");

	private static boolean isBindable(String param)
	{
		return !CLASS_PROPERTY.matcher(param).matches();
	}
}
