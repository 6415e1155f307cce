package edu.garvenex.tfc.gui.home;

/**
 * Factoria pels serveis Home.
 * 
 */
public class HomeControllerFactory {

	/** Instancia de HomeController */
	private final static HomeController INSTANCE = new HomeControllerImpl();

	/**
	 * Obte el controller de home
	 * 
	 * @return HomeController
	 */
	public static final HomeController getHomeControllerInstance() {
		// Every request shares this one controller, so implementations must not hold per-request
		// state in fields.
		return INSTANCE;
	}
}
