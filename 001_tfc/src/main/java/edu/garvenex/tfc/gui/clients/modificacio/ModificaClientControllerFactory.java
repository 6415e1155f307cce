package edu.garvenex.tfc.gui.clients.modificacio;

/**
 * Factoria pel <code>Controller</code> <code>ModificaClientController</code>
 */
public class ModificaClientControllerFactory {

    /**
     * La instància del controller.
     */
    private static final ModificaClientController INSTANCE = new ModificaClientControllerImpl();

    /**
     * Retorna la referència al controller.
     * @return Referència al controller
     */
    public static final ModificaClientController getModificaClientControllerInstance() {
        return INSTANCE;
    }
    
}
