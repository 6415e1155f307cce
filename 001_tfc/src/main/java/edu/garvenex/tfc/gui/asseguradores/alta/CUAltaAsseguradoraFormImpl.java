/*
 * Form bean for the first step of insurer registration, holding only the insurer data, which
 * BeanCreator creates from a class name. It follows the same pattern as the data form: reset
 * leaves the field untouched and clean puts a fresh bean back. When the Validator rules report
 * errors, validate copies the parameters that have no error onto the form stored under "form" in
 * the session or the request.
 */
package edu.garvenex.tfc.gui.asseguradores.alta;

import edu.garvenex.tfc.dto.AsseguradoraVO;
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

public class CUAltaAsseguradoraFormImpl
    extends ValidatorForm
    implements Serializable
{
	/**
	 * Dades de la nova asseguradora.
	 */
	private AsseguradoraVO asseguradora = (AsseguradoraVO)BeanCreator.instance( "edu.garvenex.tfc.dto.AsseguradoraVO" );

    /**
     * Leaves the field null, so getAsseguradora returns null until setAsseguradora or clean is
     * called.
     */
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

    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    public String toString()
    {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("asseguradora", asseguradora);
        return builder.toString();
    }

    public void clean()
    {
        this.asseguradora = (AsseguradoraVO) BeanCreator.instance("edu.garvenex.tfc.dto.AsseguradoraVO");
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        final ActionErrors errors = super.validate(mapping, request);
    
        if ((errors != null) && (!errors.isEmpty()))
        {
            // The session copy is preferred; the request attribute is used only when the session
            // has none.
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
                    if (!errors.get(name).hasNext() && !isClassAccess(name))
                    {
                        parameters.put(name, request.getParameter(name));
                    }
                }
                // A populate failure is swallowed, so the caller still receives the Validator's
                // errors.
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

    /**
     * Same check as in the actions: names with "class" or "Class" followed by a dot, a quote and a
     * closing bracket, or an opening bracket are not copied.
     */
    private static boolean isClassAccess(String name)
    {
        return name.matches("(.*\\.|^|.*|\\[('|\"))(c|C)lass(\\.|('|\")]|\\[).*");
    }
}
