package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * El HiddenFieldTag sirve para representar un campo oculto con la estructura de
 * nuestras vistas.</BR> Este campo, por defecto, siempre es oculto pero se le
 * puede indicar si se quiere que sea visible. Si se le indica que sea visible
 * pintará un input en vez de un hidden.
 * 
 */
public class HiddenFieldTag extends AbstractFormFieldTag {

	private static final long serialVersionUID = 1L;
	//Boolean que determina si este campo tiene que ser visible o oculto.----
	// Por defecto oculto
	private boolean show = false;

	//Getters & Setters
	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	/**
	 * Writes the field on start and nothing on end. The body is skipped, and any failure becomes a
	 * JspException without the cause.
	 */
	@Override
	public int doStartTag() throws JspException {
		try {
			this.initialize();
			JspWriter out = pageContext.getOut();

			this.doStartFormField(out);

			return SKIP_BODY;
		} catch (Exception ex) {
			String message = new StringBuilder(
					"Error generando Campo oculto de formulario: ").append(
					this.getProperty()).toString();
			throw new JspException(message);
		}
	}

	@Override
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

	@Override
	protected void doStartFormField(JspWriter out) throws JspException {
		try {

			//Debe ser visible
			if (this.isShow()) {

				//Pintamos el input como si fuera un campo de texto cualquiera
				this.write(
						out,
						new StringBuilder()
								.append("<input type=\"text\" name=\"")
								.append(this.getName()).append("\" id=\"")
								.append(this.getId()).append("\" value=\"")
								.append(StringEscapeUtils.escapeHtml(this.getValue())).append("\" />")
								.toString());
			} else {

				//Pintamos el input como tipo hidden
				this.write(
						out,
						new StringBuilder()
								.append("<input type=\"hidden\" name=\"")
								.append(this.getName()).append("\" id=\"")
								.append(this.getId()).append("\" value=\"")
								.append(StringEscapeUtils.escapeHtml(this.getValue())).append("\" />")
								.toString());
			}

			// When a linked field id is given, its value is set to this field's value on load.
			// After that it mirrors every change event of this field.
			if (StringUtils.isNotBlank(this.getLinkedField())) {
				this.write(out, "<script type=\"text/javascript\">");
				this.write(out, "  $(document).ready(function() {");
				this.write(
						out,
						new StringBuilder()
								.append("    var linkedField = $(\"#")
								.append(this.getLinkedField())
								.append("\");")
								.toString());
				this.write(out, "    if (linkedField){");
				this.write(
						out,
						new StringBuilder()
								.append("      linkedField.val(\"")
								.append(StringEscapeUtils.escapeJavaScript(this.getValue()))
								.append("\");")
								.toString());
				this.write(
						out,
						new StringBuilder()
								.append("        $(\"#")
								.append(this.getId())
								.append("\").change(function(){")
								.toString());
				this.write(
						out,
						new StringBuilder()
								.append("          $(\"#")
								.append(this.getLinkedField())
								.append("\").val($(this).val());")
								.toString());
				this.write(out, "        });");

				this.write(out, "    }");
				this.write(out, "  });");
				this.write(out, "</script>");
			}
		} catch (Exception ex) {
			String message = new StringBuilder(
					"Error generando Campo oculto de texto: ").append(
					this.getProperty()).toString();
			throw new JspException(message);
		}
	}

	@Override
	protected void doEndFormField(JspWriter out) throws JspException {

	}

}
