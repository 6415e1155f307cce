/*
 * Each PartService operation is guarded by null checks on its object arguments, then handed to an
 * abstract handle method that a subclass implements; anything that method throws is wrapped in a
 * PartServiceException. The five DAO references are injected through public setters and read back
 * only through protected getters, so the subclass's handle methods are what reach the data layer.
 * Inside each public method the order is fixed: argument checks run first, outside the try, so an
 * IllegalArgumentException reaches the caller unwrapped, then the delegated call runs inside the
 * try. The helpers at the end give subclasses the current principal and messages from the
 * application's message source.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.BeanLocator;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.dbmodel.AsseguradoraDao;
import edu.garvenex.tfc.dbmodel.ClientDao;
import edu.garvenex.tfc.dbmodel.FacturaDao;
import edu.garvenex.tfc.dbmodel.PartDao;
import edu.garvenex.tfc.dbmodel.TipusSiniestreDao;
import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaPartVO;
import edu.garvenex.tfc.dto.FacturaVO;
import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.dto.ResultatCercaPartVO;
import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.web.DownloadWrapperVO;

import java.security.Principal;
import java.util.Locale;

import org.springframework.context.MessageSource;

/**
 * Base Spring implementation of the PartService interface.
 */
public abstract class PartServiceBase
    implements PartService
{

    /**
     * Injected DAO for part records; it stays null until setPartDao is called, and this class
     * never dereferences it, so a missing injection would only surface in a subclass handle method
     * that calls getPartDao().
     */
    private PartDao partDao;

    /**
     * Sets the reference to <code>part</code>.
     */
    public void setPartDao(PartDao partDao)
    {
        // Public so the container can inject it; the getter reads the field on each call, so a
        // later replacement affects every subsequent handle call.
        this.partDao = partDao;
    }

    /**
     * Gets the reference to <code>part</code>.
     */
    protected PartDao getPartDao()
    {
        // Protected so only subclasses reach the DAO; returns null if nothing was injected.
        return this.partDao;
    }

    /**
     * Same injection pattern as partDao: set publicly, read by subclasses through the protected
     * getter, null until injected.
     */
    private AsseguradoraDao asseguradoraDao;

    /**
     * Sets the reference to <code>asseguradora</code>.
     */
    public void setAsseguradoraDao(AsseguradoraDao asseguradoraDao)
    {
        this.asseguradoraDao = asseguradoraDao;
    }

    /**
     * Gets the reference to <code>asseguradora</code>.
     */
    protected AsseguradoraDao getAsseguradoraDao()
    {
        return this.asseguradoraDao;
    }

    /**
     * Same injection pattern as partDao: null until setClientDao runs.
     */
    private ClientDao clientDao;

    /**
     * Sets the reference to <code>client</code>.
     */
    public void setClientDao(ClientDao clientDao)
    {
        this.clientDao = clientDao;
    }

    /**
     * Gets the reference to <code>client</code>.
     */
    protected ClientDao getClientDao()
    {
        return this.clientDao;
    }

    /**
     * Same injection pattern as partDao: null until setTipusSiniestreDao runs.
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
     * Same injection pattern as partDao: null until setFacturaDao runs.
     */
    private FacturaDao facturaDao;

    /**
     * Sets the reference to <code>factura</code>.
     */
    public void setFacturaDao(FacturaDao facturaDao)
    {
        this.facturaDao = facturaDao;
    }

    /**
     * Gets the reference to <code>factura</code>.
     */
    protected FacturaDao getFacturaDao()
    {
        return this.facturaDao;
    }

    /**
     * @see edu.garvenex.tfc.service.PartService#getPart(java.lang.String)
     */
    public PartVO getPart(java.lang.String partId)
    {
        // Rejected before the try block, so the caller gets a plain IllegalArgumentException
        // rather than a PartServiceException; an empty string is not rejected here and reaches
        // handleGetPart.
        if (partId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.getPart(java.lang.String partId) - 'partId' can not be null");
        }
        try
        {
            // Whatever handleGetPart returns, null included, is passed to the caller unchanged.
            return this.handleGetPart(partId);
        }
        catch (Throwable th)
        {
            // Catching Throwable means checked exceptions, runtime exceptions and errors from the
            // subclass all leave as a PartServiceException; the message embeds th.toString() and
            // th is kept as the cause so the original stack trace survives.
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.getPart(java.lang.String partId)' --> " + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #getPart(java.lang.String)}
     */
    protected abstract PartVO handleGetPart(java.lang.String partId)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#cercaParts(edu.garvenex.tfc.dto.CriteriaPartVO)
     */
    public ResultatCercaPartVO cercaParts(CriteriaPartVO criteriaPart)
    {
        // Only the criteria object itself is checked; its individual fields are left for
        // handleCercaParts to interpret.
        if (criteriaPart == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.cercaParts(edu.garvenex.tfc.dto.CriteriaPartVO criteriaPart) - 'criteriaPart' can not be null");
        }
        try
        {
            return this.handleCercaParts(criteriaPart);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.cercaParts(edu.garvenex.tfc.dto.CriteriaPartVO criteriaPart)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #cercaParts(edu.garvenex.tfc.dto.CriteriaPartVO)}
     */
    protected abstract ResultatCercaPartVO handleCercaParts(CriteriaPartVO criteriaPart)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#altaPart(edu.garvenex.tfc.dto.PartVO, java.lang.String, java.lang.String,
     * java.lang.String)
     */
    public void altaPart(PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId,
        java.lang.String clientId)
    {
        // The four checks run in parameter order, so with both part and clientId null the message
        // names 'part', the first one that fails.
        if (part == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.altaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'part' can not be null");
        }
        if (asseguradoraId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.altaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'asseguradoraId' can not be null");
        }
        if (tipusSinistreId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.altaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'tipusSinistreId' can not be null");
        }
        if (clientId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.altaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'clientId' can not be null");
        }
        try
        {
            // Reached only when all four arguments are non-null; nothing is returned, so success
            // is signalled only by the absence of an exception.
            this.handleAltaPart(part, asseguradoraId, tipusSinistreId, clientId);
        }
        catch (Throwable th)
        {
            // Unlike the argument checks above, any failure raised inside handleAltaPart,
            // including an IllegalArgumentException the subclass throws itself, arrives wrapped
            // here.
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.altaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #altaPart(edu.garvenex.tfc.dto.PartVO, java.lang.String, java.lang.String,
     * java.lang.String)}
     */
    protected abstract void handleAltaPart(PartVO part, java.lang.String asseguradoraId,
        java.lang.String tipusSinistreId, java.lang.String clientId)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#modificaPart(edu.garvenex.tfc.dto.PartVO, java.lang.String, java.lang.String,
     * java.lang.String)
     */
    public void modificaPart(PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId,
        java.lang.String clientId)
    {
        // Same four null checks as altaPart, in the same order; modification requires the
        // asseguradora, tipusSinistre and client ids just as creation does.
        if (part == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.modificaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'part' can not be null");
        }
        if (asseguradoraId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.modificaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'asseguradoraId' can not be null");
        }
        if (tipusSinistreId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.modificaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'tipusSinistreId' can not be null");
        }
        if (clientId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.modificaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId) - 'clientId' can not be null");
        }
        try
        {
            this.handleModificaPart(part, asseguradoraId, tipusSinistreId, clientId);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.modificaPart(edu.garvenex.tfc.dto.PartVO part, java.lang.String asseguradoraId, java.lang.String tipusSinistreId, java.lang.String clientId)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #modificaPart(edu.garvenex.tfc.dto.PartVO, java.lang.String, java.lang.String,
     * java.lang.String)}
     */
    protected abstract void handleModificaPart(PartVO part, java.lang.String asseguradoraId,
        java.lang.String tipusSinistreId, java.lang.String clientId)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#tancarPart(edu.garvenex.tfc.dto.PartVO)
     */
    public void tancarPart(PartVO part)
    {
        // tancarPart takes the whole PartVO rather than an id; only the reference is checked, not
        // any field inside it.
        if (part == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.tancarPart(edu.garvenex.tfc.dto.PartVO part) - 'part' can not be null");
        }
        try
        {
            this.handleTancarPart(part);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.tancarPart(edu.garvenex.tfc.dto.PartVO part)' --> " + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #tancarPart(edu.garvenex.tfc.dto.PartVO)}
     */
    protected abstract void handleTancarPart(PartVO part)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#imprimirPart(java.lang.String)
     */
    public DownloadWrapperVO imprimirPart(java.lang.String partId)
    {
        if (partId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.imprimirPart(java.lang.String partId) - 'partId' can not be null");
        }
        try
        {
            // The DownloadWrapperVO is built entirely by the subclass; this method neither
            // inspects nor validates it.
            return this.handleImprimirPart(partId);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.imprimirPart(java.lang.String partId)' --> " + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #imprimirPart(java.lang.String)}
     */
    protected abstract DownloadWrapperVO handleImprimirPart(java.lang.String partId)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#carregaTipusSinistre()
     */
    public TipusSinistreVO[] carregaTipusSinistre()
    {
        try
        {
            // No arguments, so there is nothing to check and the body is only the
            // delegate-and-wrap step.
            return this.handleCarregaTipusSinistre();
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.carregaTipusSinistre()' --> " + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #carregaTipusSinistre()}
     */
    protected abstract TipusSinistreVO[] handleCarregaTipusSinistre()
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#carregaAsseguradores()
     */
    public AsseguradoraVO[] carregaAsseguradores()
    {
        try
        {
            // The returned array, possibly empty or null, is passed through exactly as the
            // subclass built it.
            return this.handleCarregaAsseguradores();
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.carregaAsseguradores()' --> " + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #carregaAsseguradores()}
     */
    protected abstract AsseguradoraVO[] handleCarregaAsseguradores()
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#carregaClients()
     */
    public ClientVO[] carregaClients()
    {
        try
        {
            // Same pass-through as carregaAsseguradores: no checks, only delegation and wrapping.
            return this.handleCarregaClients();
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.carregaClients()' --> " + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #carregaClients()}
     */
    protected abstract ClientVO[] handleCarregaClients()
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#getFactura(java.lang.String)
     */
    public FacturaVO getFactura(java.lang.String facturaId)
    {
        // A non-null but malformed id passes this check; it only fails if the subclass rejects it,
        // and then arrives as a PartServiceException.
        if (facturaId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.getFactura(java.lang.String facturaId) - 'facturaId' can not be null");
        }
        try
        {
            return this.handleGetFactura(facturaId);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.getFactura(java.lang.String facturaId)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #getFactura(java.lang.String)}
     */
    protected abstract FacturaVO handleGetFactura(java.lang.String facturaId)
        throws java.lang.Exception
    ;

    /**
     * @see edu.garvenex.tfc.service.PartService#imprimirFactura(java.lang.String)
     */
    public DownloadWrapperVO imprimirFactura(java.lang.String partId)
    {
        // The id is checked for null only and forwarded unchanged to handleImprimirFactura.
        if (partId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.PartService.imprimirFactura(java.lang.String partId) - 'partId' can not be null");
        }
        try
        {
            return this.handleImprimirFactura(partId);
        }
        catch (Throwable th)
        {
            throw new edu.garvenex.tfc.service.PartServiceException(
                "Error performing 'edu.garvenex.tfc.service.PartService.imprimirFactura(java.lang.String partId)' --> "
                    + th,
                th);
        }
    }

    /**
     * Performs the core logic for {@link #imprimirFactura(java.lang.String)}
     */
    protected abstract DownloadWrapperVO handleImprimirFactura(java.lang.String partId)
        throws java.lang.Exception
    ;

    /**
     * Gets the current principal
     */
    protected Principal getPrincipal()
    {
        // Delegates to PrincipalStore on every call rather than caching a value, so a handle
        // method sees whatever PrincipalStore holds at the moment it asks.
        return PrincipalStore.get();
    }

    /**
     * Gets the message source for this application.
     */
    protected MessageSource getMessages()
    {
        // Looks up the bean named messageSource through BeanLocator on each call instead of
        // holding an injected reference; the cast throws ClassCastException if that bean is not a
        // MessageSource.
        return (MessageSource) BeanLocator.instance().getBean("messageSource");
    }

    /**
     * Gets the message associated with the given key.
     */
    protected String getMessage(String key)
    {
        // Passes null arguments and a null locale, leaving locale resolution to the MessageSource;
        // a key with no message makes this three-argument getMessage throw NoSuchMessageException.
        return getMessages().getMessage(key, null, null);
    }

    /**
     * Gets the message associated with the given key and replacements.
     */
    protected String getMessage(String key, Object[] replacements)
    {
        // Replacements fill the pattern's placeholders by index, for example a pattern containing
        // {0} with replacements {"42"} yields the text with 42 in that position.
        return getMessages().getMessage(key, replacements, null);
    }

    /**
     * Gets the message associated with the given key, replacement, and locale.
     */
    protected String getMessage(String key, Object[] replacements, Locale locale)
    {
        // The only overload that lets the caller choose the locale; the two shorter ones pass null
        // instead.
        return getMessages().getMessage(key, replacements, locale);
    }

}
