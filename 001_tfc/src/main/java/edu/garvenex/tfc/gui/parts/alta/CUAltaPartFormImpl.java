/*
 * Struts form bean for the CUAltaPart entry action. It has the same part value object and three id
 * strings as the AltaPart data form, but no result property and no AltaPartForm interface.
 * Properties start from BeanCreator. When validation fails, validate repeats the repopulation of
 * the stored form bean.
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
 * CUAltaPart use case interactions implementations
 */
public class CUAltaPartFormImpl
    extends org.apache.struts.validator.ValidatorForm
    implements Serializable
{

    // Initializes every property through BeanCreator
    public CUAltaPartFormImpl()
    {
        super();
        // Unlike the data form, no resultat is created, since this bean has no such property.
        this.asseguradoraId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        this.part = (edu.garvenex.tfc.dto.PartVO)edu.garvenex.tfc.web.BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
        this.tipusSinistreId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        this.clientId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
    }

    private java.lang.String asseguradoraId;

    /**
     * Sets the field to null, whereas clean restores a BeanCreator value.
     */
    public void resetAsseguradoraId()
    {
        this.asseguradoraId = null;
    }

    public void setAsseguradoraId(java.lang.String asseguradoraId)
    {
        this.asseguradoraId = asseguradoraId;
    }

    public java.lang.String getAsseguradoraId()
    {
        return this.asseguradoraId;
    }

    private edu.garvenex.tfc.dto.PartVO part;

    public void resetPart()
    {
        this.part = null;
    }

    public void setPart(edu.garvenex.tfc.dto.PartVO part)
    {
        this.part = part;
    }

    public edu.garvenex.tfc.dto.PartVO getPart()
    {
        return this.part;
    }

    private java.lang.String tipusSinistreId;

    public void resetTipusSinistreId()
    {
        this.tipusSinistreId = null;
    }

    public void setTipusSinistreId(java.lang.String tipusSinistreId)
    {
        this.tipusSinistreId = tipusSinistreId;
    }

    public java.lang.String getTipusSinistreId()
    {
        return this.tipusSinistreId;
    }

    private java.lang.String clientId;

    public void resetClientId()
    {
        this.clientId = null;
    }

    public void setClientId(java.lang.String clientId)
    {
        this.clientId = clientId;
    }

    public java.lang.String getClientId()
    {
        return this.clientId;
    }

    /**
     * To string standard Object implementation
     */
    public String toString()
    {
        // Lists only the four properties this form has.
        final ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("asseguradoraId", asseguradoraId);
        builder.append("part", part);
        builder.append("tipusSinistreId", tipusSinistreId);
        builder.append("clientId", clientId);
        return builder.toString();
    }

    /**
     * Cleans the StrutsForm
     */
    public void clean()
    {
        // Refills the four properties exactly as the constructor does.
        asseguradoraId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        part = (edu.garvenex.tfc.dto.PartVO)edu.garvenex.tfc.web.BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
        tipusSinistreId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
        clientId = (java.lang.String)edu.garvenex.tfc.web.BeanCreator.instance("java.lang.String");
    }

    /**
     * Empty, so when Struts calls it before populating the bean no property is cleared, and values
     * not present in the request are kept.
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
        // Any errors from the configured validator rules are returned to Struts after the copy
        // below, which never alters them.
        final ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty())
        {
            // The target is the bean stored as form in the session, falling back to the request
            // attribute of the same name; with neither present, nothing is copied.
            Object auxObject = request.getSession().getAttribute( "form" );
            if ( auxObject == null )
            {
                auxObject = request.getAttribute( "form" );
            }

            if ( auxObject != null )
            {
                final Map parameters = new HashMap();
                final Enumeration parameterNames = request.getParameterNames();
                while(parameterNames.hasMoreElements())
                {
                    // Each name is skipped when the validator has a message under it or when it
                    // names a class property. With valid parameters clientId and part.class, only
                    // clientId is copied.
                    final String name = String.valueOf(parameterNames.nextElement());
                    // We have to avoid to put the parameters causing problems, i.e: dates of wrong format
                    if (!errors.get(name).hasNext() && !isClassProperty(name))
                    {
                        parameters.put(name,request.getParameter(name));
                    }
                }

                // Exceptions from population are discarded, so validate still returns the errors.
                try
                {
                    org.apache.commons.beanutils.BeanUtils.populate( auxObject, parameters);
                }
                catch(Exception ignore)
                {
                }
            }
        }
        return errors;
    }

    /**
     * Tells whether a parameter name refers to the class property of a bean
     */
    private static boolean isClassProperty(final String name)
    {
        // True for names such as class, part.class or a['class'], and false for classe or
        // clientId, since class must stand alone between delimiters.
        return name.matches("(.*[.\\[('\"])?[cC]lass([.\\[\\]()'\"].*)?");
    }
}
