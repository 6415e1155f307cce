/*
 * Struts validator form carrying the new user (usuari), the chosen role id and the result
 * (resultat) that the controller fills in; the controller sees it only through AltaUsuariForm.
 * Each field starts from BeanCreator.instance, and clean calls that again, while each resetX
 * method sets its field to null instead. Struts' reset hook does nothing here, so values stay
 * between calls unless they are overwritten. validate adds a side effect: when there are errors,
 * it copies the request parameters that have no error into the form stored under form.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.dto.security.UserVO;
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

public class AltaUsuariDadesAltaFormImpl extends ValidatorForm implements Serializable, AltaUsuariForm {
    /**
     * Tells whether a parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name) {
        // True for names where class or Class is a whole segment, such as class, x.class or
        // x['class'], but not for classe.
        return name.matches("(?s)(.*[.\\[('\"])?[cC]lass([.\\[('\"\\]].*)?");
    }

    /**
     * Written by AltaUsuariControllerImpl.altaUsuari after the security service call returns.
     */
    private ResultatAccioAjaxVO resultat = (ResultatAccioAjaxVO) BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
    /**
     * Passed, together with roleId, to the security service's altaUsuari by the controller.
     */
    private UserVO usuari = (UserVO) BeanCreator.instance("edu.garvenex.tfc.dto.security.UserVO");
    private String roleId = (String) BeanCreator.instance("java.lang.String");

    
    /**
	 * Reset method for property resultat: sets it to null.
	 */
	
	public void resetResultat() {
		// This leaves null, unlike clean, which gives a fresh BeanCreator value; any code that
		// reads resultat afterwards must cope with null.
		this.resultat = null;
	}

	public void setResultat(ResultatAccioAjaxVO resultat) {
        this.resultat = resultat;
    }

    public ResultatAccioAjaxVO getResultat() {
        return this.resultat;
    }

    /**
	 * Reset method for property usuari: sets it to null.
	 */
	
	public void resetUsuari() {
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
     * Left empty so Struts clears nothing before it populates; a property the request omits keeps
     * its previous value.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // No reset
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        ToStringBuilder b = new ToStringBuilder(this);
        b.append("resultat", this.resultat);
        b.append("usuari", this.usuari);
        b.append("roleId", this.roleId);
        return b.toString();
    }

    

    /**
     * Gives all three fields new values from BeanCreator, as at construction, rather than the null
     * that the resetX methods set.
     */
    public void clean() {
        this.resultat =  (ResultatAccioAjaxVO) BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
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
		// Runs the Struts Validator rules; the copy below happens only when they report at least
		// one error.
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
                                    // Keys that have an error are skipped. With parameters p and q
                                    // and an error recorded only under q, just p is copied, so the
                                    // stored form keeps its old q. getParameter gives only the
                                    // first value of a parameter that has several.
                                    if (!errors.get(key).hasNext() && !isClassProperty(key)) {
                                            parameters.put(key,
                                                            request.getParameter(key));
                                    }
                            }
                            try {
                                    // Population failures are ignored; the validator's errors are
                                    // still returned.
                                    BeanUtils.populate(f, parameters);
                            } catch (Exception e) {
                                    // catch system error: ignore currentForm form population
                            }
                    }

		}
		return errors;
	}

}
