package edu.garvenex.tfc.service;

/**
 * Unchecked exception that ClientService throws when a handle method fails; the cause is kept.
 */
public class ClientServiceException
    extends java.lang.RuntimeException
{

    public ClientServiceException(String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
