/*
 * Entry action for user creation. After parseCriteria and checkReadonly it makes no controller or
 * service call; it only selects the alta.usuari.dades forward and stores its form in the session
 * under form. As in the other actions, on an exception the request parameters are copied into the
 * form already stored under form, skipping keys that name a class property, and then the same
 * exception is rethrown.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.web.EmktAction;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CUAltaUsuari extends EmktAction {

    /**
     * Tells whether a parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name) {
        // Matches class or Class as a whole segment, such as class, a.class or a['class'], but not
        // classe.
        return name.matches("(?s)(.*[.\\[('\"])?[cC]lass([.\\[('\"\\]].*)?");
    }
    

    public ActionForward execute(
        ActionMapping mapping, 
        ActionForm form,
        HttpServletRequest request, 
        HttpServletResponse response)
        throws Exception {
    	// The cast runs outside the try, so a form of another type throws ClassCastException
    	// before any parameter copy.
    	CUAltaUsuariFormImpl specificForm=(CUAltaUsuariFormImpl)form;            
        request.getSession().getAttribute("form");
        ActionForward forward = null;

		try {
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			// On success this only names the next screen; the mapping must define
			// alta.usuari.dades.
			forward = mapping.findForward("alta.usuari.dades");
		} catch (Exception e) {
			// The session form is tried first and the request attribute only when the session
			// holds none.
			Object _f = request.getSession().getAttribute("form");
			if (_f == null) {
				_f = request.getAttribute("form");
			}
			if (_f != null) {
				Map parameters = new HashMap();
				Enumeration it = request.getParameterNames();
				while (it.hasMoreElements()) {
					String key = String.valueOf(it.nextElement());
					if (!isClassProperty(key)) {
						parameters.put(key, request.getParameter(key));
					}
				}
				try {
					// A population failure is swallowed, so the original exception is rethrown
					// unchanged.
					BeanUtils.populate(_f, parameters);
				} catch (Exception _e) {
					// catch system error: ignore currentForm form population
				}
			}
			throw e;
		}
		// This makes the CUAltaUsuariFormImpl the form that the next actions' error paths and
		// validate calls will find under form.
		request.getSession().setAttribute("form", form);

		return forward;
    }
}
