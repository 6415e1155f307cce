/*
 * Struts action that loads the roles offered on the user-creation screen. execute runs
 * parseCriteria and checkReadonly; _carregaRols then asks the shared controller to fill the form's
 * SelectBox and picks the resultat.carrega.rols forward. Only when all of that succeeds is this
 * form stored in the session under form. On any exception, the request parameters are copied into
 * the form already stored under form, and then the same exception is rethrown.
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

public final class AltaUsuariDadesCarregaRols extends EmktAction {

    /**
     * Tells whether a parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name) {
        // Matches class or Class as a whole segment, such as class, a.class or a['class'], but not
        // classe; keys that match are never passed to BeanUtils.populate.
        return name.matches("(?s)(.*[.\\[('\"])?[cC]lass([.\\[('\"\\]].*)?");
    }

    public ActionForward execute(
        ActionMapping mapping, 
        ActionForm form,
        HttpServletRequest request, 
        HttpServletResponse response)
        throws Exception {
    	// The cast throws ClassCastException before the try if Struts passes a different form
    	// type.
    	AltaUsuariDadesCarregaRolsFormImpl specificForm=(AltaUsuariDadesCarregaRolsFormImpl)form;            
    ActionForward forward = null;

		try {
			this.parseCriteria(request, form);
			this.checkReadonly(request);
			forward = _carregaRols(mapping, form, request, response);
		} catch (Exception e) {
			// This is the form an earlier successful request stored, not the current one, which is
			// stored only at the end of a successful run.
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
				// The swallowed failure keeps e as the exception that propagates.
				try {
					BeanUtils.populate(f, parameters);
				} catch (Exception _e) {
					// catch system error: ignore currentForm form population
				}
			}
			throw e;
		}
		// Only reached on success; an error path or a validate call in a later request finds this
		// form here.
		request.getSession().setAttribute("form", form);

		return forward;
    }
    
	/**
     * The inner logic of the execute method (propagation)
     */    
    private ActionForward _carregaRols(
        ActionMapping mapping, 
        ActionForm form,
        HttpServletRequest request, 
        HttpServletResponse response)
        throws Exception {
        
        ActionForward forward = null;
    	// populate and services call to actually assign logic
		AltaUsuariControllerFactory.getAltaUsuariControllerInstance().carregaRols(mapping,
		(AltaUsuariDadesCarregaRolsFormImpl) form, request, response);
		
        // The mapping must define a forward named resultat.carrega.rols.
        forward = mapping.findForward("resultat.carrega.rols");        
        return forward;
    }        
}
