package edu.garvenex.tfc.service.security;

/**
 * Unchecked exception that SecurityService throws when a handle method fails; the cause is kept.
 */
public class SecurityServiceException
    extends java.lang.RuntimeException
{

    public SecurityServiceException(String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
