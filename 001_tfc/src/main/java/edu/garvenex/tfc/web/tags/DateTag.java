package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Renders a date field, optionally split into separate date and time inputs. In read-only mode it
 * renders a span plus a hidden input, so the value is still submitted.
 */
public class DateTag extends AbstractFormFieldTag {

	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(DateTag.class);

	//Boolean que determina si se recupera la HORA o no
	private boolean time = false;

	//Getters & Setters
	public boolean isTime() {
		return time;
	}

	public void setTime(boolean time) {
		this.time = time;
	}

	@Override
	protected void doStartFormField(JspWriter out) throws JspException {
		try {
			//Si el campo es editable
			if (this.isWritable()) {

				if (this.isTime()) {
					String dateValue = "";
					String timeValue = "";
					// A blank value leaves both parts empty. Otherwise the value is split on a
					// single space: the first part is the date, the second the time. For example,
					// "12/03/2013 10:30" gives "12/03/2013" and "10:30".
					if (StringUtils.isNotBlank(this.getValue())) {
						String[] values = this.getValue().split(" ");
						dateValue = values[0];
						timeValue = values.length > 1 ? values[1] : "";
					}

					// The date and time inputs take the field name and id with "-date" and "-time"
					// added. The plain name and id go to the hidden input written below.
					this.write(out, new StringBuilder("<input class=\"")
							.append(this.getClassMode())
							.append("\" type=\"text\" name=\"")
							.append(this.getName()).append("-date\" id=\"")
							.append(this.getId()).append("-date\" value=\"")
							.append(StringEscapeUtils.escapeHtml(dateValue)).append("\" />").toString());

					this.write(out, new StringBuilder("<input class=\"")
							.append(this.getTimeClassMode())
							.append("\" type=\"text\" name=\"")
							.append(this.getName()).append("-time\" id=\"")
							.append(this.getId()).append("-time\" value=\"")
							.append(StringEscapeUtils.escapeHtml(timeValue)).append("\" />").toString());
					this.write(out, "<li class=\"icon-calendar\"></li>");

					// The hidden input holds the plain name and id and is written with no value.
					this.write(
							out,
							new StringBuilder("<input type=\"hidden\" name=\"")
									.append(this.getName()).append("\" id=\"")
									.append(this.getId()).append("\"/>")
									.toString());

					// Passes the plain id, not the "-date" one, to prepareDateField on page load.
					this.write(out, "<script type=\"text/javascript\">");
					this.write(out, "  $(document).ready(function() {");
					this.write(
							out,
							new StringBuilder("    prepareDateField(\"")
									.append(this.getId()).append("\");")
									.toString());
					this.write(out, "  });");
					this.write(out, "</script>");
				} else {
					this.write(out, new StringBuilder("<input class=\"")
							.append(this.getClassMode())
							.append("\" type=\"text\" name=\"")
							.append(this.getName()).append("\" id=\"")
							.append(this.getId()).append("\" value=\"")
							.append(StringEscapeUtils.escapeHtml(this.getValue())).append("\" />")
							.toString());
					this.write(out, "<li class=\"icon-calendar\"></li>");
				}

			} else {
				this.write(out, new StringBuilder("<span class=\"")
						.append(this.getClassMode()).append("\">")
						.append(StringEscapeUtils.escapeHtml(this.getValue())).append("</span>").toString());
				this.write(out, "<li class=\"icon-calendar\"></li>");
				//Añadimos también el input oculto para el submit del form
				this.write(out, new StringBuilder(
						"<input type=\"hidden\" name=\"").append(this.getName())
						.append("\" id=\"").append(this.getId())
						.append("\" value=\"").append(StringEscapeUtils.escapeHtml(this.getValue()))
						.append("\" />").toString());
			}
		} catch (Exception ex) {
			String message = new StringBuilder(
					"Error generando Campo de fecha/hora: ").append(
					this.getProperty()).toString();
			LOG.error(message, ex);
			throw new JspException(message, ex);
		}
	}

	/**
	 * The date picker binds to the visible date input. In time mode that is the "-date" input,
	 * because the plain id belongs to the hidden field.
	 */
	private String getIdInitJs() {
		if (this.isTime()) {
			return new StringBuilder().append(this.getId()).append("-date")
					.toString();
		}
		return this.getId();
	}

	@Override
	protected void doEndFormField(JspWriter out) throws JspException {
		// In time mode the page gets two ready scripts: prepareDateField from doStartFormField and
		// date_input from here.
		try {
			//Si el campo es editable escribimos la función que inicializa el componente de fecha
			if (this.isWritable()) {
				this.write(out, "<script type=\"text/javascript\">");
				this.write(out, "  $(document).ready(function() {");
				this.write(out, new StringBuilder("    $('#")
						.append(this.getIdInitJs()).append("').date_input();")
						.toString());
				this.write(out, "  });");
				this.write(out, "</script>");
			}
		} catch (Exception ex) {
			String message = new StringBuilder(
					"Error finalizado Campo de fecha/hora: ").append(
					ex.getMessage()).toString();
			LOG.error(message, ex);
			throw new JspException(message, ex);
		}
	}

	@Override
	protected String getClassMode() {
		StringBuilder classMode = new StringBuilder("date_input");

		//Añadimos el span del tamaño del campo
		classMode.append(" span10");

		//añadimos el tamaño del campo según si hay campo de HORA editable
		if (this.isTime() && this.isWritable()) {
			classMode.append(" input-small");
		} else {
			classMode.append(" input-medium");
		}
		//Si el campo es editable ponemos la clase especial del componente de fecha
		if (this.isWritable()) {
			//Añadimos la clase de la validación si es requerido
			if (this.isRequired()) {
				classMode.append(" emkt-required");
			}

			//añadimos la clase de foco
			classMode.append(" focused");
		} else {
			//Si el campo es de sólo lectura hay que agregar la clase especial
			classMode.append(" uneditable-input");
		}
		return classMode.toString();
	}

	/**
	 * CSS classes for the time input. It follows the same required, focused and read-only rules as
	 * getClassMode, but with a fixed small width.
	 */
	protected String getTimeClassMode() {
		StringBuilder classMode = new StringBuilder("time_input input-small");

		//Si el campo es editable ponemos la clase especial del componente de hora
		if (this.isWritable()) {
			//Añadimos la clase de la validación si es requerido
			if (this.isRequired()) {
				classMode.append(" emkt-required");
			}

			//añadimos la clase de foco
			classMode.append(" focused");
		} else {
			//Si el campo es de sólo lectura hay que agregar la clase especial
			classMode.append(" uneditable-input");
		}
		return classMode.toString();
	}

}
