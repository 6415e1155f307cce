/*
 * Struts form bean for the insurer search criteria and an id, checked by the Struts Validator.
 * Both fields start as objects made by BeanCreator.instance from a class name. The reset methods
 * set them to null, and clean() builds them afresh. When validation fails, validate copies each
 * request parameter that carried no error onto the object stored as "form" in the session, or else
 * in the request, so the page can be redisplayed with the entered values.
 */
package edu.garvenex.tfc.gui.asseguradores;

import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.web.BeanCreator;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class CUCercaAsseguradoraFormImpl
    extends ValidatorForm
    implements Serializable
{

    /**
     * Obtained from BeanCreator.instance by class name and cast, so the field holds whatever that
     * call returns for this name, including null.
     */
    private CriteriaAsseguradoraVO criteriaAsseguradora = (CriteriaAsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaAsseguradoraVO");
    private String id = (String)BeanCreator.instance("java.lang.String");

    public void resetCriteriaAsseguradora()
    {
        this.criteriaAsseguradora = null;
    }
    public void setCriteriaAsseguradora(CriteriaAsseguradoraVO criteriaAsseguradora)
    {
        this.criteriaAsseguradora = criteriaAsseguradora;
    }

    public CriteriaAsseguradoraVO getCriteriaAsseguradora()
    {
        return this.criteriaAsseguradora;
    }

    public void resetId()
    {
        this.id = null;
    }
    public void setId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return this.id;
    }

    /**
     * Default Constructor
     */
    public CUCercaAsseguradoraFormImpl()
    {
    }

    /**
     * Left empty, so when Struts calls reset before populating a reused form, the fields keep
     * their earlier values rather than being cleared.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("criteriaAsseguradora", this.criteriaAsseguradora);
        builder.append("id", this.id);
        return builder.toString();
    }
    
    /**
     * Unlike resetCriteriaAsseguradora and resetId, which leave null, this restores both fields to
     * fresh BeanCreator instances, as at construction.
     */
    public void clean()
    {
        this.criteriaAsseguradora = (CriteriaAsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaAsseguradoraVO");
        this.id = (String)BeanCreator.instance("java.lang.String");
    }

    /** 
     * Overrides the parent implementation by preserving the form data. This
     * allows us to basically repopulate the form with the data that was
     * submitted.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Runs the Validator rules configured for this form; a null or empty result skips the
        // repopulation below and is returned as is.
        ActionErrors errors = super.validate(mapping, request);
        
        if (errors!=null && !errors.isEmpty()) {
            // The target is the object stored as "form" (the actions keep the last successful form
            // there), which need not be this instance.
            Object populateForm = request.getSession().getAttribute("form");
            if (populateForm == null) {
                populateForm = request.getAttribute("form");
            }
            if (populateForm != null)
            {
                Map tempParams = new HashMap();
                for (Enumeration e2=request.getParameterNames(); e2.hasMoreElements();)
                {
                    String name = String.valueOf(e2.nextElement());
                    // errors.get(name) iterates the messages for that property, so a field with an
                    // error is left out. For example, with an error on "id", "id" is skipped while
                    // "criteriaAsseguradora.nom" is still copied.
                    if (!errors.get(name).hasNext() && !isClassProperty(name)) {
                        tempParams.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    // Copy failures are ignored so that the validation errors are still returned
                    // to Struts.
                    BeanUtils.populate(populateForm, tempParams);
                }
                catch (Exception ex)
                {
                }
            }
        }
        return errors;
    }

    private static boolean isClassProperty(String name)
    {
        // Splits on dots, brackets, parentheses and quotes, then matches each trimmed segment
        // against "class" ignoring case.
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
}
