/*
 * Returns the Struts form bean of the current request: the action mapping stored under the Struts
 * mapping attribute gives the name under which the form bean was stored.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.config.ActionConfig;

public class StrutsFormBeanParser extends BaseFormBeanParser {

  @Override
  public Object parseFormBean(HttpServletRequest request) {
    // Recuperamos la configuraci√≥n de Action
    ActionConfig actionInstance = (ActionConfig) request
        .getAttribute("org.apache.struts.action.mapping.instance");
    // Obtenemos el bean de la request
    ActionForm formBean = (ActionForm) request.getAttribute(actionInstance
        .getName());
    return formBean;
  }
}
