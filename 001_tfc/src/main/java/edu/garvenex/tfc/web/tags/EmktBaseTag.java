package edu.garvenex.tfc.web.tags;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.taglib.TagUtils;
import org.apache.struts.taglib.html.BaseFieldTag;

/**
 * La clase EmktBaseTag es una clase abstracta común para los tags de la
 * aplicación.
 * 
 */
public abstract class EmktBaseTag extends BaseFieldTag implements Tag {

	private static final long serialVersionUID = 1L;

	//Número máximo de recursos anidados.
	public static final int MAX_DEEP = 5;

	private Boolean modal;
	private Boolean required = false;
	private boolean readonly = false;
	private boolean prettyWrite = true;

	/**
	 * @return the required
	 */
	public Boolean isRequired() {
		return required;
	}

	/**
	 * @param required
	 *            the required to set
	 */
	public void setRequired(Boolean required) {
		this.required = required;
	}

	/**
	 * @return the modal
	 */
	public Boolean isModal() {
		// Overwrites the field from the "modal" request parameter on every call, so the value
		// passed to setModal never comes back from this getter. Any parameter value other than
		// "true" gives false.
		this.modal = StringUtils.equals("true", pageContext.getRequest()
				.getParameter("modal"));
		return this.modal;
	}

	/**
	 * @param modal
	 *            the modal to set
	 */
	public void setModal(Boolean modal) {
		this.modal = modal;
	}

	/**
	 * @return the prettyWrite
	 */
	public boolean isPrettyWrite() {
		return prettyWrite;
	}

	/**
	 * @param prettyWrite
	 *            the prettyWrite to set
	 */
	public void setPrettyWrite(boolean prettyWrite) {
		this.prettyWrite = prettyWrite;
	}

	/**
	 * @return the readonly
	 */
	public boolean isReadonly() {
		// True when the flag was set on the tag, or when the request attribute "readonly" equals
		// "true".
		boolean result = this.readonly;
		if (!result) {
			result = StringUtils.equals("true",
					(String) pageContext.getRequest().getAttribute("readonly"));
		}
		return result;
	}

	/**
	 * @param readonly
	 *            the readonly to set
	 */
	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	/**
	 * Escribe una línea en el Out añadiendo retornos de carro según se
	 * especifique.
	 * 
	 * @param out
	 *            - El out de salida al que hay que escribir.
	 * @param data
	 *            - La información a escribir.
	 * @throws Exception
	 *             si falla algo.
	 */
	protected void write(JspWriter out, String data) throws Exception {
		out.write(data);
		// With prettyWrite on, every write is followed by CRLF, including writes of single
		// attributes inside an open element.
		if (this.isPrettyWrite()) {
			out.write("\r\n");
		}
	}

	/**
	 * Obtiene la URL base de la aplicación (protocolo, dominio, puerto y
	 * contextPath).
	 * 
	 * @return String - La URL base de nuestra app.
	 */
	protected String getContextPath() {
		HttpServletRequest request = (HttpServletRequest) pageContext
				.getRequest();

		String path = request.getContextPath();
		String protocol = request.getScheme();
		String domain = request.getServerName();
		String port = Integer.toString(request.getServerPort());
		return new StringBuilder(String.valueOf(protocol)).append("://").append(domain)
				.append(":").append(port).append(path).append("/").toString();
	}

	protected String getMessage(String key, String[] args) throws Exception {
		//devolvemos el mensaje en el bundle especificado usando la librería de
		// struts
		String message = TagUtils
				.getInstance()
				.message(
						this.pageContext,
						this.getBundle(),
						org.apache.struts.Globals.LOCALE_KEY,
						key,
						args);

		return message;
	}

	protected String escapeNameForJqueryId(String name) {
		// Turns dots into hyphens so the name can be used in a jQuery id selector. For example,
		// "user.name" becomes "user-name".
		return StringUtils.replaceChars(name, ".", "-");
	}

	/**
	 * Capitalizes the name, then drops dots and hyphens. For example, "user.first-name" becomes
	 * "Userfirstname".
	 */
	protected String escapeNameForJsFunction(String name) {
		return StringUtils.remove(
				StringUtils.remove(StringUtils.capitalize(name), "."), "-");
	}

	protected final Object getFormBean() {
		BaseFormBeanParser formBeanParser = new StrutsFormBeanParser();
		Object formBean = formBeanParser
				.parseFormBean((HttpServletRequest) this.pageContext
						.getRequest());
		return formBean;
	}

	/**
	 * Finds the getter by comparing "get" plus the property with method names, ignoring case. If
	 * several methods match, the last one found wins.
	 */
	protected final Object parseaObjeto(Object formBean) throws Exception {
		//Obtenemos todos los métodos del objeto principal
		Method[] metodos = formBean
				.getClass()
				.getMethods();

		Method getter = null;
		//Recorremos todos los métodos para obtener a través de la property el
		// getter
		for (int i = 0; i < metodos.length; i++) {
			if (metodos[i].getName().equalsIgnoreCase(
					new StringBuilder().append("get").append(this.getProperty())
							.toString())) {
				getter = metodos[i];
			}
		}

		//Obtenemos el resultado del método mediante invocación del método
		Object returnValue = getter.invoke(formBean);

		return returnValue;
	}
}
