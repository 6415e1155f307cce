/*
 * Renders the control-group wrapper around a form field. doStartTag finds the enclosing FormTag,
 * sets the id from the field name, writes the opening divs and the label, then lets the subclass
 * write its part. doEndTag lets the subclass close its part, then writes the help span, an
 * optional linked-field script and the two closing divs. writeLabel, isWritable, getClassMode and
 * doEndTag read the form and id set in doStartTag, so they must run after it.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public abstract class AbstractFormFieldTag extends EmktBaseTag {

  private static final long serialVersionUID = 1L;

  private String label;
  private String name;
  private String value;
  private FormTag form;
  private String help;
  private boolean resolveHelp = true;
  private boolean editableOnlyOnCreation = false;
  private String linkedField;
  private boolean number = false;
  
  public boolean isNumber() {
	  return number;
  }

  public void setNumber(boolean number) {
	  this.number = number;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
	return value;
  }

  public void setValue(String value) {
	this.value = value;
  }

  protected FormTag getForm() {
    return form;
  }

  protected void setForm(FormTag form) {
    this.form = form;
  }

  public String getHelp() {
    return help;
  }

  public void setHelp(String help) {
    this.help = help;
  }

  public boolean isResolveHelp() {
    return resolveHelp;
  }

  public void setResolveHelp(boolean resolveHelp) {
    this.resolveHelp = resolveHelp;
  }

  public boolean isEditableOnlyOnCreation() {
    return editableOnlyOnCreation;
  }

  public void setEditableOnlyOnCreation(boolean editableOnlyOnCreation) {
    this.editableOnlyOnCreation = editableOnlyOnCreation;
  }

  public String getLinkedField() {
    return linkedField;
  }

  public void setLinkedField(String linkedField) {
    this.linkedField = linkedField;
  }

  protected abstract void doStartFormField(JspWriter out) throws JspException;

  protected abstract void doEndFormField(JspWriter out) throws JspException;

  /**
   * Any failure here, including the IllegalStateException from initialize when no FormTag encloses
   * the field, surfaces as a JspException that carries only the original message.
   */
  @Override
  public int doStartTag() throws JspException {
    try {
      // Inicializa
      initialize();
      // Renderiza
      JspWriter out = pageContext.getOut();
      write(out, "<div class=\"control-group\" id=\"" + getId() + "-control\">");
      writeLabel(out);
      write(out, "<div class=\"controls\">");
      doStartFormField(out);
    } catch (Exception ex) {
      String message = "Error generando Campo de formulario: " + ex.getMessage();
      throw new JspException(message);
    }
    // The tag body is rendered between the subclass's start output and its end output.
    return EVAL_BODY_INCLUDE;
  }

  @Override
  public int doEndTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();

      doEndFormField(out);

      // The help span is written even when there is no help, so every field has an element with
      // the -help id. With resolveHelp set, the help text is a message key looked up through
      // getMessage; otherwise it is printed as given.
      write(out, "<span class=\"help-inline\" id=\"" + getId() + "-help\">");
      if (StringUtils.isNotBlank(getHelp())) {
        if (isResolveHelp()) {
          write(out, getMessage(getHelp(), null));
        } else {
          write(out, getHelp());
        }
      }
      write(out, "</span>");
      if (StringUtils.isNotBlank(getLinkedField())) {
        write(out, "<script type=\"text/javascript\">");
        write(out, "  $(document).ready(function() {");
        // The field value is escaped for a JavaScript string literal, and prepareLinkedField runs
        // once the document is ready.
        write(out, "    prepareLinkedField(\"" + getId() + "\", \"" + getLinkedField() + "\", \"" + StringEscapeUtils.escapeJavaScript(getValue()) + "\")");
        write(out, "  });");
        write(out, "</script>");
      }
      write(out, "</div>");
      write(out, "</div>");
    } catch (Exception ex) {
      String message = "Error finalizando Campo de formulario: " + ex.getMessage();
      throw new JspException(message);
    }
    return EVAL_PAGE;
  }


  /**
   * Walks up at most six ancestors looking for an enclosing FormTag; when none is found an
   * IllegalStateException is thrown.
   */
  protected void initialize() {
    // Buscamos un padre de tipo FormTag
    Tag parentTag = this;
    boolean found = false;
    int counter = 0;
    // The check counter++ < 5 passes for counter 0 to 4, so getParent runs at most six times. The
    // loop also stops on a null parent, which leaves found false.
    do {
      parentTag = parentTag.getParent();
      found = (parentTag instanceof FormTag);
    } while (!found && counter++ < 5 && parentTag != null);
    // Si lo hemos encontrado seteamos el padre
    if (found) {
      this.setForm((FormTag) parentTag);
    } else {
      String s = "Error generando Campo de formulario por no estar incluido en un Formulario";
      throw new IllegalStateException(s);
    }
    // Fijamos el id para trabajar con jquery
    this.setId(escapeNameForJqueryId(getName()));
  }

  protected void writeLabel(JspWriter out) throws Exception {
    if (StringUtils.isNotBlank(getLabel())) {
      write(out, "<label class=\"control-label\" for=\"" + getName() + "\">");
      write(out, getMessage(getLabel(), null));
      // The asterisk for a required field is left out when the enclosing form is read-only; form
      // is set only by initialize, so this must follow it.
      if (this.isRequired() && !form.isReadonly()) {
        write(out, " *");
      }
      write(out, "</label>");
    }
  }
  
  /**
   * A writable field needs the tag and the form not to be read-only, and also either a non-null
   * form type other than Modification or a field not limited to creation. For example, a
   * Modification form with editableOnlyOnCreation true is not writable, and neither is a null form
   * type with it true.
   */
  protected boolean isWritable() {
    return !isReadonly() && getForm().getType() != FormType.Readonly && ((getForm().getType() != null && getForm().getType() != FormType.Modification) || !this.isEditableOnlyOnCreation());
  }

  /**
   * A writable, required, numeric field gives input-xlarge numeric_input emkt-required focused. A
   * field that is not writable gives input-xlarge uneditable-input, with numeric_input between
   * them when it is numeric.
   */
  protected String getClassMode()
  {
      StringBuilder classMode = new StringBuilder("input-xlarge");
      if (this.isNumber()) 
          classMode.append(" numeric_input");
      if (isWritable()) 
      {
          if (this.isRequired()) 
              classMode.append(" emkt-required");        
          classMode.append(" focused");
      }
      else 
          classMode.append(" uneditable-input");   
      return classMode.toString();
  }
}
