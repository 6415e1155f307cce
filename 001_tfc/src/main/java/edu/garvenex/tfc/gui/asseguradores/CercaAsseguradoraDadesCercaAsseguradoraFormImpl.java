/*
 * Struts form bean carrying both the insurer search criteria and the search result, and
 * implementing CercaAsseguradoraForm so the controller can read one and write the other. Both
 * fields start as objects made by BeanCreator.instance from a class name. The reset methods set
 * them to null, and clean() builds them afresh. When validation fails, validate copies each
 * error-free request parameter onto the object stored as "form" in the session, or else in the
 * request, so the page keeps the entered values.
 */
package edu.garvenex.tfc.gui.asseguradores;

import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO;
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

public class CercaAsseguradoraDadesCercaAsseguradoraFormImpl
    extends ValidatorForm
    implements Serializable, CercaAsseguradoraForm
{

    /**
     * Starts as a BeanCreator instance and is replaced by the controller's setResultat after a
     * search.
     */
    private ResultatCercaAsseguradoraVO resultat = (ResultatCercaAsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO");
    /**
     * Bound from request parameters such as "criteriaAsseguradora.nom"; a null here after
     * resetCriteriaAsseguradora would reach the service as null criteria.
     */
    private CriteriaAsseguradoraVO criteriaAsseguradora = (CriteriaAsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaAsseguradoraVO");

    public void resetResultat()
    {
        this.resultat = null;
    }
    public void setResultat(ResultatCercaAsseguradoraVO resultat)
    {
        this.resultat = resultat;
    }

    public ResultatCercaAsseguradoraVO getResultat()
    {
        return this.resultat;
    }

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

    /**
     * Default Constructor
     */
    public CercaAsseguradoraDadesCercaAsseguradoraFormImpl()
    {
    }

    /**
     * Left empty, so when Struts reuses this form, both the previous criteria and the previous
     * result survive into the next request.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("resultat", this.resultat);
        builder.append("criteriaAsseguradora", this.criteriaAsseguradora);
        return builder.toString();
    }
    
    /**
     * Restores both fields to fresh BeanCreator instances, whereas the reset methods leave null.
     */
    public void clean()
    {
        this.resultat = (ResultatCercaAsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO");
        this.criteriaAsseguradora = (CriteriaAsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaAsseguradoraVO");
    }

    /** 
     * Overrides the parent implementation by preserving the form data. This
     * allows us to basically repopulate the form with the data that was
     * submitted.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Applies the Validator rules; a null or empty result is returned without touching any
        // stored form.
        ActionErrors errors = super.validate(mapping, request);
        
        if (errors!=null && !errors.isEmpty()) {
            // The target is the object saved as "form" by the actions after their last success,
            // which may differ from this instance.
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
                    // A parameter is copied only if errors.get(name) has no message for it and it
                    // has no "class" segment. For example, an error on "criteriaAsseguradora.nom"
                    // keeps that value out while other fields are copied.
                    if (!errors.get(name).hasNext() && !isClassProperty(name)) {
                        tempParams.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    // Failures are swallowed so the validation errors are still returned.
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
        // Splits on dots, brackets, parentheses and quotes and checks each trimmed segment for
        // "class", ignoring case.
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
