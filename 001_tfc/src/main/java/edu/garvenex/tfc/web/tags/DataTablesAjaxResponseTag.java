/*
 * Writes a DataTables server-side JSON response instead of HTML. doStartTag finds the current
 * Struts mapping in the request and takes the form bean stored under the mapping's name. It reads
 * the configured property from that bean by reflection and wraps the value in the nested
 * JSONObject bean with echo and record counts. The bean is converted by JSONMapper and written
 * with an application/json content type; any failure is logged with the property name and rethrown
 * as a JspException.
 */
package edu.garvenex.tfc.web.tags;

import com.sdicons.json.mapper.JSONMapper;
import com.sdicons.json.model.JSONValue;

import edu.garvenex.tfc.gui.common.JSONDataTableInitializer;
import edu.garvenex.tfc.gui.common.JSONDataTableResult;

import java.lang.reflect.Method;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.config.ActionConfig;

public class DataTablesAjaxResponseTag extends EmktBaseTag {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(DataTablesAjaxResponseTag.class);
    /**
     * Kept in this class's own field with its own setter, so getPageContext() returns whatever the
     * container passed to setPageContext.
     */
    private PageContext pageContext;
    private String columnNames;
    private String columnIdName;

    public String getColumnNames() {
        return columnNames;
    }

    public void setColumnNames(String columnNames) {
        this.columnNames = columnNames;
    }

    public String getColumnIdName() {
        return columnIdName;
    }

    public void setColumnIdName(String columnIdName) {
        this.columnIdName = columnIdName;
    }

    public PageContext getPageContext() {
        return pageContext;
    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    @Override
    public int doStartTag() throws JspException {
        try {
            // obtenemos el bean
            ActionConfig actionInstance =
                    (ActionConfig) getPageContext().getRequest().getAttribute("org.apache.struts.action.mapping.instance");
            // The form bean is a request attribute named after the mapping, so the tag only works
            // on a page reached through a Struts action that has a form bean.
            ActionForm formBean = (ActionForm) getPageContext().getRequest().getAttribute(actionInstance.getName());
            Object objeto = parseaObjeto(formBean);
            if (StringUtils.isNotEmpty(getColumnIdName())) {
                JSONDataTableInitializer.parseAndInitialize(objeto, getColumnIdName());
            }
            JSONObject jsonObject = new JSONObject();
            // Defaults are the raw property value as data and zero counts; the type checks below
            // replace them for the two known shapes.
            jsonObject.setAaData(objeto);
            jsonObject.setiTotalDisplayRecords("0");
            jsonObject.setiTotalRecords("0");

            String sEcho = getPageContext().getRequest().getParameter("sEcho");
            if (StringUtils.isNotBlank(sEcho)) {
                // sEcho is echoed back as a number; a non-numeric value throws here and ends up as
                // the JspException below.
                jsonObject.setsEcho(new Integer(sEcho));
            }
            // For a JSONDataTableResult only its elements become aaData, when present, and both
            // totals take getTotalRecords, so the filtered and unfiltered counts are equal. For a
            // plain array of, say, three elements both totals become "3"; any other value keeps
            // "0".
            if (objeto instanceof JSONDataTableResult) {
                JSONDataTableResult datatableResult = (JSONDataTableResult) objeto;
                if (datatableResult.getElements() != null) {
                    jsonObject.setAaData(datatableResult.getElements().toArray());
                }
                jsonObject.setiTotalRecords(String.valueOf(datatableResult.getTotalRecords()));
                jsonObject.setiTotalDisplayRecords(String.valueOf(datatableResult.getTotalRecords()));
            } else if (objeto instanceof Object[]) {
                Object[] objectArray = (Object[]) objeto;
                int length = objectArray.length;
                jsonObject.setiTotalRecords(String.valueOf(length));
                jsonObject.setiTotalDisplayRecords(String.valueOf(length));
            }
            // convertimos el objeto a formato json
            JSONValue jsonValue = JSONMapper.toJSON(jsonObject);
            // Escribimos en el jsp
            JspWriter out = getPageContext().getOut();
            getPageContext().getResponse().setContentType("application/json");
            out.write(jsonValue.render(true));
            return SKIP_BODY;
        } catch (Exception e) {
            LOG.error("Error parseando objeto a JSON: " + getProperty(), e);

            // The cause is logged above but not attached to this exception.
            throw new JspException("Error parseando objeto a JSON: " + getProperty());
        }
    }

    /**
     * Obtenemos el objeto de datos
     */
    private Object parseaObjeto(ActionForm formBean) throws Exception {
        // Takes the first public method whose name equals "get" plus the property, ignoring case,
        // so property "rows" matches getRows or getrows. The property must name such a no-argument
        // getter for the invoke below to succeed.
        Method metodos[] = formBean.getClass().getMethods();
        Method getter = null;
        for (int i = 0; i < metodos.length; i++) {
            if (metodos[i].getName().equalsIgnoreCase("get" + getProperty())) {
                getter = metodos[i];
                break;
            }
        }
        Object returnValue = getter.invoke(formBean);
        return returnValue;
    }

    @Override
    public int doEndTag() {
        return EVAL_PAGE;
    }


    /**
     * Bean necesario para poder interpretar correctamente la salida
     */
    public static class JSONObject {
        /**
         * Keys follow the DataTables server-side response fields; the getters keep a lowercase
         * letter after "get" (getsEcho, getiTotalRecords) to match those names.
         */
        private Integer sEcho;
        private Object aaData;
        private String iTotalRecords;
        private String iTotalDisplayRecords;
        
        public Integer getsEcho() {
            return sEcho;
        }
        public void setsEcho(Integer sEcho) {
            this.sEcho = sEcho;
        }
        public Object getAaData() {
            return aaData;
        }
        public void setAaData(Object aaData) {
            this.aaData = aaData;
        }
        public String getiTotalRecords() {
            return iTotalRecords;
        }
        public void setiTotalRecords(String iTotalRecords) {
            this.iTotalRecords = iTotalRecords;
        }
        public String getiTotalDisplayRecords() {
            return iTotalDisplayRecords;
        }
        public void setiTotalDisplayRecords(String iTotalDisplayRecords) {
            this.iTotalDisplayRecords = iTotalDisplayRecords;
        }
    }
}
