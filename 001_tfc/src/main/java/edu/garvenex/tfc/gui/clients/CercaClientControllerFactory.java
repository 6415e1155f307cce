/*
 * Creates one CercaClientControllerImpl when the class loads and returns that same instance to
 * every caller.
 */
package edu.garvenex.tfc.gui.clients;

public class CercaClientControllerFactory {

    private static final CercaClientController INSTANCE;

    static {
        INSTANCE = new CercaClientControllerImpl();
    }

    public static final CercaClientController getCercaClientControllerInstance() {
        return INSTANCE;
    }
}
