package edu.garvenex.tfc.service;

/**
 * Unchecked exception that PartService throws when a handle method fails; the cause is kept.
 */
public class PartServiceException
    extends java.lang.RuntimeException
{

    public PartServiceException(String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
