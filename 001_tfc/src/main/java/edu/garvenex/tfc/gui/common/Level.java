package edu.garvenex.tfc.gui.common;

/**
 * L'enum Level permet identificar el estat dels resultats. Associats amb {@link ResultatAccioAjaxVO}
 */
public enum Level {
	/**
	 * Declaration order does not give severity. ResultatAccioAjaxVO ranks Error above Warn, then
	 * Info, then Success.
	 */
	Error, Warn, Info, Success;
}
