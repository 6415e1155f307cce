package edu.garvenex.tfc.gui.parts.carregaTipusSinistre;

public class CarregaTipusSinistreControllerFactory
{
    
    /**
     * The only instance for this controller
     */
    private static final CarregaTipusSinistreController INSTANCE = new CarregaTipusSinistreControllerImpl();
    
    /**
     * Gets the controller instance for this struts controller.
     *
     * @return the controller instance.
     */
    public static final CarregaTipusSinistreController getCarregaTipusSinistreControllerInstance()
    {
        // Every request gets this one shared instance, so implementations must hold no per-request
        // state in fields.
        return INSTANCE;
    }
}
