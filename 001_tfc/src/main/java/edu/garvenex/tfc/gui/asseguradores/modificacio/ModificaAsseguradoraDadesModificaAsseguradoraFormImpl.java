package edu.garvenex.tfc.gui.asseguradores.modificacio;

import edu.garvenex.tfc.web.BeanCreator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/*
 * Activity to modify Asseguradora data
 */
public class ModificaAsseguradoraDadesModificaAsseguradoraFormImpl
    extends ValidatorForm
    implements java.io.Serializable, ModificaAsseguradoraForm        
{
    /**
     * Matches parameter names that reach the 'class' property of a bean.
     */
    private static final java.util.regex.Pattern CLASS_PROPERTY =
        java.util.regex.Pattern.compile("(^|\\W)[cC]lass(\\W|$)");
    /**
     * The transferObject resultat
     */
    private edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat =
        (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");

    /**
     * Resets the value for transferObject 'resultat'
     */
    public void resetResultat()
    {
        // Leaves resultat null, while clean() creates a new instance.
        this.resultat = null;
    }

    /**
     * Sets the value for transferObject 'resultat'
     *
     * @param resultat
     */
    public void setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat)
    {
        this.resultat = resultat;
    }

    /**
     * @return resultat edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO
     */
    public edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO getResultat()
    {
        return resultat;
    }

    /**
     * The transferObject asseguradora
     */
    private edu.garvenex.tfc.dto.AsseguradoraVO asseguradora =
        (edu.garvenex.tfc.dto.AsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.AsseguradoraVO");

    /**
     * Resets the value for transferObject 'asseguradora'
     */
    public void resetAsseguradora()
    {
        // Leaves asseguradora null, while clean() creates a new instance.
        this.asseguradora = null;
    }

    /**
     * Sets the value for transferObject 'asseguradora'
     *
     * @param asseguradora
     */
    public void setAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO asseguradora)
    {
        this.asseguradora = asseguradora;
    }

    /**
     * @return asseguradora edu.garvenex.tfc.dto.AsseguradoraVO
     */
    public edu.garvenex.tfc.dto.AsseguradoraVO getAsseguradora()
    {
        return asseguradora;
    }

    /**
     * Method for use in resetting the contents of this form, typically
     * implemented to reset all checkbox attributes to false.
     *
     * <p>Our default reset method does nothing.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    /**
     * @return String
     */
    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("resultat", this.resultat);
        builder.append("asseguradora", this.asseguradora);
        return builder.toString();
    }

    /**
     * Resets all the values of this form back to their initial state.
     */
    public void clean()
    {
        // Gives both fields fresh instances, so neither is null afterwards.
        this.resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
        this.asseguradora = (edu.garvenex.tfc.dto.AsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.AsseguradoraVO");
    }

    /**
     * Perform validation on the data entered into this form.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Rules come from the Struts validator. Nothing is copied back when there are no errors.
        ActionErrors errors = super.validate(mapping, request);

        // On validation errors, copy the valid request values back into the current form.
        if (errors!=null && !errors.isEmpty())
        {
            // The target is the form stored under "form" (session first, then request), not
            // necessarily this instance.
            Object currentForm = request.getSession().getAttribute("form");

            if (currentForm==null)
            {
                currentForm = request.getAttribute("form");
            }

            if (currentForm!=null)
            {
                java.util.Map params = new java.util.HashMap();
                java.util.Enumeration enumParams = request.getParameterNames();

                while (enumParams.hasMoreElements())
                {
                    String param = String.valueOf(enumParams.nextElement());

                    // add only if the fields are valid
                    java.util.Iterator mit = errors.get(param);
                    // A parameter is copied only if it has no validation error and does not reach
                    // a class property. For example, a valid "asseguradora.nom" is kept, while one
                    // that has an error, or "x.class", is left out.
                    if(mit.hasNext() || CLASS_PROPERTY.matcher(param).find()) {
                    } else {
                    	params.put(param, request.getParameter(param));
                    }
                }

                // A populate failure is ignored so that the validation errors are still returned.
                try
                {
                    org.apache.commons.beanutils.BeanUtils.populate(currentForm, params);
                }
                catch (Exception exception)
                {
                }

                // The same errors are returned whether or not any values were copied back.
                return errors;
            }
        }

        return errors;
    }
}
