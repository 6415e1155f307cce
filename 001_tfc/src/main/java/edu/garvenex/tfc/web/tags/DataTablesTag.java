/*
 * Emits an HTML table skeleton for DataTables plus the script that configures and loads it.
 * doStartTag writes the table, its header cells and an empty tbody, opens a footer cell when
 * footer is set, and returns EVAL_BODY_INCLUDE. Nested content such as DataTablesButtonTag
 * therefore lands in that footer cell, or after the tbody when there is no footer. doEndTag closes
 * the footer and table, then writes the script. Names, widths, attributes and types are
 * comma-separated lists read by position, so they must line up column for column.
 */
package edu.garvenex.tfc.web.tags;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.commons.lang.StringUtils;

public class DataTablesTag extends EmktBaseTag {

    private static final long serialVersionUID = 1L;
    private String tableName;
    private String columnNames;
    private String columnWidths;
    private String columnAttributes;
    private String columnTypes;
    private String parametrosDefecto;
    private String action;
    private boolean footer;
    private boolean searchOnLoad;
    /**
     * Written as-is as the bytoken variable of the generated script.
     */
    private boolean bytoken = true;
    private boolean multipleselection = false;



    public String getParametrosDefecto() {
        return parametrosDefecto;
    }


    public void setParametrosDefecto(String parametrosDefecto) {
        this.parametrosDefecto = parametrosDefecto;
    }


    public String getColumnAttributes() {
        return columnAttributes;
    }

    public void setColumnAttributes(String columnAttributes) {
        this.columnAttributes = columnAttributes;
    }

    public String getColumnTypes() {
        return columnTypes;
    }

    public void setColumnTypes(String columnTypes) {
        this.columnTypes = columnTypes;
    }

    public Boolean getSearchOnLoad() {
        return searchOnLoad;
    }

    public void setSearchOnLoad(Boolean searchOnLoad) {
        this.searchOnLoad = searchOnLoad;
    }

    public Boolean getFooter() {
        return footer;
    }

