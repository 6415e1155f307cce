/*
 * Struts form bean holding the select box that the insurer-loading controller fills. It extends
 * ValidatorForm, so validate first runs the configured validator rules. When those rules report
 * errors, it copies only the parameters that passed onto the form stored under "form", then
 * returns the errors.
 */
package edu.garvenex.tfc.gui.parts.carregaAsseguradores;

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

public class CUCarregaAsseguradoresFormImpl extends ValidatorForm implements Serializable, CarregaAsseguradoresForm {
	
	/**
	 * Starts with a box from BeanCreator; resetSelectResultat leaves the field null, and clean
	 * creates a fresh one.
	 */
	private SelectBox selectResultat = (SelectBox)BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");
	public void resetSelectResultat() { this.selectResultat = null; }
	public void setSelectResultat(SelectBox selectResultat) {this.selectResultat = selectResultat;}
	public SelectBox getSelectResultat() { return this.selectResultat; }
	
	/**
	 * Left empty so the select box survives the reset that Struts performs before populating the
	 * form from each request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}
	
	public String toString() {
		ToStringBuilder str = new ToStringBuilder(this);
		str.append("selectResultat", selectResultat);
		return str.toString();
	}
	
	public void clean() {
		selectResultat = (SelectBox)BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");
	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = null;		
	    errors = super.validate(mapping, request);
	    if (errors != null && !errors.isEmpty()) {

        	Object currentForm = request.getSession().getAttribute("form");
        	if (currentForm == null)
        		currentForm = request.getAttribute("form");
        	if (currentForm != null) {
    			Map parameters = new HashMap();
    			for (Enumeration paramNames = request.getParameterNames(); paramNames.hasMoreElements();) {
    				String name = String.valueOf(paramNames.nextElement());
    				// ActionMessages.get returns an empty iterator for a property with no errors,
    				// so a parameter is copied only when it has none. For example, with an error
    				// on "x", parameter "x" is skipped and "y" is copied.
    				if (!errors.get(name).hasNext())
    					parameters.put(name, request.getParameter(name));
    			}
    			try {
    				BeanUtils.populate(currentForm, parameters);
                } catch(Exception e) {
                }
    		}
	    }
		return errors;
	}
}
