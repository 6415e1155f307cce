package edu.garvenex.tfc.gui.parts.modificacio;

/**
 * Factory for ModificaPartController
 */
public class ModificaPartControllerFactory
{
    /**
     * One instance, built when the class loads, serves every request. The controller must
     * therefore keep no per-request state.
     */
    private static final ModificaPartController INSTANCE = new ModificaPartControllerImpl();

    /**
     * Returns an instance of ModificaPartController
     */
    public static final ModificaPartController getModificaPartControllerInstance()
    {
        return INSTANCE;
    }
}
