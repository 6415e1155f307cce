/*
 * Renders a search field: a text input plus, unless searching is disabled, a clear icon, a search
 * button with data attributes for an AJAX modal, and an inline script defining the function the
 * modal calls with the chosen row. Modal, readonly or readonly-form cases fall back to the plain
 * text field of the parent class. All markup is written in doStartFormField and doEndFormField
 * writes nothing.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;

public class SearchFieldTag extends TextFieldTag {

  private static final long serialVersionUID = 1L;

  private String service;
  private String operation;

  // Flag para que muestre o no el bot√≥n de buscar
  private boolean searchDisabled = false;

  public SearchFieldTag() {
    super();
  }

  public String getService() {
    return service;
  }

  public void setService(String service) {
    this.service = service;
  }

  public String getOperation() {
    return operation;
  }

  public void setOperation(String operation) {
    this.operation = operation;
  }

  public boolean isSearchDisabled() {
    return searchDisabled;
  }

  public void setSearchDisabled(boolean searchDisabled) {
    this.searchDisabled = searchDisabled;
  }

  @Override
  protected void doStartFormField(JspWriter out) throws JspException {
    try {
      // Any one of these three conditions hands rendering to TextFieldTag, which chooses by
      // isWritable between an input or textarea and a span with a hidden input.
      if (isModal() || isReadonly() || getForm().isReadonly()) {
        // Si es un tag modal o de solo lectura, delegamos la acci√≥n en TextFieldTag
        super.doStartFormField(out);
      } else {
        // Classes are built first so that required can add to them; for a required field the
        // result is "input-large search-query emkt-required".
        StringBuilder classes = new StringBuilder("input-large search-query");
        if (isRequired()) {
          classes.append(" emkt-required");
        }
        // Escribir campo texto
        this.write(out, new StringBuilder("<input class=\"").append(classes)
            .append("\"").toString());
        // The input tag is left unclosed here: each branch below finishes it, and only the branch
        // with the search button adds readonly.
        this.write(out, new StringBuilder(" type=\"text\" name=\"")
            .append(getName()).append("\" id=\"").append(getId())
            .append("\" value=\"").append(StringEscapeUtils.escapeHtml(getValue()))
            .append("\"").toString());

        // Escribir bot√≥n de b√∫squeda de nuevo campo
        if (!isSearchDisabled()) {
          // With the button shown the input is readonly, so the user does not type the value; the
          // script below sets it from the selected row.
          this.write(out, " readonly=\"readonly\" />");

          // Bot√≥n de eliminar el valor
          this.write(out, new StringBuilder("<span class=\"icon ")
              .append(getCleanButtonClass()).append("\" >").toString());
          this.write(out, "<i class=\"icon-remove\"></i>");
          this.write(out, "</span>");

          // The name is "select" followed by the field name as passed through
          // escapeNameForJsFunction. The same string goes into the button's data-select-function
          // attribute and into the script, which is what links the modal to this field.
          String functionName = new StringBuilder("select")
              .append(escapeNameForJsFunction(getName())).toString();

          // Generar grupo de botones
          this
              .write(
                  out,
                  new StringBuilder(
                      "<button type=\"submit\" class=\"btn emkt-ajax\" data-service-url=\"")
                      .append(super.getContextPath()).append("\"")
                      .append(" data-operation-url=\"").append(getOperation())
                      .append("\"").append(" data-toggle=\"modal-emkt-big\"")
                      .append(" data-select-function=\"")
                      .append(functionName).append("\"")
                      .append(" data-target-div=\"modal-body\">").toString());

          this.write(out, "<div class=\"the-icons\">");
          this.write(out, "<i class=\"icon-search\"></i>");
          this.write(out, "</div>");
          this.write(out, "</button>");

          // Generar función JavaScript necesaria para seleccionar opción
          doSelectFunctionJavascript(out, functionName);
        } else {
          write(out, " />");
          // Botón de búsqueda deshabilitado
          write(out, "<span class=\"btn disabled\">");
          write(out, "<div class=\"the-icons\">");
          write(out, "<i class=\"icon-search\"></i>");
          write(out, "</div>");
          write(out, "</span>");
        }

      }
    } catch (Exception ex) {
      // Any failure, including one from write, is rethrown as a JspException whose text carries
      // only the original exception's message.
      throw new JspException(new StringBuilder(
          "Error generando Campo de b\u00fasqueda: ").append(ex.getMessage())
          .toString());
    }
  }

  /**
   * Nothing to close, because the start method writes complete elements.
   */
  @Override
  protected void doEndFormField(JspWriter out) throws JspException {

  }

  /**
   * Subclasses may override this to give the clear span a different class.
   */
  protected String getCleanButtonClass() {
    return "emkt-search-clean";
  }

  /**
   * Writes a script defining the function named by functionName. It receives a row, puts row.id
   * into this field's input found by id, fires change so listeners run, calls functionName plus
   * "Extended" when the page defines such a function, then closes the modal. For example, a
   * function selectX also looks for selectXExtended. It returns null.
   */
  protected void doSelectFunctionJavascript(JspWriter out, String functionName)
      throws Exception {
    write(out, "<script type=\"text/javascript\">");

    write(out, new StringBuilder("  function ").append(functionName)
        .append("(row) {").toString());

    write(
        out,
        new StringBuilder("    $(\"#").append(getId()).append("\").val(row.id)"
            + ".change();").toString());

    // Invocar la función extendida si está definida
    write(out, new StringBuilder("    if (typeof ").append(functionName)
        .append("Extended === \"function\"){").toString());
    write(out, new StringBuilder("      ").append(functionName)
        .append("Extended();").toString());
    write(out, "    }");

    write(out, "    modal.close();");
    write(out, "    return null;");
    write(out, "  }");

    write(out, "</script>");
  }

}
