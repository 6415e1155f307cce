package edu.garvenex.tfc.gui.tipusSiniestre;

/**
 * Factory instance which returns the controller instance for the 'CercaTipusSinistreController' Use case controller.
 *
 * The following is a brief description of what calls this use case: - DadesCercaTipusSinistre
 */
public class CercaTipusSinistreControllerFactory {
    /**
     * Created once when the class loads and shared by every request, so the implementation must
     * keep no per-request state in fields.
     */
    private static final CercaTipusSinistreController INSTANCE = new CercaTipusSinistreControllerImpl();

    /**
     * Returns the instance of the 'CercaTipusSinistreController' use case controller.
     *
     * @return CercaTipusSinistreController the controller instance.
     */
    public static final CercaTipusSinistreController getCercaTipusSinistreControllerInstance() {
        return INSTANCE;
    }
}
