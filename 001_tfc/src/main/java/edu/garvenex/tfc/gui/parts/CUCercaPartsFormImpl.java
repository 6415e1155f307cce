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
 * Struts form holding the criteriaPart and id properties. When validation fails, validate copies
 * the accepted parameters back into the stored "form".
 */
public class CUCercaPartsFormImpl
    extends org.apache.struts.validator.ValidatorForm implements Serializable
{

    /**
     * Tells whether a request parameter name refers to the class property of a bean.
     */
    private static boolean isClassProperty(String name)
    {
        // Matching is per segment and ignores case: "criteriaPart.class" and "x[\"CLASS\"]" match,
        // "subclass" does not.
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
     * Resets the criteriaPart property.
     */
    public void resetCriteriaPart()
    {
        // Sets null, whereas clean() installs a fresh instance.
        this.criteriaPart = null;
    }

    /**
     * Sets the criteriaPart property.
     */
    public void setCriteriaPart(edu.garvenex.tfc.dto.CriteriaPartVO criteriaPart)
    {
        this.criteriaPart = criteriaPart;
    }

    /**
     * Gets the criteriaPart property.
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
     * Resets the id property.
     */
    public void resetId()
    {
        // Sets null, whereas clean() installs a fresh instance.
        this.id = null;
    }

    /**
     * Sets the id property.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Gets the id property.
     */
    public String getId()
    {
        return this.id;
    }

    /**
     * Stores the id property which will hold an <code>String</code> instance
     */
    private String id = (String)BeanCreator.instance("java.lang.String");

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
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append(
            "criteriaPart",
            this.criteriaPart);
        builder.append(
            "id",
            this.id);
        return builder.toString();
    }

    /**
     * Resets the State of the current Form
     */
    public void clean()
    {
    		// Replaces both properties with new BeanCreator instances rather than null, unlike
    		// resetCriteriaPart and resetId.
    		this.criteriaPart = (edu.garvenex.tfc.dto.CriteriaPartVO)BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaPartVO");
    		this.id = (String)BeanCreator.instance("java.lang.String");
    }
    
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// The superclass applies the Validator rules; this override only adds the copy-back step.
		ActionErrors errors = super.validate(mapping, request);
		// With no errors the stored form is not touched.
		if (errors != null && !errors.isEmpty()) {
	        Object formVariable = request.getSession().getAttribute("form");
			if (formVariable == null) formVariable = request.getAttribute("form");
			if (formVariable != null) {
				Map map = new HashMap();
				Enumeration names = request.getParameterNames();
				while (names.hasMoreElements()) {
					String name = String.valueOf(names.nextElement());
				    // errors.get(name) holds only the messages for that exact name. A parameter is
				    // copied only if it has no error of its own and no class segment.
				    Iterator iterator = errors.get(name);
					if (!iterator.hasNext() && !isClassProperty(name)) {
						map.put(name, request.getParameter(name));
					}
				}
				// Populate failures are ignored; the errors are returned either way.
				try {
					BeanUtils.populate(formVariable, map);
				} catch (Exception e) {
				}
			}
		}
        // This is the object the superclass produced, and it may be null.
        return errors;
	}
    
}
