package edu.garvenex.tfc.gui.asseguradores.alta;

public class AltaAsseguradoraControllerFactory
{

    /**
     * One instance, created when the class loads, serves every request. The controller must
     * therefore keep no per-request state in fields.
     */
    private static final AltaAsseguradoraController INSTANCE =
        new AltaAsseguradoraControllerImpl();

    /**
     * Gets the instance of AltaAsseguradoraController.
     *
     * @return the AltaAsseguradoraController instance.
     */
    public static final AltaAsseguradoraController getAltaAsseguradoraControllerInstance()
    {
        return INSTANCE;
    }
}
