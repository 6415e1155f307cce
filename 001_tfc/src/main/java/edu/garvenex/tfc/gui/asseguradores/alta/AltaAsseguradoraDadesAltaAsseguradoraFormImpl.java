/*
 * Form bean for the insurer-registration screen: it carries the insurer data being entered and the
 * action result shown afterwards, and implements AltaAsseguradoraForm so the controller can fill
 * both. Both fields start as beans that BeanCreator makes from a class name. reset does nothing,
 * so values survive Struts' reset step. When the Validator rules report errors, validate copies
 * the error-free parameters onto the form stored under "form".
 */
package edu.garvenex.tfc.gui.asseguradores.alta;

import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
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

public class AltaAsseguradoraDadesAltaAsseguradoraFormImpl
    extends ValidatorForm
    implements Serializable, AltaAsseguradoraForm
{
	/**
	 * Resultat de l'acció mostrat en la pantalla.
	 */
	private ResultatAccioAjaxVO resultat = (ResultatAccioAjaxVO)BeanCreator.instance( "edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO" );

    /**
     * Sets the result to null, unlike clean, which puts a fresh empty bean back; callers of
     * getResultat must allow for null afterwards.
     */
    public void resetResultat()
    {
        this.resultat = null;
    }

    public void setResultat(ResultatAccioAjaxVO resultat)
    {
        this.resultat = resultat;
    }

    public ResultatAccioAjaxVO getResultat()
    {
         return this.resultat;
    }

	/**
	 * Dades de la nova asseguradora.
	 */
	private AsseguradoraVO asseguradora = (AsseguradoraVO)BeanCreator.instance( "edu.garvenex.tfc.dto.AsseguradoraVO" );

    public void resetAsseguradora()
    {
        this.asseguradora = null;
    }

    public void setAsseguradora(AsseguradoraVO asseguradora)
    {
        this.asseguradora = asseguradora;
    }

    public AsseguradoraVO getAsseguradora()
    {
         return this.asseguradora;
    }

    /**
     * Empty, so the fields keep their values when Struts calls reset before populating the form
     * from the request.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("resultat", resultat);
        builder.append("asseguradora", asseguradora);
        return builder.toString();
    }

    /**
     * Restores both fields to newly created empty beans rather than to null.
     */
    public void clean()
    {
        this.resultat = (ResultatAccioAjaxVO) BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
        this.asseguradora = (AsseguradoraVO) BeanCreator.instance("edu.garvenex.tfc.dto.AsseguradoraVO");
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        final ActionErrors errors = super.validate(mapping, request);
    
        // Runs only when validation failed; with no errors the stored form is left untouched.
        if ((errors != null) && (!errors.isEmpty()))
        {
            Object existed = request.getSession().getAttribute( "form" );
            if ( existed == null )
            {
                existed = request.getAttribute( "form" );
            }
            if (existed != null)
            {
                Map parameters = new HashMap();
                Enumeration names = request.getParameterNames();
                while (names.hasMoreElements())
                {
                    String name = String.valueOf(names.nextElement());
                    // A parameter is copied only if it has no validation message of its own, so a
                    // rejected value does not overwrite the stored form's field; with an error on
                    // one field, only the other fields are copied.
                    if (!errors.get(name).hasNext() && !isClassAccess(name))
                    {
                        parameters.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    BeanUtils.populate( existed, parameters );
                }
                catch (Exception npe)
                {
                    // Ignore this exception
                }
            }
        }
        return errors;
    }

    private static boolean isClassAccess(String name)
    {
        return name.matches("(.*\\.|^|.*|\\[('|\"))(c|C)lass(\\.|('|\")]|\\[).*");
    }
}
