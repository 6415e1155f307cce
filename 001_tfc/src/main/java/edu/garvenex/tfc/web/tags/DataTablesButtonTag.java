/*
 * Renders a button that belongs to an enclosing DataTablesTag, with data- attributes for client
 * script: service URL, operation, target div, read-only state, token flag, action script and
 * column. doStartTag first checks that the modal state matches showOnModal. It then walks up the
 * enclosing tags and writes the button only when a DataTablesTag is found; otherwise it logs at
 * debug level and writes nothing. writeButton assembles the markup from getTypeMode, getClassMode
 * and getData.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DataTablesButtonTag extends AbstractButtonTag {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(DataTablesButtonTag.class);

    /**
     * Acci\u00f3n a ejecutar por el bot\u00f3n; si no se indica se usa el par\u00e1metro select-function
     */
    private String actionType;
    /**
     * Indicamos si queremos que el bot\u00f3n se encuentre contenido dentro de un modal
     * o no
     */
    private boolean showOnModal = false;
    
    private String columnName;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getTargetDiv() {
        // A blank or null targetDiv falls back to "content"; getData uses this value when no modal
        // class is set.
        if (StringUtils.isBlank(targetDiv)) {
            return "content";
        }
        return targetDiv;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public boolean isShowOnModal() {
        return showOnModal;
    }

    public void setShowOnModal(boolean showOnModal) {
        this.showOnModal = showOnModal;
    }

    @Override
    public int doStartTag() throws JspException {

        // Renders only when isModal() and showOnModal are both true or both false; any mismatch
        // skips the button and still returns SKIP_BODY.
        if (isModal() && isShowOnModal() || (!isModal() && !isShowOnModal())) {
            try {
                // buscamos un DataTablesTag entre los tags padre
                Tag parentTag = this;
                boolean found = false;
                int counter = 0;
                // At most six ancestors are examined, because the counter check passes for 0 to 4
                // and lets the body run a sixth time. The loop also stops at a null parent or at
                // the first DataTablesTag.
                do {
                    parentTag = parentTag.getParent();
                    found = parentTag instanceof DataTablesTag;
                } while (!found && counter++ < 5 && parentTag != null);

                if (parentTag instanceof DataTablesTag) {
                    writeButton(pageContext.getOut());
                } else {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("No est\u00e1 dentro de un Datatable");
                    }
                }
            } catch (Exception ex) {
                String message = "Error finalizando Bot\u00f3n de DataTable: " + ex.getMessage();
                LOG.error(message, ex);
                throw new JspException(message);
            }

        }
        return SKIP_BODY;
    }

    @Override
    protected void writeButton(JspWriter out) throws Exception {
        String theId = "";
        if (StringUtils.isNotBlank(getId())) {
            theId = "id=\"" + getId() + "\" ";
        }
        write(out, "<button " + theId + getTypeMode() + getClassMode() + getData() + ">");
        write(out, "<div class=\"the-icons\">");
        write(out, "<i class=\"" + getIconClass() + "\"></i> ");
        write(out, getMessage(getLabel(), null));
        write(out, "</div>");
        write(out, "</button>");
    }

    @Override
    protected String getTypeMode() {
        // With a modal class the button gets a data-toggle attribute and no type; otherwise it is
        // a submit button. The leading space separates this part from the id.
        StringBuilder typeMode = new StringBuilder(" ");
        if (!StringUtils.isBlank(getModalClass())) {
            typeMode.append("data-toggle=\"" + getModalClass() + "\" ");
        } else {
            typeMode.append("type=\"submit\"");
        }
        return typeMode.toString();
    }

    @Override
    protected String getClassMode() {
        return " class=\"btn "+getStyle()+" emkt-datatable-button\"" ;
    }

  @Override
  protected String getData() {
      StringBuilder data = new StringBuilder();
      if (StringUtils.isNotBlank(getOperation())) {
          data.append(" data-service-url=\"" + super.getContextPath() + "\""
                  + " data-operation-url=\"" + getOperation() + "\"");
      }
      // Buttons with a modal class load into the modal body; all others load into getTargetDiv().
      if (StringUtils.isNotBlank(getModalClass())) {
          data.append(" data-toggle=\"" + getModalClass() + "\"");
          data.append(" data-target-div=\"modal-body\"");
      } else {
          data.append(" data-target-div=\"" + getTargetDiv() + "\"");
      }
      data.append(" data-readonly=\"" + isReadonly() + "\"");
      data.append(" data-bytoken=\"" + getBytoken() + "\"");
      // HTML-escaped because the script text, which comes from the tag or from a request
      // parameter, goes inside a double-quoted attribute.
      String actionScript = getDataActionScript();
      if (StringUtils.isNotBlank(actionScript)) {
          data.append(" data-action=\"" + StringEscapeUtils.escapeHtml(actionScript) + "\"");
      }
      if (StringUtils.isNotBlank(getColumnName())) {
          data.append(" data-columnName=\"" + getColumnName() + "\"");
      }
      return data.toString();
  }

    private String getDataActionScript() {
        String result = null;
        // An explicit actionType always wins. Only when it is blank is the select-function request
        // parameter used, and a blank parameter yields null, so no data-action is written.
        if (StringUtils.isBlank(actionType)) {
            String selectFunction = pageContext.getRequest().getParameter("select-function");
            if (StringUtils.isNotBlank(selectFunction)) {
                result = selectFunction;
            }
        } else {
            result = getActionType();
        }
        return result;
    }
}
