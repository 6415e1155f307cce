package edu.garvenex.tfc.gui.asseguradores.modificacio;

/**
 * @see ModificaAsseguradoraController
 */
public class ModificaAsseguradoraControllerFactory
{
    /**
     * @return the controller instance
     */
    public static final ModificaAsseguradoraController getModificaAsseguradoraControllerInstance()
    {
        // The same controller is shared by every request, so the controller must hold no
        // per-request state.
        return INSTANCE;
    }

    /**
     * The instance of the controller managed by this factory.
     */
    private static final ModificaAsseguradoraController INSTANCE = new ModificaAsseguradoraControllerImpl();
}
