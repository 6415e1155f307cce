/*
 * Wraps every ClientService operation in the same way. A null argument is rejected with
 * IllegalArgumentException, and otherwise the matching abstract handle method is called. Any
 * Throwable that method throws becomes a ClientServiceException naming the operation and keeping
 * the original as cause. The ClientDao arrives through setClientDao and is handed to subclasses by
 * getClientDao. The remaining helpers expose the current Principal and messages resolved through
 * the messageSource bean.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.BeanLocator;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.dbmodel.ClientDao;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaClientVO;
import edu.garvenex.tfc.dto.ResultatCercaClientVO;

import java.security.Principal;
import java.util.Locale;

import org.springframework.context.MessageSource;

public abstract class ClientServiceBase implements ClientService
{
    /**
     * Null until setClientDao is called; a handler that uses it before then throws
     * NullPointerException, which the public method rewraps as ClientServiceException.
     */
    private ClientDao clientDao;

    public void setClientDao(ClientDao clientDao)
    {
        this.clientDao = clientDao;
    }

    protected ClientDao getClientDao()
    {
        return this.clientDao;
    }

    public ResultatCercaClientVO cercaClients(CriteriaClientVO criteriaClient)
    {
        // Checked outside the try block, so this IllegalArgumentException is not converted into a
        // ClientServiceException.
        if (criteriaClient == null)
        {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.ClientService.cercaClients(edu.garvenex.tfc.dto.CriteriaClientVO criteriaClient)"
                            + " - 'criteriaClient' can not be null");
        }
        try
        {
            return this.handleCercaClients(criteriaClient);
        }
        catch (Throwable th)
        {
            // Because Throwable is caught, Errors are rewrapped too; the message is the fixed
            // prefix followed by th.toString().
            throw new ClientServiceException("Error performing 'edu.garvenex.tfc.service.ClientService.cercaClients(edu.garvenex.tfc.dto.CriteriaClientVO criteriaClient)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #cercaClients(edu.garvenex.tfc.dto.CriteriaClientVO)}
     */
    protected abstract ResultatCercaClientVO handleCercaClients(CriteriaClientVO criteriaClient) throws Exception;

    public ClientVO getClient(String clientId)
    {
        if (clientId == null)
        {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.ClientService.getClient(java.lang.String clientId)"
                            + " - 'clientId' can not be null");
        }
        try
        {
            return this.handleGetClient(clientId);
        }
        catch (Throwable th)
        {
            // For example, getClient("x7") ends here, with the NumberFormatException thrown by
            // Long.valueOf in ClientServiceImpl kept as the cause.
            throw new ClientServiceException("Error performing 'edu.garvenex.tfc.service.ClientService.getClient(java.lang.String clientId)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #getClient(java.lang.String)}
     */
    protected abstract ClientVO handleGetClient(String clientId) throws Exception;

    public void altaClient(ClientVO client)
    {
        if (client == null)
        {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.ClientService.altaClient(edu.garvenex.tfc.dto.ClientVO client)"
                            + " - 'client' can not be null");
        }
        try
        {
            this.handleAltaClient(client);
        }
        catch (Throwable th)
        {
            throw new ClientServiceException("Error performing 'edu.garvenex.tfc.service.ClientService.altaClient(edu.garvenex.tfc.dto.ClientVO client)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #altaClient(edu.garvenex.tfc.dto.ClientVO)}
     */
    protected abstract void handleAltaClient(ClientVO client) throws Exception;

    public void modificaClient(ClientVO client)
    {
        if (client == null)
        {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.ClientService.modificaClient(edu.garvenex.tfc.dto.ClientVO client)"
                            + " - 'client' can not be null");
        }
        try
        {
            // handleModificaClient receives the caller's ClientVO and may rewrite its fields, so
            // the caller sees those changes afterwards.
            this.handleModificaClient(client);
        }
        catch (Throwable th)
        {
            throw new ClientServiceException("Error performing 'edu.garvenex.tfc.service.ClientService.modificaClient(edu.garvenex.tfc.dto.ClientVO client)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #modificaClient(edu.garvenex.tfc.dto.ClientVO)}
     */
    protected abstract void handleModificaClient(ClientVO client) throws Exception;

    protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    protected MessageSource getMessages()
    {
        // Fetches the bean through BeanLocator on every call; nothing is cached in this class.
        return (MessageSource) BeanLocator.instance().getBean("messageSource");
    }

    protected String getMessage(String key)
    {
        // Passes null arguments and a null Locale straight through; Spring's
        // MessageSource.getMessage throws NoSuchMessageException for an unknown key.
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
