package edu.garvenex.tfc.gui.parts.tancar;

/**
 * This class creates an unique instance of the controller implementation in order to delegate front controller responsibility to it.
 */
public class TancaPartControllerFactory {

	/**
	 * Created once at class load and shared by every request and thread.
	 */
	private static final TancaPartController INSTANCE = new TancaPartControllerImpl();

	public static final TancaPartController getTancaPartControllerInstance() {
		return INSTANCE;
	}

}
