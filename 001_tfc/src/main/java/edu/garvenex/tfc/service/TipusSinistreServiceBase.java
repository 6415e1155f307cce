/*
 * The four claim-type operations of TipusSinistreService are validated and delegated here: each
 * public method rejects a null argument with an IllegalArgumentException, then calls its abstract
 * handle counterpart. Any Throwable from that call is rethrown as a TipusSinistreServiceException
 * that keeps the original as its cause. The single DAO is injected through a setter and reached by
 * subclasses through a protected getter. The trailing helpers match those in PartServiceBase,
 * giving handle methods the current principal and messages from the messageSource bean.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.BeanLocator;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.dbmodel.TipusSiniestreDao;

import java.security.Principal;
import java.util.Locale;

import org.springframework.context.MessageSource;

/**
 * Base Spring implementation of the TipusSinistreService interface.
 */
public abstract class TipusSinistreServiceBase
    implements TipusSinistreService
{

    /**
     * The only collaborator of this class; it is null until setTipusSiniestreDao runs, and nothing
     * here checks for that, so a missing DAO would fail inside a subclass handle method.
     */
    private TipusSiniestreDao tipusSiniestreDao;

    /**
     * Sets the reference to <code>tipusSiniestre</code>.
     */
    public void setTipusSiniestreDao(TipusSiniestreDao tipusSiniestreDao)
    {
        this.tipusSiniestreDao = tipusSiniestreDao;
    }

    /**
     * Gets the reference to <code>tipusSiniestre</code>.
     */
    protected TipusSiniestreDao getTipusSiniestreDao()
    {
        return this.tipusSiniestreDao;
    }

    /**
     * @see edu.garvenex.tfc.service.TipusSinistreService#getTipusSinistre(java.lang.String)
     */
    public edu.garvenex.tfc.dto.TipusSinistreVO getTipusSinistre(java.lang.String tipusSinistreId)
    {
        // Thrown outside the try block, so this exception is not wrapped in
        // TipusSinistreServiceException; an empty or non-numeric id passes this check.
        if (tipusSinistreId == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.service.TipusSinistreService.getTipusSinistre(java.lang.String tipusSinistreId) - 'tipusSinistreId' can not be null");
        }
        try
        {
            // Any value the handle method returns, null included, goes back to the caller as is.
            return this.handleGetTipusSinistre(tipusSinistreId);
        }
        catch (Throwable th)
        {
            // Catching Throwable folds checked exceptions, runtime exceptions and errors alike
            // into one service exception; the message appends th.toString() for logs, and the
            // cause keeps the full trace.
            throw new edu.garvenex.tfc.service.TipusSinistreServiceException(
                "Error performing 'edu.garvenex.tfc.service.TipusSinistreService.getTipusSinistre(java.lang.String tipusSinistreId)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #getTipusSinistre(java.lang.String)}
     */
    protected abstract edu.garvenex.tfc.dto.TipusSinistreVO handleGetTipusSinistre(java.lang.String tipusSinistreId)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.TipusSinistreService#cercaTipusSinistre(edu.garvenex.tfc.dto.CriteriaTipusSinistreVO)
     */
    public edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO cercaTipusSinistre(
        edu.garvenex.tfc.dto.CriteriaTipusSinistreVO criteriaTipusSinistre)
    {
        // Only the criteria reference is checked; its contents are left for the handle method to
        // interpret.
        if (criteriaTipusSinistre == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.service.TipusSinistreService.cercaTipusSinistre(edu.garvenex.tfc.dto.CriteriaTipusSinistreVO criteriaTipusSinistre) - 'criteriaTipusSinistre' can not be null");
        }
        try
        {
            return this.handleCercaTipusSinistre(criteriaTipusSinistre);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.TipusSinistreServiceException(
                "Error performing 'edu.garvenex.tfc.service.TipusSinistreService.cercaTipusSinistre(edu.garvenex.tfc.dto.CriteriaTipusSinistreVO criteriaTipusSinistre)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #cercaTipusSinistre(edu.garvenex.tfc.dto.CriteriaTipusSinistreVO)}
     */
    protected abstract edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO handleCercaTipusSinistre(
        edu.garvenex.tfc.dto.CriteriaTipusSinistreVO criteriaTipusSinistre)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.TipusSinistreService#altaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO)
     */
    public void altaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre)
    {
        // The VO is checked for null only; a missing name inside it is not detected here.
        if (tipusSinistre == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.service.TipusSinistreService.altaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre) - 'tipusSinistre' can not be null");
        }
        try
        {
            this.handleAltaTipusSinistre(tipusSinistre);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.TipusSinistreServiceException(
                "Error performing 'edu.garvenex.tfc.service.TipusSinistreService.altaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #altaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO)}
     */
    protected abstract void handleAltaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.TipusSinistreService#modificaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO)
     */
    public void modificaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre)
    {
        // Same guard as altaTipusSinistre; the VO is then handed to handleModificaTipusSinistre,
        // which may change fields on it, so the caller's object can come back altered.
        if (tipusSinistre == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.service.TipusSinistreService.modificaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre) - 'tipusSinistre' can not be null");
        }
        try
        {
            this.handleModificaTipusSinistre(tipusSinistre);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.TipusSinistreServiceException(
                "Error performing 'edu.garvenex.tfc.service.TipusSinistreService.modificaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #modificaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO)}
     */
    protected abstract void handleModificaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre)
        throws java.lang.Exception
    ;

    /**
     * Gets the current principal
     */
    protected Principal getPrincipal()
    {
        // Reads PrincipalStore afresh each time; nothing is cached on the service.
        return PrincipalStore.get();
    }

    /**
     * Gets the message source for this application.
     */
    protected MessageSource getMessages()
    {
        // Resolves the messageSource bean through BeanLocator on every call; a bean of another
        // type makes the cast throw ClassCastException.
        return (MessageSource) BeanLocator.instance().getBean("messageSource");
    }

    /**
     * Gets the message associated with the given key.
     */
    protected String getMessage(String key)
    {
        // Null replacements and a null locale are passed through; an unknown key makes this
        // MessageSource.getMessage overload throw NoSuchMessageException.
        return getMessages().getMessage(key, null, null);
    }

    /**
     * Gets the message associated with the given key and replacements.
     */
    protected String getMessage(String key, Object[] replacements)
    {
        return getMessages().getMessage(key, replacements, null);
    }

    /**
     * Gets the message associated with the given key, replacement, and locale.
     */
    protected String getMessage(String key, Object[] replacements, Locale locale)
    {
        return getMessages().getMessage(key, replacements, locale);
    }

}