    public void setFooter(Boolean footer) {
        this.footer = footer;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getColumnNames() {
        return columnNames;
    }

    public void setColumnNames(String columnNames) {
        this.columnNames = columnNames;
    }

    public String getColumnWidths() {
        return columnWidths;
    }

    public void setColumnWidths(String columnWidths) {
        this.columnWidths = columnWidths;
    }

    public PageContext getPageContext() {
        return pageContext;
    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public boolean getBytoken() {
        return bytoken;
    }

    public void setBytoken(boolean bytoken) {
        this.bytoken = bytoken;
    }

    public boolean getMultipleselection() {
        return multipleselection;
    }

    public void setMultipleselection(boolean multipleselection) {
        this.multipleselection = multipleselection;
    }

    @Override
    public int doStartTag() throws JspException {
        try {
            JspWriter out = getPageContext().getOut();
            writeTable(out);
            return EVAL_BODY_INCLUDE;
        } catch (Exception ex) {
            throw new JspException(ex);
        }
    }

    private void writeTable(JspWriter out) throws Exception {
        write(out, "<a name=\"ancla\"></a>");
        write(out, "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=\"dataTables_wrapper bordered-table zebra-striped ");
        // The selection mode is the last class and closes the class attribute; by default the
        // attribute ends with "zebra-striped single".
        if (getMultipleselection()) {
            write(out, "multiple \"");
        } else {
            write(out, "single \"");
        }
        write(out, "role=\"grid\" id=\"" + getTableName() + "\">");
        write(out, "<thead>");
        write(out, "<tr>");
        writeColumnHeaders(out);
        write(out, "</tr>");
        write(out, "</thead>");
        // rows is fixed at zero, so this writes only an empty tbody with class selectable.
        writeBlankRows(out);
        // FOOTER
        if (getFooter()) {
            // The footer cell spans every column, so columnNames "id,name,date" gives colspan="3".
            // The th, tr and tfoot stay open until doEndTag, so the tag's body is written inside
            // this cell.
            StringTokenizer st = new StringTokenizer(getColumnNames(), ",");
            write(out, "<tfoot class=\"datatable-tfoot\">");
            write(out, "<tr>");
            write(out, "<th colspan=\"" + st.countTokens() + "\" rowspan=\"1\">");
        }
    }

    private void writeBlankRows(JspWriter out) throws Exception {

        StringTokenizer st = new StringTokenizer(getColumnNames(), ",");
        int rows = 0;
        int columns = st.countTokens();

        write(out, "<tbody class=\"selectable\">");
        for (int i = 0; i < rows; i++) {

            write(out, "<tr class=\"odd gradeX\">");

            for (int j = 0; j < columns; j++) {
                write(out, "<td>&nbsp;</td>");
            }

            write(out, "</tr>");
        }
        write(out, "</tbody>");
    }

    /**
     * Escribe los nombres de las cabeceras de las tablas
     * 
     * @throws Exception
     */
    private void writeColumnHeaders(JspWriter out) throws Exception {
        StringTokenizer st = new StringTokenizer(getColumnNames(), ",");
        // Widths are read in step with names, and every name needs a width token or nextToken
        // throws NoSuchElementException. Names "code, name" with widths "30,70" give width="30%"
        // and width="70%", and each trimmed name is resolved through getMessage; width tokens are
        // not trimmed.
        StringTokenizer stw = new StringTokenizer(getColumnWidths(), ",");
        String column = null;
        String sWidth = null;
        while (st.hasMoreTokens()) {
            column = st.nextToken();
            sWidth = stw.nextToken();
            write(out, "<th width=\"" + sWidth + "%\">" + getMessage(column.trim(), null) + "</th>");
        }
    }

    private void writeJavascript(JspWriter out) throws Exception {

        write(out, "<script>");
        // Resets the page-level table variable before the table function is defined: oTableModal
        // when isModal() is true, oTable otherwise.
        if (isModal()) {
            write(out, "oTableModal = null;");
        } else {
            write(out, "oTable = null;");

        }
        // Declares a global function named after tableName, so the name must be a valid JavaScript
        // identifier. The function hands the table, action URL, columns, column definitions and
        // bytoken flag to buscarDelegate.
        write(out, "function " + getTableName() + "() { ");
        write(out, " var tableName = '" + getTableName() + "';");
        if (StringUtils.isNotBlank(getAction())) {
            // The action is prefixed with the context path; with no action, undefined is passed
            // instead.
            write(out, " var action = '"
                    + getContextPath()
                    + getAction() + "';");
        } else {
            write(out, " var action = undefined;");
        }
        write(out, " var columns = " + getColumns().trim() + ";");
        write(out, " var bytoken = " + getBytoken() + ";");
        write(out, " var columnDefs = " + getColumnDefs() + ";");
        write(out, " buscarDelegate(getTable(), tableName, action, columns, columnDefs, bytoken);");
        write(out, "}");

        // With searchOnLoad the function runs once on jQuery document ready; otherwise it runs
        // only when called by name.
        if (getSearchOnLoad()) {
            write(out, "$(document).ready(function() {");
            write(out, "  " + getTableName() + "();");
            write(out, "} )");
        }

        write(out, "</script>");
    }

    /**
     * Only columns with a non-blank type other than String get an entry, but index counts every
     * token, so aTargets points at the right column. "String,Date,Number" gives a renderDate entry
     * for index 1 and a renderNumber entry for index 2. StringTokenizer skips empty tokens, so in
     * "String,,Date" Date gets index 1. A null columnTypes gives [].
     */
    private String getColumnDefs() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        if (getColumnTypes() != null) {
            boolean first = true;
            int index = 0;
            StringTokenizer st = new StringTokenizer(getColumnTypes(), ",");
            while (st.hasMoreTokens()) {
                String type = st.nextToken().trim();
                if (StringUtils.isNotBlank(type) && !StringUtils.equals("String", type)) {
                    if (!first) {
                        sb.append(",");
                    }
                    sb.append("{");
                    sb.append("\"bUseRendered\": false");
                    sb.append(",\"fnRender\": render" + type);
                    sb.append(",\"aTargets\":[" + index + "]");
                    sb.append("}");
                    first = false;
                }
                index++;
            }
        }
        sb.append("]");
        return sb.toString();
    }


    /**
     * Maps each trimmed attribute to a column object, so "id, name" becomes [{ "mDataProp": "id"
     * },{ "mDataProp": "name" }].
     */
    private String getColumns() throws Exception {

        StringBuffer sb = new StringBuffer();

        StringTokenizer st = new StringTokenizer(getColumnAttributes(), ",");

        sb.append("[");
        while (st.hasMoreTokens()) {
            String column = st.nextToken();
            sb.append("{ \"mDataProp\": " + "\"" + column.trim() + "\" }");
            if (st.hasMoreTokens()) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int doEndTag() throws JspException {
        try {

            JspWriter out = getPageContext().getOut();

            // FOOTER
            if (getFooter()) {

                // Closes the th, tr and tfoot opened in writeTable; both places read the same
                // footer flag, so they open and close together.
                write(out, "</th>");
                write(out, "</tr>");
                write(out, "</tfoot>");
            }

            write(out, "</table>");

            // The script is written after the closed table, so the function it defines comes after
            // the table markup on the page.
            writeJavascript(out);

            return EVAL_PAGE;
        } catch (Exception ex) {
            throw new JspException(ex);
        }
    }
}
