/*
 * Struts action that submits the new-user data. execute runs parseCriteria and checkReadonly;
 * _altaUsuari then hands the form to the shared controller and picks the resultat.alta.usuari
 * forward. Only a run that gets through all three steps stores this form in the session under
 * form. On any exception, the request parameters are first copied into whatever form is already
 * stored under form, and then the same exception is rethrown.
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

public final class AltaUsuariDadesAlta extends EmktAction {

    /**
     * Tells whether a parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name) {
        // Matches class or Class as a whole name segment, as in class, usuari.class or a['class'],
        // but not classe or usuariClass; keys that match are left out of BeanUtils.populate.
        return name.matches("(?s)(.*[.\\[('\"])?[cC]lass([.\\[('\"\\]].*)?");
    }

    public ActionForward execute(
        ActionMapping mapping, 
        ActionForm form,
        HttpServletRequest request, 
        HttpServletResponse response)
        throws Exception {
    	// The cast is outside the try, so a form of another type throws ClassCastException without
    	// the parameter copy below.
    	AltaUsuariDadesAltaFormImpl specificForm=(AltaUsuariDadesAltaFormImpl)form;            
    ActionForward forward = null;

		try {
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			forward = _altaUsuari(mapping, form, request, response);
		} catch (Exception e) {
			// The session copy is the form an earlier successful request stored; the request
			// attribute is tried only when the session holds none.
			Object f = request.getSession().getAttribute("form");
			if (f == null) {
				f = request.getAttribute("form");
			}
			if (f != null) {
				Map parameters = new HashMap();
				Enumeration it = request.getParameterNames();
				while (it.hasMoreElements()) {
					String key = String.valueOf(it.nextElement());
					if (!isClassProperty(key)) {
						parameters.put(key, request.getParameter(key));
					}
				}
				// A failure here is swallowed, so the exception that propagates is always the
				// original e.
				try {
					BeanUtils.populate(f, parameters);
				} catch (Exception _e) {
					// catch system error: ignore currentForm form population
				}
			}
			throw e;
		}
		// Reached only on success, so later error paths and validate calls find this form under
		// form.
		request.getSession().setAttribute("form", form);

		return forward;
    }
    
	/**
     * The inner logic of the execute method (propagation)
     */    
    private ActionForward _altaUsuari(
        ActionMapping mapping, 
        ActionForm form,
        HttpServletRequest request, 
        HttpServletResponse response)
        throws Exception {
        
        ActionForward forward = null;
    	// populate and services call to actually assign logic
		AltaUsuariControllerFactory.getAltaUsuariControllerInstance().altaUsuari(mapping,
		(AltaUsuariDadesAltaFormImpl) form, request, response);
		
        // The mapping must define a forward named resultat.alta.usuari for this to lead anywhere.
        forward = mapping.findForward("resultat.alta.usuari");        
        return forward;
    }        
}
