package edu.garvenex.tfc.gui.tipusSiniestre.alta;

/**
 * Retorna el factory d'instàncies de l'acció amb identificador 'AltaTipusSinistreControllerImpl'
 */
public class AltaTipusSinistreControllerFactory
{
    /**
     * One shared instance, built when the class loads. Every request uses it, so the controller
     * must keep no per-request state.
     */
    private static final AltaTipusSinistreController INSTANCE = 
        new AltaTipusSinistreControllerImpl();

    /**
     * Returns an instance of the AltaTipusSinistreControllerImpl
     * 
     * @return the AltaTipusSinistreControllerImpl instance.
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreControllerImpl
     */
    public static final AltaTipusSinistreController getAltaTipusSinistreControllerInstance()
    {
        return INSTANCE;
    }
}
