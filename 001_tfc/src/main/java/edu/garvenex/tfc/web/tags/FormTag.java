/*
 * Renders an HTML form element around its body. doStartTag writes the opening tag from the id and
 * four optional attributes, the container evaluates the nested field tags, and doEndTag closes the
 * form. The form type also decides whether this tag reports itself as read-only.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FormTag extends EmktBaseTag {

	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(FormTag.class);

	/**
	 * Only FormType.Readonly changes behaviour, through isReadonly; the other values render the
	 * same form.
	 */
	private FormType type;
	private String action;
	private String enctype;
	private String method;
	private String target;

	/**
	 * @return the action
	 */
	public final String getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public final void setAction(String action) {
		this.action = action;
	}

	/**
	 * @return the method
	 */
	public final String getMethod() {
		return method;
	}

	/**
	 * @param method
	 *            the method to set
	 */
	public final void setMethod(String method) {
		this.method = method;
	}

	/**
	 * @return the target
	 */
	public final String getTarget() {
		return target;
	}

	/**
	 * @param target
	 *            the target to set
	 */
	public final void setTarget(String target) {
		this.target = target;
	}

	/**
	 * @return the enctype
	 */
	public final String getEnctype() {
		return enctype;
	}

	/**
	 * @param enctype
	 *            the enctype to set
	 */
	public final void setEnctype(String enctype) {
		this.enctype = enctype;
	}

	/**
	 * @return the type
	 */
	public FormType getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(FormType type) {
		this.type = type;
	}

	public int doStartTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();

			// write adds CR LF after each piece when prettyWrite is on, so the attributes fall on
			// separate lines inside the tag, which HTML reads as whitespace.
			write(out, "<br />");
			write(out, "<form class=\"form-horizontal\" id=\"" + getId() + "\"");
			if (StringUtils.isNotEmpty(this.getAction())) {
				write(out, " action=\"" + getAction() + "\" ");
			}
			// Only presence is checked. Any non-empty enctype, method or target yields the fixed
			// values multipart/form-data, post and upload_target, so method="get" still produces
			// method="post".
			if (StringUtils.isNotEmpty(this.getEnctype())) {
				write(out, " enctype=\"multipart/form-data\" ");
			}
			if (StringUtils.isNotEmpty(this.getMethod())) {
				write(out, " method=\"post\" ");
			}
			if (StringUtils.isNotEmpty(this.getTarget())) {
				write(out, " target=\"upload_target\" ");
			}
			write(out, " >");
			// The body is included so nested field tags write their markup inside the form.
			return EVAL_BODY_INCLUDE;
		} catch (Exception e) {
			String message = new StringBuilder(
					"Error generando Formulario: ").append(this.getProperty())
					.toString();
			LOG.error(message, e);
			throw new JspException(message);
		}
	}

	public int doEndTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();
			write(out,
					"</form>");
			return EVAL_PAGE;
		} catch (Exception e) {
			String message = new StringBuilder(
					"Error finalizando Formulario: ").append(this.getProperty())
					.toString();
			LOG.error(message, e);
			throw new JspException(message);
		}
	}

	@Override
	public boolean isReadonly() {
		if (this.type == FormType.Readonly) {
			return true;
		}
		return false;
	}
}
