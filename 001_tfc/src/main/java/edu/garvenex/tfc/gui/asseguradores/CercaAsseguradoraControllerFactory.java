/*
 * Hands out one CercaAsseguradoraControllerImpl, created at class load, shared by every caller and
 * request.
 */
package edu.garvenex.tfc.gui.asseguradores;

public class CercaAsseguradoraControllerFactory
{

    private static final CercaAsseguradoraController INSTANCE = new CercaAsseguradoraControllerImpl();

    public static final CercaAsseguradoraController getCercaAsseguradoraControllerInstance()
    {
        return INSTANCE;
    }

}
