/*
 * Renders a drop-down field whose options come from nested SelectOptionTag elements.
 * doStartFormField clears the option list and, when the field is editable, opens the select. The
 * nested options then write their option elements and record copies in this list. doEndFormField
 * either closes the select or, when readonly, uses the recorded options to show the selected label
 * in a span with a hidden input. The option tags ask the same readonly() method, so both sides
 * agree on the mode.
 */
package edu.garvenex.tfc.web.tags;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class SelectFieldTag extends TextFieldTag {

  private static final long serialVersionUID = 1L;

  // Si se permite cambiar el desplegable
  private boolean editable = false;
  /**
   * Filled by nested SelectOptionTag instances during the body, then read in doEndFormField to
   * find the label for the current value.
   */
  private List<SelectOptionTag> options = new ArrayList<SelectOptionTag>();

  public SelectFieldTag() {
    super();
  }

  public boolean isEditable() {
    return editable;
  }

  public void setEditable(boolean editable) {
    this.editable = editable;
  }

  public List<SelectOptionTag> getOptions() {
    return options;
  }

  public void setOptions(List<SelectOptionTag> options) {
    this.options = options;
  }

  @Override
  protected void doStartFormField(JspWriter out) throws JspException {
    // A pooled tag keeps its list between uses: this use's options start it afresh.
    getOptions().clear();
    try {
      // Escribir desplegable
      if (!readonly()) {
        this.write(out, new StringBuilder("<select name=\"").append(getName())
            .append("\" id=\"").append(getId()).append("\" class=\"")
            .append(getClassMode()).append("\">").toString());
      }
      // Dato seleccionado, correspondiente con el value
      this.write(out, new StringBuilder("<input type=\"hidden\" value=\"")
              .append(StringEscapeUtils.escapeHtml(getValue()))
              .append("\" id=\"").append(getId()).append("-code")
              .append("\">").toString());
    } catch (Exception e) {
      throw new JspException(new StringBuilder(
          "Error generando Desplegable: ").append(getProperty()).toString());
    }
  }

  @Override
  protected void doEndFormField(JspWriter out) throws JspException {
    try {
      if (readonly()) {
        // Blank value shows &nbsp;. With options, it shows the label of the first option whose
        // value equals the field value, passed through getMessage. With no options, it shows the
        // escaped raw value. If options exist but none matches, the span stays empty.
        String showedValue = "";
        if (StringUtils.isBlank(getValue())) {
          showedValue = "&nbsp;";
        } else if (getOptions().size() > 0) {
          for (SelectOptionTag option : getOptions()) {
            if (StringUtils.equals(getValue(), option.getValue())) {
              showedValue = getMessage(option.getLabel(), null);
              break;
            }
          }
        } else {
          showedValue = StringEscapeUtils.escapeHtml(getValue());
        }
        this.write(out, new StringBuilder("<span class=\"")
            .append(getClassMode()).append("\">").append(showedValue)
            .append("</span>").toString());
        // Añadir input oculto con la opción seleccionada
        this.write(out, new StringBuilder("<input type=\"hidden\" name=\"")
            .append(getName()).append("\" id=\"").append(getId())
            .append("\" value=\"").append(StringEscapeUtils.escapeHtml(getValue()))
            .append("\" />")
            .toString());
      } else {
        // In editable mode the options were written between start and end, so only the closing tag
        // remains.
        this.write(out, "</select>");
      }
    } catch (Exception e) {
      throw new JspException(new StringBuilder(
          "Error finalizando Desplegable: ").append(getProperty()).toString());
    }
  }

  /**
   * Readonly when the tag itself says so, when the form is of type Readonly, or when the field is
   * editable only on creation and the form is not a creation form. For example, an edit form with
   * editableOnlyOnCreation set renders a span.
   */
  protected boolean readonly() {
    return isReadonly()
        || getForm().getType() == FormType.Readonly
        || (getForm().getType() != FormType.Creation && isEditableOnlyOnCreation());
  }
}
