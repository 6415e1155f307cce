package edu.garvenex.tfc.gui.clients.modificacio;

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

public class CUModificaClientFormImpl extends ValidatorForm implements Serializable, ConsultaClientForm {
	/**
	 * Camp client en l'objecte formulari.
	 */
	private edu.garvenex.tfc.dto.ClientVO client = (edu.garvenex.tfc.dto.ClientVO)BeanCreator.instance("edu.garvenex.tfc.dto.ClientVO");

	/**
	 * Neteja el camp client en l'objecte formulari.
	 */
	public void resetClient() {
		client = null;
	}

	/**
	 * Assigna el valor del camp client en l'objecte formulari.
	 * @param client valor a assignar al camp
	 */
	public void setClient(edu.garvenex.tfc.dto.ClientVO client) {
		this.client = client;
	}

	/**
	 * Retorna el valor del camp client en l'objecte formulari.
	 * @return valor del camp client
	 */
	public edu.garvenex.tfc.dto.ClientVO getClient() {
		return this.client;
	}

	/**
	 * Camp id en l'objecte formulari.
	 */
	private java.lang.String id = (java.lang.String)BeanCreator.instance("java.lang.String");

	/**
	 * Neteja el camp id en l'objecte formulari.
	 */
	public void resetId() {
		id = null;
	}

	/**
	 * Assigna el valor del camp id en l'objecte formulari.
	 * @param id valor a assignar al camp
	 */
	public void setId(java.lang.String id) {
		this.id = id;
	}

	/**
	 * Retorna el valor del camp id en l'objecte formulari.
	 * @return valor del camp id
	 */
	public java.lang.String getId() {
		return this.id;
	}

	/**
	 * Neteja el formulari.
	 * @param mapping Mapping associat a la <code>request</code>
	 * @param request Context de la petició
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	/**
	 * Sobreescriptura del mètode <code>toString</code>
	 * utilitzant la llibreria <code>commons-lang</code>.
	 * @return representació textual del formulari
	 */
	public String toString() {
		ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("client", this.client);
		builder.append("id", this.id);
		return builder.toString();
	}

	/**
	 * Inicialitzador de variables.
	 */
	public void clean() {
		client = (edu.garvenex.tfc.dto.ClientVO)BeanCreator.instance("edu.garvenex.tfc.dto.ClientVO");
		id = (java.lang.String)BeanCreator.instance("java.lang.String");
	}
	
	/**
	 * @see org.apache.struts.validator.ValidatorForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping, request);
		if (errors != null && !errors.isEmpty()) {
			// - we populate the form stored in the session with the same request
			//   sans erroneous properties
			Object sessionForm = request.getSession().getAttribute("form");
			if (sessionForm == null) {
				sessionForm = request.getAttribute("form");
			}
			if (sessionForm != null) {
				final Map props = new HashMap();
				final Enumeration parameterNames = request.getParameterNames();
				String parameterName;
				while (parameterNames.hasMoreElements()) {
					parameterName = String.valueOf(parameterNames.nextElement());
					if (!errors.get(parameterName).hasNext()) {
						props.put(parameterName, request.getParameter(parameterName));
					}
				}
				try {
					BeanUtils.populate(sessionForm, props);
				} catch (Exception ex) {
					// errors while populating the session form are ignored
				}
			}
		}
		return errors;
	}
}
