/*
 * Form bean that carries the role select box produced by carregaRols, exposed through
 * CarregaRolsForm. It starts with, and clean restores, a BeanCreator-made SelectBox, and its
 * Struts reset is empty. When validation fails, it copies the request parameters that passed into
 * the form stored under "form".
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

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

public class ModificarUsuariDadesCarregaRolsFormImpl extends ValidatorForm implements Serializable, CarregaRolsForm {
	private SelectBox selectResultat = (edu.garvenex.tfc.gui.common.SelectBox)BeanCreator.instance(edu.garvenex.tfc.gui.common.SelectBox.class.getName());

	public void resetSelectResultat() {
		// Sets null rather than the clean value, so code reading getSelectResultat afterwards must
		// handle null.
		this.selectResultat = null;
	}

	public void setSelectResultat(SelectBox selectResultat) {
		this.selectResultat = selectResultat;
	}

	public SelectBox getSelectResultat() {
		return selectResultat;
	}

	/**
	 * Nothing is cleared here, so a form kept between requests retains its previous select box.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	public String toString() {
		ToStringBuilder s = new ToStringBuilder(this);

		s.append("selectResultat", selectResultat);

		return s.toString();
	}

	public void clean() {
		this.selectResultat = (edu.garvenex.tfc.gui.common.SelectBox)BeanCreator.instance(edu.garvenex.tfc.gui.common.SelectBox.class.getName());
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping, request);
		// Does no further work when validation passes; the copy below targets the session form
		// first, and the request form only when the session has none.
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
