package edu.garvenex.tfc.gui.clients.alta;

/**
 * Factory to get instances of created controllers used by the AltaClient use case.
 */
public class AltaClientControllerFactory {

    /**
     * The created instance of the AltaClientController.
     */
    private final static AltaClientController INSTANCE = new AltaClientControllerImpl();

    /**
     * Gets the defined instance of AltaClientController.
     *
     * @return the concrete instance implementing the AltaClientController.
     */
    public final static AltaClientController getAltaClientControllerInstance() {
        // One instance is created when this class loads and is shared by every request.
        // Implementations must therefore keep no per-request state in fields.
        return INSTANCE;
    }
}
