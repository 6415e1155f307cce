package edu.garvenex.tfc.service;

/**
 * Unchecked exception that TipusSinistreService throws when a handle method fails; the cause is kept.
 */
public class TipusSinistreServiceException
    extends java.lang.RuntimeException
{

    public TipusSinistreServiceException(String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
