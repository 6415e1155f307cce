/*
 * Renders a password field that shows the stored value only when retrievePassword is set. In
 * writable mode it emits a password input. In read-only mode it shows a placeholder in a span plus
 * a hidden input so the form still submits the field.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Campo de contraseña del formulario.
 * 
 */
public class PasswordFieldTag extends AbstractFormFieldTag {

	/**
	 * Already HTML-escaped and written as-is, so the browser shows the literal placeholder text.
	 */
	private static final String PASSWORD_PROTECTED = "&lt;&lt;password&gt;&gt;";

	private static final long serialVersionUID = 1L;

	private boolean retrievePassword = false;

	/**
	 * @return the retrievePassword
	 */
	public final boolean getRetrievePassword() {
		return retrievePassword;
	}

	/**
	 * @param retrievePassword the retrievePassword to set
	 */
	public final void setRetrievePassword(boolean retrievePassword) {
		this.retrievePassword = retrievePassword;
	}

	@Override
	protected void doStartFormField(JspWriter out) throws JspException {
		try {
			if (this.isWritable()) {
				String showedValue = "";
				// A blank value or a false flag leaves the input empty; value "abc" with
				// retrievePassword false renders value="".
				if (this.getRetrievePassword() && !StringUtils.isBlank(this.getValue())) {
					showedValue = this.getValue();
				}

				this.write(
						out,
						new StringBuilder()
								.append("<input class=\"")
								.append(this.getClassMode())
								.append("\" type=\"password\" name=\"")
								.append(this.getName()).append("\" id=\"")
								.append(this.getId()).append("\" value=\"")
								.append(StringEscapeUtils.escapeHtml(showedValue)).append("\" />")
								.toString());
			} else {
				//Ponemos el span con la contraseña enmascarada
				String showedValue;
				// A non-breaking space keeps the span from being empty; any non-blank value shows
				// only the placeholder, never its length.
				if (StringUtils.isBlank(this.getValue())) {
					showedValue = "&nbsp;";
				} else {
					showedValue = PASSWORD_PROTECTED;
				}

				// The span text is not escaped again because both choices are fixed entity
				// strings. The hidden input that follows submits the real value only when
				// retrievePassword is true.
				this.write(out, new StringBuilder("<span class=\"")
						.append(this.getClassMode()).append("\">")
						.append(showedValue).append("</span>").toString());
				//Pintamos el input oculto para setear por el submit
				this.write(
						out,
						new StringBuilder()
								.append("<input type=\"hidden\" name=\"")
								.append(this.getName()).append("\" id=\"")
								.append(this.getId()).append("\" value=\"")
								.append(StringEscapeUtils.escapeHtml(this.getRetrievePassword() ? this.getValue() : "")).append("\" />")
								.toString());
			}
		} catch (Exception ex) {
			String message = new StringBuilder(
					"Error generando Campo de texto: ").append(
					this.getProperty()).toString();
			throw new JspException(message);
		}
	}

	@Override
	protected void doEndFormField(JspWriter out) throws JspException {}

}
