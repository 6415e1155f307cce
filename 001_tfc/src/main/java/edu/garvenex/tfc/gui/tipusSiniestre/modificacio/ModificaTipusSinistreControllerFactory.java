package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

public class ModificaTipusSinistreControllerFactory
{
	/**
	 * A single instance is built when the class loads and is shared by every request, so
	 * implementations must keep no per-request state.
	 */
	private static final ModificaTipusSinistreController INSTANCE = new ModificaTipusSinistreControllerImpl();

	/**
	 * Gets the current instance of ModificaTipusSinistreController.
	 * @return ModificaTipusSinistreController the controller instance.
	 */
	public static final ModificaTipusSinistreController getModificaTipusSinistreControllerInstance()
	{
		return INSTANCE;
	}
}
