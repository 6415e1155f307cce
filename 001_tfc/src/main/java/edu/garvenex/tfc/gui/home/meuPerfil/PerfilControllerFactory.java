package edu.garvenex.tfc.gui.home.meuPerfil;

/**
 * PerfilControllerFactory
 */
public class PerfilControllerFactory {
    /**
     * The singleton profile controller.
     */
    private final static PerfilController INSTANCE =
        new PerfilControllerImpl();

    /**
     * Returns the singleton instance of the profile controller.
     *
     * @return the profile controller.
     */
    public static final PerfilController getPerfilControllerInstance() {
        return INSTANCE;
    }
}
