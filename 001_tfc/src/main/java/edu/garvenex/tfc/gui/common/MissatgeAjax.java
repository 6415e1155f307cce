package edu.garvenex.tfc.gui.common;

import java.io.Serializable;

/**
 * Objecte de transferencia relativa a les peticions Ajax, concretament relacionat amb el resultat d'una operació
 */
public class MissatgeAjax implements Serializable {

	/**
	 * Fixed so serialized messages stay readable. Change it only when the serialized form changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/** codi del missatge */
	private String codiMissatge;

	/** Array de parametres associats al missatge */
	private String[] parametres;

	/** Descriptiu del estat d'execució de l'acció */
	private Level level;

	public String getCodiMissatge() {
		return codiMissatge;
	}

	public void setCodiMissatge(final String codiExcepcio) {
		codiMissatge = codiExcepcio;
	}

	public String[] getParametres() {
		return parametres;
	}

	public void setParametres(final String[] parametres) {
		this.parametres = parametres;
	}

	/** @see Level
	 */
	public Level getLevel() {
		return level;
	}

	/** @see Level
	 */
	public void setLevel(final Level level) {
		this.level = level;
	}

	/**
	 * Per serialització
	 */
	public MissatgeAjax() {

	}

	/**
	 * The parameter array is stored as given, not copied. level must not be null if the message is
	 * passed to ResultatAccioAjaxVO.addMessage, whose switch would throw.
	 */
	public MissatgeAjax(final String codiMissatge, final String[] parametres, final Level level) {
		this.codiMissatge = codiMissatge;
		this.parametres = parametres;
		this.level = level;
	}

}
