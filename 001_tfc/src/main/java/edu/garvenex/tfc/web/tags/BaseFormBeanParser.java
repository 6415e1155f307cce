package edu.garvenex.tfc.web.tags;

import javax.servlet.http.HttpServletRequest;

/**
 * Clase base para parsear FormBean de struts. Nos permite hacerlo de forma manual desde
 * codigo
 * <p>
 * 
 */
public abstract class BaseFormBeanParser {

    /**
     * Builds a form bean from the request by hand, in code rather than through Struts' own
     * population.
     */
    public abstract Object parseFormBean(HttpServletRequest request);

}
