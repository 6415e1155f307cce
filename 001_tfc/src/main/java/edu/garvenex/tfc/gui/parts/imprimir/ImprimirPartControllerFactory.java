package edu.garvenex.tfc.gui.parts.imprimir;

/**
 * ImprimirPartControllerFactory
 * 
 */
public class ImprimirPartControllerFactory
{
    
    /**
     * The only instance for this controller
     */
    private static final ImprimirPartController INSTANCE = new ImprimirPartControllerImpl();
    
    /**
     * Gets the controller instance for this struts controller.
     *
     * @return the controller instance.
     */
    public static final ImprimirPartController getImprimirPartControllerInstance()
    {
        // One instance serves all requests, so the implementation must keep no per-request state
        // in fields.
        return INSTANCE;
    }

}
