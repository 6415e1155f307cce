package edu.garvenex.tfc.gui.home.logout;

/**
 * LogoutControllerFactory
 */
public class LogoutControllerFactory {
    /**
     * The singleton logout controller.
     */
    private final static LogoutController INSTANCE =
        new LogoutControllerImpl();

    /**
     * Returns the singleton instance of the logout controller.
     *
     * @return the logout controller.
     */
    public static final LogoutController getLogoutControllerInstance() {
        return INSTANCE;
    }
}
