/*
 * Writes a script that shows the outcome of an Ajax action. doStartTag reads the Struts mapping
 * from the request, then the form bean stored under the mapping's name, then the value of the bean
 * getter named by property. printResultadoAccionAjax turns that result into an HTML list, passes
 * it to a messages function chosen by the result level and follows it with the optional callback.
 */
package edu.garvenex.tfc.web.tags;

import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import java.lang.reflect.Method;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.config.ActionConfig;

@SuppressWarnings("rawtypes")
public class AjaxResponseTag extends EmktBaseTag {

  private static final long serialVersionUID = 1L;
  private static final Logger LOG = Logger.getLogger(AjaxResponseTag.class);
  
  private String callback;

  public String getCallback() {
    return callback;
  }

  public void setCallback(String callback) {
    this.callback = callback;
  }

  @Override
  public int doStartTag() throws JspException {
    try {
      // A missing mapping or form attribute ends in an exception, which the catch below logs and
      // rethrows as a JspException.
      ActionConfig actionInstance = (ActionConfig) pageContext.getRequest().getAttribute("org.apache.struts.action.mapping.instance");
      ActionForm formBean = (ActionForm) pageContext.getRequest().getAttribute(actionInstance.getName());
      // Obtenemos metodo y lo invocamos
      Object objeto = parseaObjeto(formBean);
      ResultatAccioAjaxVO ajax = null;
      // Anything other than a ResultatAccioAjaxVO, null included, is replaced by a result holding
      // one Error message built from the error.generic.ajax.response key.
      if (!(objeto instanceof ResultatAccioAjaxVO)) {
        MissatgeAjax error = new MissatgeAjax(this.getMessage("error.generic.ajax.response", null), null, Level.Error);
        ajax = new ResultatAccioAjaxVO();
        ajax.addMessage(error);
      } else {
        ajax = (ResultatAccioAjaxVO)objeto;
      }
      // Pintamos
      printResultadoAccionAjax(ajax);
    } catch (Exception e) {
      LOG.error("Error parseando objeto: " + this.getProperty(), e);
      throw new JspException("Error parseando objeto a JSON: " + this.getProperty());
    }

    return SKIP_BODY;
  }

  private void printResultadoAccionAjax(ResultatAccioAjaxVO ajax) throws Exception {
    JspWriter out = pageContext.getOut();
    StringBuilder message = new StringBuilder();
    message.append("<ul class=\"emkt-messages-list\">");
    for (MissatgeAjax m : ajax.getMessages()) {
      // Each message gets an li whose class follows its level, so Warn gives emkt-message.warn.
      // Its text comes from getMessage with the message code and parameters.
      switch (m.getLevel()) {
        case Error:
          message.append("<li class=\"emkt-message.error\">");
          break;
        case Warn:
          message.append("<li class=\"emkt-message.warn\">");
          break;
        case Info:
          message.append("<li class=\"emkt-message.info\">");
          break;
        case Success:
          message.append("<li class=\"emkt-message.success\">");
          break;
        default:
          message.append("<li class=\"emkt-message\">");
      }
      message.append(getMessage(m.getCodiMissatge(), m.getParametres()));
      message.append("</li>");
    }
    message.append("</ul>");
    // The whole list is escaped for JavaScript so it can sit inside the single-quoted argument
    // written below.
    String ul = StringEscapeUtils.escapeJavaScript(message.toString());

    write(out, "<script>");
    // The overall result level, not each message's level, picks the function. For any level
    // outside these four cases, no call is written and the list is not shown.
    switch (ajax.getLevel()) {
      case Error:
        write(out, "messages.error('" + ul + "');");
        break;
      case Warn:
        write(out, "messages.warn('" + ul + "');");
        break;
      case Info:
        write(out, "messages.info('" + ul + "');");
        break;
      case Success:
        write(out, "messages.success('" + ul + "');");
        break;
      default:
         break;
    }
    // A non-empty callback is run through $.globalEval after the messages call.
    if (this.getCallback() != null && this.getCallback().length() > 0) {
      write(out, "$.globalEval('" + this.getCallback() + "');");
    }
    write(out, "</script>");
  }

  @SuppressWarnings("unchecked")
  private Object parseaObjeto(ActionForm formBean) throws Exception {
    Method[] metodos = formBean.getClass().getMethods();
    Method getter = null;
    // The loop has no break, so with several case-insensitive matches the last one in getMethods
    // order is used. With no match, getter stays null and invoke throws, which doStartTag reports
    // as a JspException.
    for (int i = 0; i < metodos.length; i++) {
      if (metodos[i].getName().equalsIgnoreCase("get" + this.getProperty())) {
        getter = metodos[i];
      }
    }
    Object returnValue = (Object) getter.invoke(formBean);
    return returnValue;
  }

  @Override
  public int doEndTag() {
    return EVAL_PAGE;
  }
}
