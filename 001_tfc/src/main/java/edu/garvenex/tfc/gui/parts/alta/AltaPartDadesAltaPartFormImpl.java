/*
 * Struts form bean for the AltaPart data step. It holds the part value object, three id strings
 * and the result that the controller stores after registering the part. The constructor and clean
 * fill every property from BeanCreator, while the reset methods of AltaPartForm set single
 * properties to null. Struts calls reset before populating the bean and validate after it. When
 * validation fails, validate copies the request parameters into the bean kept under the name form,
 * so the page can show what was entered.
 */
package edu.garvenex.tfc.gui.parts.alta;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * AltaPart use case interactions implementations
 */
public class AltaPartDadesAltaPartFormImpl
    extends org.apache.struts.validator.ValidatorForm
    implements Serializable, AltaPartForm
{

    // Initializes every property through BeanCreator
    public AltaPartDadesAltaPartFormImpl()
    {
        super();
        // Each property is filled by BeanCreator from its type name, so its starting value depends
        // on BeanCreator rather than on Java field defaults.
        this.asseguradoraId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        this.part = (edu.garvenex.tfc.dto.PartVO)edu.garvenex.tfc.web.BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
        this.resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)edu.garvenex.tfc.web.BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
        this.tipusSinistreId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        this.clientId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
    }

    private java.lang.String asseguradoraId;
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#resetAsseguradoraId()
     */
    public void resetAsseguradoraId()
    {
        // Setting to null differs from clean, which puts a BeanCreator value back instead.
        this.asseguradoraId = null;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#setAsseguradoraId(java.lang.String asseguradoraId)
     */
    public void setAsseguradoraId(java.lang.String asseguradoraId)
    {
        this.asseguradoraId = asseguradoraId;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#getAsseguradoraId()
     */
    public java.lang.String getAsseguradoraId()
    {
        return this.asseguradoraId;
    }

    private edu.garvenex.tfc.dto.PartVO part;
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#resetPart()
     */
    public void resetPart()
    {
        this.part = null;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#setPart(edu.garvenex.tfc.dto.PartVO part)
     */
    public void setPart(edu.garvenex.tfc.dto.PartVO part)
    {
        this.part = part;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#getPart()
     */
    public edu.garvenex.tfc.dto.PartVO getPart()
    {
        return this.part;
    }

    /**
     * Holds the outcome shown to the page. The controller replaces it only after the part service
     * returns, so a failed registration leaves the earlier value in place.
     */
    private edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat;
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#resetResultat()
     */
    public void resetResultat()
    {
        this.resultat = null;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat)
     */
    public void setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat)
    {
        this.resultat = resultat;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#getResultat()
     */
    public edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO getResultat()
    {
        return this.resultat;
    }

    private java.lang.String tipusSinistreId;
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#resetTipusSinistreId()
     */
    public void resetTipusSinistreId()
    {
        this.tipusSinistreId = null;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#setTipusSinistreId(java.lang.String tipusSinistreId)
     */
    public void setTipusSinistreId(java.lang.String tipusSinistreId)
    {
        this.tipusSinistreId = tipusSinistreId;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#getTipusSinistreId()
     */
    public java.lang.String getTipusSinistreId()
    {
        return this.tipusSinistreId;
    }

    private java.lang.String clientId;
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#resetClientId()
     */
    public void resetClientId()
    {
        this.clientId = null;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#setClientId(java.lang.String clientId)
     */
    public void setClientId(java.lang.String clientId)
    {
        this.clientId = clientId;
    }
    /**
     * @see edu.garvenex.tfc.gui.parts.alta.AltaPartForm#getClientId()
     */
    public java.lang.String getClientId()
    {
        return this.clientId;
    }

    /**
     * To string standard Object implementation
     */
    public String toString()
    {
        // Builds the text from the five fields in declaration order; part and resultat contribute
        // their own toString output.
        final ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("asseguradoraId", asseguradoraId);
        builder.append("part", part);
        builder.append("resultat", resultat);
        builder.append("tipusSinistreId", tipusSinistreId);
        builder.append("clientId", clientId);
        return builder.toString();
    }

    /**
     * Cleans the StrutsForm
     */
    public void clean()
    {
        // Restores every property to what the constructor gives, including resultat, so a cleaned
        // form also loses the last success message.
        asseguradoraId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        part = (edu.garvenex.tfc.dto.PartVO)edu.garvenex.tfc.web.BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
        resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)edu.garvenex.tfc.web.BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
        tipusSinistreId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        clientId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
    }

    /**
     * Struts calls reset before copying request parameters into the bean. With this empty body
     * nothing is cleared first, and any property the request does not send keeps the value it
     * already had.
     */
    public void reset(
        final ActionMapping mapping,
        final HttpServletRequest request)
    {
    }

    public ActionErrors validate(
        final ActionMapping mapping,
        final HttpServletRequest request)
    {
        // Runs the Commons Validator rules configured for this form; a null or empty result means
        // the input passed and is returned as is.
        final ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty())
        {
            // The copy target is the bean stored under the name form, looked up first in the
            // session, where the actions save the last form, and then in the request.
            Object auxObject = request.getSession().getAttribute( "form" );
            if ( auxObject == null )
            {
                auxObject = request.getAttribute( "form" );
            }

            if ( auxObject != null )
            {
                // Only the first value of each parameter is kept, since getParameter returns the
                // first when a name repeats.
                final Map parameters = new HashMap();
                final Enumeration parameterNames = request.getParameterNames();
                while(parameterNames.hasMoreElements())
                {
                    // A parameter is kept only if the validator recorded no error under that same
                    // name and it is not a class property. With clientId=7 and a date parameter
                    // that failed its format rule, only clientId is copied.
                    final String name = String.valueOf(parameterNames.nextElement());
                    // We have to avoid to put the parameters causing problems, i.e: dates of wrong format
                    if (!errors.get(name).hasNext() && !isClassProperty(name))
                    {
                        parameters.put(name,request.getParameter(name));
                    }
                }

                // A failure while copying is ignored, so the validation errors are still returned
                // whatever happens to the copy.
                try
                {
                    org.apache.commons.beanutils.BeanUtils.populate( auxObject, parameters);
                }
                catch(Exception ignore)
                {
                }
            }
        }
        // Returned unchanged; the copy above only affects the stored form bean, not this result.
        return errors;
    }

    /**
     * Tells whether a parameter name refers to the class property of a bean
     */
    private static boolean isClassProperty(final String name)
    {
        // Matches a name whose own segment is class or Class, optionally preceded by a path ending
        // in a dot, bracket, parenthesis or quote and followed by such a delimiter. part.class and
        // x['class'] match, while classe and clientId do not.
        return name.matches("(.*[.\\[('\"])?[cC]lass([.\\[\\]()'\"].*)?");
    }
}
