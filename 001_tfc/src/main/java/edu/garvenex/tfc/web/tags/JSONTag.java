package edu.garvenex.tfc.web.tags;

import com.sdicons.json.mapper.JSONMapper;
import com.sdicons.json.model.JSONValue;

import java.lang.reflect.Method;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.config.ActionConfig;

/**
 * El objetivo del JSONTag sirve parsear un objeto a JSON. La invocación debe
 * realizarse asignándole una property que tenga el mismo nombre del objeto
 * asignado y para este objeto debe haber un getter en el formBean declarado.
 * 
 */
public class JSONTag extends EmktBaseTag {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = Logger.getLogger(JSONTag.class);

	/**
	 * This field shadows the inherited pageContext. Base-class helpers that read the inherited one
	 * do not see it, so this tag goes through getPageContext().
	 */
	private PageContext pageContext;

	/**
	 * @return the pageContext
	 */
	public PageContext getPageContext() {
		return pageContext;
	}

	/**
	 * @param pageContext
	 *            the pageContext to set
	 */
	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public int doStartTag() throws JspException {
		try {
			//Recuperamos el actionmapping de la request
			ActionConfig actionInstance = (ActionConfig) this.getPageContext()
					.getRequest()
					.getAttribute(org.apache.struts.Globals.MAPPING_KEY);

			//Obtenemos el bean de la intancia del Mapping y lo casteamos a ActionForm
			ActionForm formBean = (ActionForm) this.getPageContext()
					.getRequest()
					.getAttribute(actionInstance.getName());

			//Recuperamos el objeto de la property del formbean
			Object objeto = this.parseaObjeto(formBean);

			// The property value is converted to JSON and written as the whole response body, with
			// the JSON content type.
			JSONValue jsonValue = JSONMapper.toJSON(objeto);

			JspWriter out = getPageContext().getOut();
			this.getPageContext().getResponse().setContentType(
					"application/json");
			out.write(jsonValue.render(true));
			return SKIP_BODY;
		} catch (Exception e) {
			LOG.error(
					new StringBuilder().append("Error parseando objeto a JSON: ")
							.append(this.getProperty()).toString(), e);
			throw new JspException(
					new StringBuilder().append("Error parseando objeto a JSON: ")
							.append(this.getProperty()).toString());
		}
	}

	/**
	 * Same lookup as the base class: the getter name is matched ignoring case, and the last match
	 * wins.
	 */
	private Object parseaObjeto(ActionForm formBean) throws Exception {
		//Obtenemos todos los métodos del objeto principal
		Method[] metodos = formBean.getClass()
				.getMethods();

		Method getter = null;
		//Recorremos todos los métodos para obtener a través de la property el
		// getter
		for (int i = 0; i < metodos.length; i++) {
			if (metodos[i].getName().equalsIgnoreCase(
					new StringBuilder().append("get").append(this.getProperty())
							.toString())) {
				getter = metodos[i];
			}
		}

		//Obtenemos el resultado del método mediante invocación del método
		Object returnValue = getter.invoke(formBean);

		return returnValue;
	}

	@Override
	public int doEndTag() {
		return EVAL_PAGE;
	}
}
