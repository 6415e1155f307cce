/*
 * Form bean holding the search criteria (criteriaPart) and the search result (resultat) for the
 * part search. CercaPartsControllerImpl reads the criteria and writes the result through the
 * CercaPartsForm interface. Both fields start as objects from BeanCreator, and clean rebuilds them
 * the same way, while the reset methods set them to null. The Struts reset hook is empty, so
 * properties absent from a request keep their earlier values. On validation errors, the parameters
 * that passed are copied into the object stored under "form".
 */
package edu.garvenex.tfc.gui.parts;

import edu.garvenex.tfc.web.BeanCreator;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * @see edu.garvenex.tfc.gui.parts.CercaPartsForm
 */
public class CercaPartDadesCercaPartsFormImpl
    extends org.apache.struts.validator.ValidatorForm implements Serializable, CercaPartsForm
{

    /**
     * Tells whether a request parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name)
    {
        // A segment that equals "class" in any case after trimming marks the name. For example,
        // "resultat.class.name" splits into "resultat", "class", "name" and returns true.
        String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++)
        {
            if ("class".equalsIgnoreCase(parts[i].trim()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.CercaPartsForm#resetResultat()
     */
    public void resetResultat()
    {
        // After this, getResultat returns null until setResultat or clean runs.
        this.resultat = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.CercaPartsForm#setResultat(edu.garvenex.tfc.dto.ResultatCercaPartVO)
     */
    public void setResultat(edu.garvenex.tfc.dto.ResultatCercaPartVO resultat)
    {
        this.resultat = resultat;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.CercaPartsForm#getResultat()
     */
    public edu.garvenex.tfc.dto.ResultatCercaPartVO getResultat()
    {
        return this.resultat;
    }

    /**
     * Stores the resultat property which will hold an <code>edu.garvenex.tfc.dto.ResultatCercaPartVO</code> instance as web results.
     */
    private edu.garvenex.tfc.dto.ResultatCercaPartVO resultat = (edu.garvenex.tfc.dto.ResultatCercaPartVO)BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaPartVO");

    /**
     * @see edu.garvenex.tfc.gui.parts.CercaPartsForm#resetCriteriaPart()
     */
    public void resetCriteriaPart()
    {
        // After this, the controller hands null criteria to the service until setCriteriaPart or
        // clean runs.
        this.criteriaPart = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.CercaPartsForm#setCriteriaPart(edu.garvenex.tfc.dto.CriteriaPartVO)
     */
    public void setCriteriaPart(edu.garvenex.tfc.dto.CriteriaPartVO criteriaPart)
    {
        this.criteriaPart = criteriaPart;
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.CercaPartsForm#getCriteriaPart()
     */
    public edu.garvenex.tfc.dto.CriteriaPartVO getCriteriaPart()
    {
        return this.criteriaPart;
    }

    /**
     * Stores the criteriaPart property which will hold an <code>edu.garvenex.tfc.dto.CriteriaPartVO</code> instance as web criteria.
     */
    private edu.garvenex.tfc.dto.CriteriaPartVO criteriaPart = (edu.garvenex.tfc.dto.CriteriaPartVO)BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaPartVO");

    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping,
     *      javax.servlet.http.HttpServletRequest)
     */
    public void reset(
        ActionMapping mapping,
        HttpServletRequest request)
    {
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The default style gives the class name and identity hash, followed by both fields in
        // brackets.
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append(
            "resultat",
            this.resultat);
        builder.append(
            "criteriaPart",
            this.criteriaPart);
        return builder.toString();
    }

    /**
     * Resets the State of the current Form
     */
    public void clean()
    {
    		// Unlike resetResultat, this leaves a fresh object rather than null.
    		this.resultat = (edu.garvenex.tfc.dto.ResultatCercaPartVO)BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaPartVO");
    		this.criteriaPart = (edu.garvenex.tfc.dto.CriteriaPartVO)BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaPartVO");
    }
    
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Runs the validation rules configured for this form through the inherited ValidatorForm.
		ActionErrors errors = super.validate(mapping, request);
		if (errors != null && !errors.isEmpty()) {
	        Object formVariable = request.getSession().getAttribute("form");
			if (formVariable == null) formVariable = request.getAttribute("form");
			// The stored object may be this form or another form saved by an earlier action under
			// the same key.
			if (formVariable != null) {
				Map map = new HashMap();
				Enumeration names = request.getParameterNames();
				while (names.hasMoreElements()) {
					String name = String.valueOf(names.nextElement());
				    // The iterator is empty when no message is filed under this parameter's name.
				    // For example, with errors only on p1, a request carrying p1 and p2 copies
				    // just p2.
				    Iterator iterator = errors.get(name);
					if (!iterator.hasNext() && !isClassProperty(name)) {
						map.put(name, request.getParameter(name));
					}
				}
				try {
					// Populate failures are ignored so that the validation errors are still
					// returned.
					BeanUtils.populate(formVariable, map);
				} catch (Exception e) {
				}
			}
		}
        return errors;
	}
    
}
