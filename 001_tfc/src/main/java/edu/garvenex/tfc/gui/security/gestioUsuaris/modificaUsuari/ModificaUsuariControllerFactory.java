package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

public class ModificaUsuariControllerFactory
{
	/**
	 * Singleton instance
	 */
	private final static ModificaUsuariController INSTANCE = new ModificaUsuariControllerImpl();
	

	/**
	 * Gets a reference to the statically held instance of the implementation of ModificaUsuariController.
	 *
	 * @return ModificaUsuariController the singleton instance
	 */
	public static final ModificaUsuariController getModificaUsuariControllerInstance()
	{
		// Every action shares this single instance across concurrent requests, so the controller
		// must keep no per-request state in fields.
		return INSTANCE;
	}
}
