/*
 * Holds the data for loading a user to edit: the id of the user to fetch, the loaded user object
 * and a role id. The controller's obtenirUsuari reads userId and fills usuari through the
 * ObtenirUsuariForm interface, and the CUModificaUsuari action sets userId beforehand from the
 * previous session form. When a validation rule fails, the valid request values are copied into
 * whichever form is stored under "form".
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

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

public class CUModificaUsuariFormImpl extends ValidatorForm implements Serializable, ObtenirUsuariForm {
	/**
	 * Starts from BeanCreator.instance for the String class rather than a literal; clean restores
	 * that same starting value, while resetUserId sets null instead.
	 */
	private String userId = (java.lang.String)BeanCreator.instance(java.lang.String.class.getName());

	public void resetUserId() {
		this.userId = null;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	private UserVO usuari = (edu.garvenex.tfc.dto.security.UserVO)BeanCreator.instance(edu.garvenex.tfc.dto.security.UserVO.class.getName());

	public void resetUsuari() {
		this.usuari = null;
	}

	public void setUsuari(UserVO usuari) {
		this.usuari = usuari;
	}

	public UserVO getUsuari() {
		return usuari;
	}

	private String roleId = (java.lang.String)BeanCreator.instance(java.lang.String.class.getName());

	public void resetRoleId() {
		this.roleId = null;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleId() {
		return roleId;
	}

	/**
	 * Empty, so Struts' reset before population keeps earlier values and only properties present
	 * in the request are overwritten.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	public String toString() {
		ToStringBuilder s = new ToStringBuilder(this);

		s.append("userId", userId);
		s.append("usuari", usuari);
		s.append("roleId", roleId);

		return s.toString();
	}

	public void clean() {
		this.userId = (java.lang.String)BeanCreator.instance(java.lang.String.class.getName());
		this.usuari = (edu.garvenex.tfc.dto.security.UserVO)BeanCreator.instance(edu.garvenex.tfc.dto.security.UserVO.class.getName());
		this.roleId = (java.lang.String)BeanCreator.instance(java.lang.String.class.getName());
	}

	/**
	 * Returns the Validator result unchanged, null or empty, when nothing failed; the copying
	 * below runs only when some rule failed, and it writes into the stored form, not into this
	 * instance.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping, request);
		if (errors == null || errors.isEmpty()) {
			return errors;
		}

		// Get the original form object
		Object currentForm = request.getSession().getAttribute("form");
		if (currentForm == null) {
			currentForm = request.getAttribute("form");
		}
		if (currentForm != null) {
			// Convert the parameters to an Map
			Map parameters = new HashMap();
			Enumeration names = request.getParameterNames();
			while (names.hasMoreElements()) {
				String name = String.valueOf(names.nextElement());	
				// Only store the properties that do not fail validation
				if (!errors.get(name).hasNext()) {
					// For example, with parameters userId and roleId and an error recorded only
					// for roleId, the map receives just userId.
					parameters.put(name, request.getParameter(name));
				}
			}

			try {
				// Copy the properties into the form object and ignore any exception
				BeanUtils.populate(currentForm, parameters);
			} catch (Exception ignored) {}
		}

		return errors;
	}

}
