/*
 * Renders a text form field. When writable, it writes a textarea if a positive row count is given,
 * otherwise a single-line input. When not writable, it writes a span showing the value plus a
 * hidden input. Values are HTML-escaped before output. Everything is written in doStartFormField,
 * and SearchFieldTag falls back to this start method for its modal and readonly cases.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class TextFieldTag extends AbstractFormFieldTag {

  private static final long serialVersionUID = 1L;

  public TextFieldTag() {
    super();
  }

  @Override
  protected void doStartFormField(JspWriter out) throws JspException {
    try {
      if (isWritable()) {
        // Rows parse with -1 as the default, so null, non-numeric or "0" give an input, while "3"
        // gives a three-row textarea.
        if (NumberUtils.toInt(getRows(), -1) > 0) {
          this.write(out, new StringBuilder("<textarea class=\"")
              .append(getClassMode()).append("\" rows=\"").append(getRows())
              .append("\" name=\"").append(getName()).append("\" id=\"")
              .append(getId()).append("\">")
              .append(StringEscapeUtils.escapeHtml(getValue()))
              .append("</textarea>").toString());
        } else {
          this.write(out, new StringBuilder("<input class=\"")
              .append(getClassMode())
              .append("\" type=\"text\" name=\"").append(getName())
              .append("\" id=\"").append(getId()).append("\" value=\"")
              .append(StringEscapeUtils.escapeHtml(getValue()))
              .append("\" />").toString());
        }
      } else {
        writeNotEditableField(out);
      }
    } catch (Exception ex) {
      // Failures become a JspException whose message names the field's property.
      throw new JspException(
          new StringBuilder("Error generando Campo de texto: ")
              .append(getProperty()).toString());
    }
  }

  /**
   * No closing markup, because the start method writes complete elements.
   */
  @Override
  protected void doEndFormField(JspWriter out) throws JspException {

  }

  /**
   * A blank value shows &nbsp; so the span is never empty. The hidden input carries the value with
   * the form, since a span is not submitted.
   */
  protected void writeNotEditableField(JspWriter out) throws Exception {
    String showedValue;
    if (StringUtils.isBlank(getValue())) {
      showedValue = "&nbsp;";
    } else {
      showedValue = StringEscapeUtils.escapeHtml(getValue());
    }
    this.write(out,
        new StringBuilder("<span class=\"").append(getClassMode())
            .append(" uneditable-textarea\">")
            .append(showedValue).append("</span>").toString());
    // Si el campo no es editable, podemos estar dentro de un formulario
    this.write(out, new StringBuilder("<input type=\"hidden\" name=\"")
        .append(getName()).append("\" id=\"").append(getId())
        .append("\" value=\"").append(StringEscapeUtils.escapeHtml(getValue()))
        .append("\" />")
        .toString());
  }

}
