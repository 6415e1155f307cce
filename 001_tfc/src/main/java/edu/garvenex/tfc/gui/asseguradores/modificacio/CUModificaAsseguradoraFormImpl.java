package edu.garvenex.tfc.gui.asseguradores.modificacio;

import edu.garvenex.tfc.web.BeanCreator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/*
 * CU Modifica Asseguradora
 */
public class CUModificaAsseguradoraFormImpl
    extends ValidatorForm
    implements java.io.Serializable, ConsultaAsseguradoraForm        
{
    /**
     * Matches parameter names that reach the 'class' property of a bean.
     */
    private static final java.util.regex.Pattern CLASS_PROPERTY =
        java.util.regex.Pattern.compile("(^|\\W)[cC]lass(\\W|$)");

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
        // Leaves the field null, unlike clean(), which puts a new instance back.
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
     * ID de l'asseguradora passat des del cas d'ús anterior
     */
    private String id = (String)BeanCreator.instance("java.lang.String");

    /**
     * Resets the value for attribute 'id'
     */
    public void resetId()
    {
        this.id = null;
    }

    /**
     * Sets the value for attribute 'id'
     *
     * @param id
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * @return id String
     */
    public String getId()
    {
        return id;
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
        builder.append("asseguradora", this.asseguradora);
        builder.append("id", this.id);
        return builder.toString();
    }

    /**
     * Resets all the values of this form back to their initial state.
     */
    public void clean()
    {
        // Unlike the reset methods, this leaves both fields non-null.
        this.asseguradora = (edu.garvenex.tfc.dto.AsseguradoraVO)BeanCreator.instance("edu.garvenex.tfc.dto.AsseguradoraVO");
        this.id = (String)BeanCreator.instance("java.lang.String");
    }

    /**
     * Perform validation on the data entered into this form.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Rules come from the Struts validator. Copying back only happens when there is at least
        // one error.
        ActionErrors errors = super.validate(mapping, request);

        // On validation errors, copy the valid request values back into the current form.
        if (errors!=null && !errors.isEmpty())
        {
            // Copies into the form stored under "form" (session first, then request), not into
            // this instance.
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
                    // A parameter is copied only if it has no error of its own and does not reach
                    // a class property. For example, "id" with no error is kept, while
                    // "class.classLoader" is always skipped.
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

                // The same errors are returned whether or not copying happened.
                return errors;
            }
        }

        return errors;
    }
}
