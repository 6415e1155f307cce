package edu.garvenex.tfc.gui.common;

/**
 * <p>
 * Amb aquesta classe s'implementen les opcions dels desplegables
 * </p>
 */
public class Option implements java.io.Serializable, Comparable<Option> {
	private String optionValue;

	private String optionDisplay;

	/**
	 * Getter de l'identificador del camp
	 */
	public String getOptionValue(){
		return this.optionValue;
	}

	/**
	 * Setter de l'identificador del camp
	 */
	public void setOptionValue( final String theOptionValue ) {
		this.optionValue = theOptionValue;
	}

	/**
	 * Getter del valor comprensible per a l'usuari
	 */
	public String getOptionDisplay(){
		return this.optionDisplay;
	}

	/**
	 * Setter del valor comprensible per a l'usuari
	 */
	public void setOptionDisplay( final String theOptionDisplay ) {
		this.optionDisplay = theOptionDisplay;
	}

	public Option() {
	}

	/**
	 * Constructor d'Option amb l'identificador i el valor visible
	 */
	public Option( final String theOptionValue, final String theOptionDisplay ) {
		this.setOptionValue( theOptionValue );
		this.setOptionDisplay( theOptionDisplay );
	}

	// ordena por optionDisplay para poder ser usado con Collection.sort
	public int compareTo( final Option compareOption ) {

		// Ordering ignores case, so "apple" sorts before "Banana". Both optionDisplay values must
		// be non-null, or toLowerCase throws.
		final String compareString = compareOption.getOptionDisplay();

		return this.optionDisplay.toLowerCase().compareTo( compareString.toLowerCase() );

	}
}
