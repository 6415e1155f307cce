/*
 * Renders one checkbox form field inside a div whose id is the field id plus "-control", with the
 * resolved label text inside the same label element. Whether it is ticked comes from the checked
 * attribute or the bound value. It is disabled when either the field or its enclosing form is
 * read-only, and all markup is written in doStartTag.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringUtils;

public class CheckboxTag extends AbstractFormFieldTag {

    private static final long serialVersionUID = 1L;

    /**
     * Indica si el checkbox debe estar marcado por defecto o no
     */
    private boolean checked = false;
    
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int doStartTag() throws JspException {
        try {
            initialize();
            JspWriter out = pageContext.getOut();

            write(out, "<div id=\"" + getId() + "-control\">");
            write(out, "<label class=\"checkbox\">");
            String checked = "";
            // Ticked when the attribute asks for it or the current value is exactly the string
            // "true", compared case-sensitively, so a value of "TRUE" or "on" leaves it unticked.
            boolean realCheck = (isChecked() || StringUtils.equals(getValue(), Boolean.TRUE.toString()));
            if (realCheck) {
                checked = " checked=\"checked\"";
            }
            String disabled = "";
            // Read-only is shown with the HTML disabled attribute, so the browser also leaves the
            // field out of the submitted form.
            if (isReadonly() || getForm().isReadonly()) {
                disabled = "disabled";
            }            
            write(out, "<input type=\"checkbox\" "
                    + " name=\"" + getName() + "\" "
                    + " id=\"" + getId() + "\""
                    + " " +  checked
                    + " "
                    + " " +  disabled
                    + " "
                    +" />");
            write(out, getMessage(getLabel(), null));
            write(out, "</label>");
            write(out, "</div>");
            
            return SKIP_BODY;
        } catch (Exception ex) {
            throw new JspException(ex);
        }
    }

    @Override
    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    /**
     * Left empty because doStartTag writes the wrapper div and label itself.
     */
    @Override
    protected void doStartFormField(JspWriter out) throws JspException {
    }

    @Override
    protected void doEndFormField(JspWriter out) throws JspException {
    }

    @Override
    protected void writeLabel(JspWriter out) throws Exception {
    }

}
