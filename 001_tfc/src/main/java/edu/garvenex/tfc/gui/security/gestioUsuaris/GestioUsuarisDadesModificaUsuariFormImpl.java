package edu.garvenex.tfc.gui.security.gestioUsuaris;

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
 * Validator form with the single userId property. reset() is empty, so a kept instance holds its
 * values across requests until setters or clean() change them.
 */
public class GestioUsuarisDadesModificaUsuariFormImpl extends ValidatorForm implements Serializable {
    /**
     * Tells whether a parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name) {
        // Matches "class" or "Class" as a whole name segment. It may stand alone or follow one of
        // . [ ( ' " and may be followed by nothing or one of . [ ( ' " ]. "class", "a.class.b" and
        // "x['Class']" match; "classe" and "subclass" do not.
        return name.matches("(?s)(.*[.\\[('\"])?[cC]lass([.\\[('\"\\]].*)?");
    }

    private String userId = (String) BeanCreator.instance("java.lang.String");

    /**
	 * Reset method for property userId: sets it to null.
	 */

	public void resetUserId() {
		this.userId = null;
	}

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // No reset
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        ToStringBuilder b = new ToStringBuilder(this);
        b.append("userId", this.userId);
        return b.toString();
    }

    /**
     * <p/>
     * On validation errors, copies the request parameters that have no error
     * into the form stored under "form" (session first, then request).
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        ActionErrors errors = super.validate(mapping, request);
        // Runs only when validation failed. Fields that have errors are left out, so the stored
        // form keeps its earlier values for them. Population failures are swallowed so the errors
        // are still returned.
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
						if (!errors.get(key).hasNext() && !isClassProperty(key)) {
							parameters.put(key, request.getParameter(key));
						}
					}
					try {
						BeanUtils.populate(f, parameters);
					} catch (Exception e) {
						// catch system error: ignore currentForm form
						// population
					}
				}
        }
        return errors;
    }

    public void clean() {
        this.userId = (String) BeanCreator.instance("java.lang.String");
    }
}
