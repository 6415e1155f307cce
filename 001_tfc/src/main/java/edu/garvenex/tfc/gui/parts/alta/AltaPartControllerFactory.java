package edu.garvenex.tfc.gui.parts.alta;

/**
 * Factory for the creation of the instance for the AltaPartControllerImpl
 */
public class AltaPartControllerFactory
{
    /**
     * One instance is built when the class loads and shared by every request, so the controller
     * must hold no per-request state.
     */
    private static final AltaPartController INSTANCE = new AltaPartControllerImpl();

    /**
     * Gets the instance of the AltaPartControllerImpl
     */
    public static final AltaPartController getAltaPartControllerInstance()
    {
        return INSTANCE;
    }
}
