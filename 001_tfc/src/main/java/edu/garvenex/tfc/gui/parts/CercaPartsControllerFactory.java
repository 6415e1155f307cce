/*
 * Hands out one CercaPartsControllerImpl, created once when this class loads and shared by every
 * caller.
 */
package edu.garvenex.tfc.gui.parts;

public class CercaPartsControllerFactory
{
    private static final CercaPartsController INSTANCE = new CercaPartsControllerImpl();
    
    public static final CercaPartsController getCercaPartsControllerInstance()
    {
        return INSTANCE;
    }
}
