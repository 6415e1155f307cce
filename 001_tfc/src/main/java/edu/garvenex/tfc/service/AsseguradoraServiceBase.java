/*
 * Gives every AsseguradoraService operation the same template. The public method rejects a null
 * argument with IllegalArgumentException and then calls the matching abstract handle method that a
 * subclass supplies. Any Throwable from that handler is rethrown as an
 * AsseguradoraServiceException whose message names the operation and whose cause is the original.
 * Subclasses reach the AsseguradoraDao injected through setAsseguradoraDao by calling
 * getAsseguradoraDao. The protected helpers give them the Principal held by PrincipalStore and
 * messages from the bean named messageSource.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.BeanLocator;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.dbmodel.AsseguradoraDao;
import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO;

import java.security.Principal;
import java.util.Locale;

import org.springframework.context.MessageSource;

public abstract class AsseguradoraServiceBase implements AsseguradoraService
{

    /**
     * Stays null until setAsseguradoraDao is called; nothing in this class checks it, so a handler
     * that uses it earlier throws NullPointerException, which the public method then wraps.
     */
    private AsseguradoraDao asseguradoraDao;

    public void setAsseguradoraDao(AsseguradoraDao asseguradoraDao)
    {
        this.asseguradoraDao = asseguradoraDao;
    }

    protected AsseguradoraDao getAsseguradoraDao()
    {
        return this.asseguradoraDao;
    }

    public AsseguradoraVO getAsseguradora(String asseguradoraId)
    {
        // The null check runs before the try block, so a null id reaches the caller as a plain
        // IllegalArgumentException and is not wrapped in AsseguradoraServiceException.
        if (asseguradoraId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.AsseguradoraService.getAsseguradora(java.lang.String asseguradoraId) - 'asseguradoraId' can not be null");
        }
        try
        {
            return this.handleGetAsseguradora(asseguradoraId);
        }
        catch (Throwable th)
        {
            // Catching Throwable means checked exceptions, runtime exceptions and Errors from the
            // handler all surface as AsseguradoraServiceException. The message is the fixed prefix
            // plus th.toString(), and th is kept as the cause. For example, getAsseguradora("abc")
            // ends here with the NumberFormatException from Long.valueOf in
            // AsseguradoraServiceImpl.
            throw new AsseguradoraServiceException(
                "Error performing 'edu.garvenex.tfc.service.AsseguradoraService.getAsseguradora(java.lang.String asseguradoraId)' --> "
                    + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #getAsseguradora(String)}
     */
    protected abstract AsseguradoraVO handleGetAsseguradora(String asseguradoraId) throws Exception;

    public ResultatCercaAsseguradoraVO cercaAsseguradores(CriteriaAsseguradoraVO criteriaAsseguradora)
    {
        // Same guard-then-delegate order as getAsseguradora; only the checked argument, the
        // handler and the message text differ.
        if (criteriaAsseguradora == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.AsseguradoraService.cercaAsseguradores(edu.garvenex.tfc.dto.CriteriaAsseguradoraVO criteriaAsseguradora) - 'criteriaAsseguradora' can not be null");
        }
        try
        {
            return this.handleCercaAsseguradores(criteriaAsseguradora);
        }
        catch (Throwable th)
        {
            throw new AsseguradoraServiceException(
                "Error performing 'edu.garvenex.tfc.service.AsseguradoraService.cercaAsseguradores(edu.garvenex.tfc.dto.CriteriaAsseguradoraVO criteriaAsseguradora)' --> "
                    + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #cercaAsseguradores(CriteriaAsseguradoraVO)}
     */
    protected abstract ResultatCercaAsseguradoraVO handleCercaAsseguradores(CriteriaAsseguradoraVO criteriaAsseguradora)
        throws Exception;

    public void altaAsseguradora(AsseguradoraVO asseguradora)
    {
        if (asseguradora == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.AsseguradoraService.altaAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO asseguradora) - 'asseguradora' can not be null");
        }
        try
        {
            this.handleAltaAsseguradora(asseguradora);
        }
        catch (Throwable th)
        {
            throw new AsseguradoraServiceException(
                "Error performing 'edu.garvenex.tfc.service.AsseguradoraService.altaAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO asseguradora)' --> "
                    + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #altaAsseguradora(AsseguradoraVO)}
     */
    protected abstract void handleAltaAsseguradora(AsseguradoraVO asseguradora) throws Exception;

    /**
     * The handler receives the caller's own VO, so any field it rewrites, as
     * AsseguradoraServiceImpl does with activa, is visible to the caller after this returns.
     */
    public void modificaAsseguradora(AsseguradoraVO asseguradora)
    {
        if (asseguradora == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.service.AsseguradoraService.modificaAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO asseguradora) - 'asseguradora' can not be null");
        }
        try
        {
            this.handleModificaAsseguradora(asseguradora);
        }
        catch (Throwable th)
        {
            throw new AsseguradoraServiceException(
                "Error performing 'edu.garvenex.tfc.service.AsseguradoraService.modificaAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO asseguradora)' --> "
                    + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #modificaAsseguradora(AsseguradoraVO)}
     */
    protected abstract void handleModificaAsseguradora(AsseguradoraVO asseguradora) throws Exception;

    /**
     * Returns whatever PrincipalStore holds at the moment of the call; this class never sets or
     * checks it.
     */
    protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    /**
     * Looks the bean up by name on every call instead of keeping a reference, so each getMessage
     * overload performs one lookup; the cast throws ClassCastException if that bean is not a
     * MessageSource.
     */
    protected MessageSource getMessages()
    {
        return (MessageSource) BeanLocator.instance().getBean("messageSource");
    }

    protected String getMessage(String key)
    {
        // Passes null arguments and a null Locale to Spring's MessageSource.getMessage(String,
        // Object[], Locale), which throws NoSuchMessageException when no message exists for the
        // key.
        return getMessages().getMessage(key, null, null);
    }

    protected String getMessage(String key, Object[] arguments)
    {
        return getMessages().getMessage(key, arguments, null);
    }

    protected String getMessage(String key, Object[] arguments, Locale locale)
    {
        return getMessages().getMessage(key, arguments, locale);
    }

}
