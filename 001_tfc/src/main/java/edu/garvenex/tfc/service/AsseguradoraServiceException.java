package edu.garvenex.tfc.service;

/**
 * Unchecked exception that AsseguradoraService throws when a handle method fails; the cause is kept.
 */
public class AsseguradoraServiceException
    extends java.lang.RuntimeException
{

    public AsseguradoraServiceException(String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
