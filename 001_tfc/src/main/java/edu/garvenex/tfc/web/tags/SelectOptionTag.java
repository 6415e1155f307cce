/*
 * Renders one option of an enclosing SelectFieldTag. doStartTag first finds the nearest
 * SelectFieldTag ancestor and appends a copy of this option to its list, which the select uses to
 * show the label when readonly. Then, unless that select is readonly, it writes an option element.
 * The tag's body is never evaluated.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class SelectOptionTag extends EmktBaseTag {

  private static final long serialVersionUID = 1L;

  private String label;
  private String value;
  private boolean checked = false;
  private SelectFieldTag selectTag;
  /**
   * When true the label is passed through getMessage before output; when false it is written as
   * given.
   */
  private boolean resolveLabel = true;

  public SelectOptionTag() {
    super();
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public SelectFieldTag getSelectTag() {
    return selectTag;
  }

  public void setSelectTag(SelectFieldTag selectTag) {
    this.selectTag = selectTag;
  }

  public boolean isResolveLabel() {
    return resolveLabel;
  }

  public void setResolveLabel(boolean resolveLabel) {
    this.resolveLabel = resolveLabel;
  }

  @Override
  public int doStartTag() throws JspException {
    initializeSelectOptionTag();
    // The select's readonly() decides, so option and select agree on whether option elements
    // appear.
    if (!getSelectTag().readonly()) {
      try {
        JspWriter out = pageContext.getOut();
        this.write(out, new StringBuilder("<option value=\"")
            .append(StringEscapeUtils.escapeHtml(getValue()))
            .append("\"").toString());
        // Selected when checked explicitly, or when the enclosing select's value equals this
        // option's value.
        if (isChecked()
            || StringUtils.equals(getSelectTag().getValue(),
                getValue())) {
          this.write(out, " selected=\"selected\"");
        }
        String processedLabel;
        if (isResolveLabel()) {
          processedLabel = getMessage(getLabel(), null);
        } else {
          processedLabel = getLabel();
        }
        this.write(out, new StringBuilder(">").append(processedLabel)
            .append("</option>").toString());
      } catch (Exception e) {
        throw new JspException(
            new StringBuilder(
                "Error generando Opciones de Desplegable: ").append(getProperty()).toString());
      }
    }
    // SKIP_BODY, because the option's content comes only from its attributes.
    return SKIP_BODY;
  }

  /**
   * The loop climbs from this tag through getParent and tests at most six ancestors, since the
   * counter check runs from 0 to 5. It stops early on a null parent. Only a found select gets an
   * entry. The entry is a new object, so the select's list keeps these values even when this tag
   * instance is later reused for another option.
   */
  protected void initializeSelectOptionTag() {
    @SuppressWarnings("unused")
    String message = null;
    Tag parentTag = this;
    boolean found = false;
    int counter = 0;
    do {
      parentTag = parentTag.getParent();
      found = parentTag instanceof SelectFieldTag;
    } while (!found && counter++ < 5 && parentTag != null);
    if (found) {
      setSelectTag((SelectFieldTag) parentTag);
      // Agregar a la lista de opciones
      SelectOptionTag newOptionTag = new SelectOptionTag();
      newOptionTag.setValue(this.getValue());
      newOptionTag.setLabel(this.getLabel());
      newOptionTag.setSelectTag(this.getSelectTag());
      newOptionTag.setChecked(this.isChecked());
      getSelectTag().getOptions().add(newOptionTag);
    } else {
      message = "El elemento SelectOptionTag no est\u00e1 dentro de un SelectFieldTag.";
    }
  }
}
