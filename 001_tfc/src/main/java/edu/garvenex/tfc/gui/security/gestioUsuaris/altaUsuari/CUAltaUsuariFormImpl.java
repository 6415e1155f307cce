/*
 * Struts validator form for the entry step, holding usuari and roleId but no resultat. It does not
 * implement AltaUsuariForm, so the controller's altaUsuari cannot take it. Fields start from
 * BeanCreator.instance, and clean calls that again, while resetUsuari and resetRoleId set null.
 * Struts' reset hook does nothing, so values stay until they are overwritten. On validation
 * errors, validate copies the request parameters that have no error into the form stored under
 * form.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.dto.security.UserVO;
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

public class CUAltaUsuariFormImpl extends ValidatorForm implements Serializable {
    /**
     * Tells whether a parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name) {
        // True for class or Class as a whole segment, such as class, x.class or x['class'], and
        // false for classe.
        return name.matches("(?s)(.*[.\\[('\"])?[cC]lass([.\\[('\"\\]].*)?");
    }

    /**
     * This initial value comes from BeanCreator.instance with the UserVO class name, and clean
     * sets it the same way again.
     */
    private UserVO usuari = (UserVO) BeanCreator.instance("edu.garvenex.tfc.dto.security.UserVO");
    private String roleId = (String) BeanCreator.instance("java.lang.String");

    
    /**
	 * Reset method for property usuari: sets it to null.
	 */
	
	public void resetUsuari() {
		// Sets null instead of the BeanCreator value that clean would give.
		this.usuari = null;
	}

	public void setUsuari(UserVO usuari) {
        this.usuari = usuari;
    }

    public UserVO getUsuari() {
        return this.usuari;
    }

    /**
	 * Reset method for property roleId: sets it to null.
	 */
	
	public void resetRoleId() {
		this.roleId = null;
	}

	public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return this.roleId;
    }

    /**
     * Clears nothing, so a property missing from the request keeps its previous value.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // No reset
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        ToStringBuilder b = new ToStringBuilder(this);
        b.append("usuari", this.usuari);
        b.append("roleId", this.roleId);
        return b.toString();
    }

    

    /**
     * Restores both fields to their BeanCreator values, as at construction.
     */
    public void clean() {
        this.usuari =  (UserVO) BeanCreator.instance("edu.garvenex.tfc.dto.security.UserVO");
        this.roleId =  (String) BeanCreator.instance("java.lang.String");
    }

    /**
	 * <p>
	 * On validation errors, copies the request parameters that have no error
	 * into the form stored under "form" (session first, then request).
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// The Struts Validator runs first; the copy happens only when at least one error is
		// reported.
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
                                    // Keys with an error are left out: with parameters p and q and
                                    // an error only under q, just p reaches the stored form. Only
                                    // the first value of a parameter that has several is copied.
                                    if (!errors.get(key).hasNext() && !isClassProperty(key)) {
                                            parameters.put(key,
                                                            request.getParameter(key));
                                    }
                            }
                            try {
                                    // Population errors are ignored, and the validator's errors
                                    // are still returned.
                                    BeanUtils.populate(f, parameters);
                            } catch (Exception e) {
                                    // catch system error: ignore currentForm form population
                            }
                    }

		}
		return errors;
	}
}
