/*
 * Keeps one AltaUsuariControllerImpl, created when the class loads, and returns that same instance
 * to every caller.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

public class AltaUsuariControllerFactory {
	private final static AltaUsuariController INSTANCE = new AltaUsuariControllerImpl();

	/**
	 * @return the shared controller instance.
	 */
	public static final AltaUsuariController getAltaUsuariControllerInstance() {

		return INSTANCE;
	}
}
