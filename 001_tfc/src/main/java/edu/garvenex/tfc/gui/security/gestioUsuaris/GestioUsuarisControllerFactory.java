/*
 * Holds one GestioUsuarisControllerImpl, created when the class loads, and returns that same
 * instance to every caller.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris;

public class GestioUsuarisControllerFactory
{
    private static final GestioUsuarisController INSTANCE = new GestioUsuarisControllerImpl();
    public final static GestioUsuarisController getGestioUsuarisControllerInstance(){
        return GestioUsuarisControllerFactory.INSTANCE;
    } 
}
