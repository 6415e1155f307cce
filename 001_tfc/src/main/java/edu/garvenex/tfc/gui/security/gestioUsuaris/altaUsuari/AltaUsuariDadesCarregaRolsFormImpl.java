/*
 * Struts validator form holding the role SelectBox that AltaUsuariControllerImpl.carregaRols
 * writes through the CarregaRolsForm interface. The field starts from BeanCreator.instance, and
 * clean calls that again, while resetSelectResultat sets it to null. Struts' reset hook does
 * nothing, so the SelectBox stays until it is overwritten. When validation fails, validate copies
 * the request parameters that have no error into the form stored under form.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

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

public class AltaUsuariDadesCarregaRolsFormImpl extends ValidatorForm implements Serializable, CarregaRolsForm {
    /**
     * Tells whether a parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name) {
        // True for names where class or Class forms a whole segment, such as class, x.class or
        // x['class']; false for classe or xClass.
        return name.matches("(?s)(.*[.\\[('\"])?[cC]lass([.\\[('\"\\]].*)?");
    }

    /**
     * Replaced on each carregaRols call with a new SelectBox that has one option per role.
     */
    private SelectBox selectResultat = (SelectBox) BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");

    
    /**
	 * Reset method for property selectResultat: sets it to null.
	 */
	
	public void resetSelectResultat() {
		// Unlike clean, this leaves null, so readers of selectResultat must handle null
		// afterwards.
		this.selectResultat = null;
	}

	public void setSelectResultat(SelectBox selectResultat) {
        this.selectResultat = selectResultat;
    }

    public SelectBox getSelectResultat() {
        return this.selectResultat;
    }

    /**
     * Clears nothing, so the previous SelectBox survives Struts' reset step.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // No reset
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        ToStringBuilder b = new ToStringBuilder(this);
        b.append("selectResultat", this.selectResultat);
        return b.toString();
    }

    

    /**
     * Gives a fresh BeanCreator value, not the null that resetSelectResultat sets.
     */
    public void clean() {
        this.selectResultat =  (SelectBox) BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");
    }

    /**
	 * <p>
	 * On validation errors, copies the request parameters that have no error
	 * into the form stored under "form" (session first, then request).
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// Struts Validator rules run first; the parameter copy below happens only when they report
		// an error.
		ActionErrors errors = super.validate(mapping, request);
		if (errors != null && !errors.isEmpty()) {
                    Object f = request.getSession()
                            .getAttribute("form");
                    if (f == null) {
                            f = request.getAttribute("form");
                    }
                    if (f != null) {
                            Map parameters = new HashMap();
                            Enumeration it = request.getParameterNames();
                            while (it.hasMoreElements()) {
                                    String key = String.valueOf(it.nextElement());
                                    // Keys with a recorded error are skipped. With parameters p
                                    // and q and an error under q only, just p is copied. Only the
                                    // first value of a parameter that has several is taken.
                                    if (!errors.get(key).hasNext() && !isClassProperty(key)) {
                                            parameters.put(key,
                                                            request.getParameter(key));
                                    }
                            }
                            try {
                                    // Failures are ignored; validate still returns the validator's
                                    // errors.
                                    BeanUtils.populate(f, parameters);
                            } catch (Exception e) {
                                    // catch system error: ignore currentForm form population
                            }
                    }

		}
		return errors;
	}

}
