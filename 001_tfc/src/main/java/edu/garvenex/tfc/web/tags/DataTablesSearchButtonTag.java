/*
 * Writes a search button for a named DataTables table. Its id is the table name passed through
 * escapeNameForJqueryId plus "-search", and its classes mark it as an ajax filter button.
 * data-tablename carries the table name and the label is resolved through getMessage.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class DataTablesSearchButtonTag extends EmktBaseTag {
    
    private static final long serialVersionUID = 1L;
    /**
     * El nombre de la tabla sobre la que trabajaremos
     */
    private String tableName;
    
    /**
     * El nombre de la etiqueta del bot\u00f3n
     */
    private String label;
    
    /**
     * Indicamos si el bot\u00f3n aparecer\u00e1 como oculto o si siempre es visible
     */
    private boolean startHidden = false;
    
    

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isStartHidden() {
        return startHidden;
    }

    public void setStartHidden(boolean startHidden) {
        this.startHidden = startHidden;
    }


    @Override
    public int doStartTag() throws JspException {
        try {
            JspWriter out = pageContext.getOut();
            writeButton(out);
            return SKIP_BODY;
        } catch (Exception ex) {
            throw new JspException(ex);
        }
    }

    private void writeButton(JspWriter out) throws Exception {
        
        // The escaped name is used only in the id; data-tablename receives the name as given.
        String theId = escapeNameForJqueryId(getTableName());

        write(out, "<button id=\"" + theId + "-search"
                + "\" class=\"emkt-filter-button btn emkt-buscar-ajax");
        // The hide class is appended inside the class attribute, which is still open here; the
        // next write closes it.
        if (isStartHidden()) {
            out.print(" hide");
        }
        write(out, "\" data-tablename=\"" + getTableName() + "\">");

        // The label attribute is treated as a message key, and the search icon precedes the text.
        write(out, "<i class=\"icon-search\"></i> " + getMessage(getLabel(), null));
        write(out, "</button>");
    }
}
