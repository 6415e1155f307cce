/*
 * Form bean for saving an edited user: it carries the user and role id that modificaUsuari sends
 * to the security service, and the action result the controller writes back. Each field has a set,
 * a get and a reset that nulls it, while clean restores all three to BeanCreator-made starting
 * values. Validation delegates to the Struts Validator and, when any rule fails, moves the
 * parameters that passed into the form stored under "form".
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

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

public class ModificarUsuariDadesModificarUsuariFormImpl extends ValidatorForm implements Serializable, ModificaUsuariForm {
	/**
	 * Replaced wholesale by modificaUsuari with a new result holding one success message, so this
	 * starting value is seen only if the update did not complete.
	 */
	private ResultatAccioAjaxVO resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)BeanCreator.instance(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO.class.getName());

	public void resetResultat() {
		this.resultat = null;
	}

	public void setResultat(ResultatAccioAjaxVO resultat) {
		this.resultat = resultat;
	}

	public ResultatAccioAjaxVO getResultat() {
		return resultat;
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

	/**
	 * Read as the role to assign when the user is saved; the options that carregaRols builds carry
	 * each role's id as text in their value.
	 */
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

	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	public String toString() {
		ToStringBuilder s = new ToStringBuilder(this);

		s.append("resultat", resultat);
		s.append("usuari", usuari);
		s.append("roleId", roleId);

		return s.toString();
	}

	public void clean() {
		this.resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)BeanCreator.instance(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO.class.getName());
		this.usuari = (edu.garvenex.tfc.dto.security.UserVO)BeanCreator.instance(edu.garvenex.tfc.dto.security.UserVO.class.getName());
		this.roleId = (java.lang.String)BeanCreator.instance(java.lang.String.class.getName());
	}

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
					// A parameter is dropped if errors holds any message under its name; for
					// example, a failing roleId leaves the stored form's roleId at its previous
					// value.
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
