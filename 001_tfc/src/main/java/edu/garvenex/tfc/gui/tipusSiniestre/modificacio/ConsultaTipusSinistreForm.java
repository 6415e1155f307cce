package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.dto.TipusSinistreVO;

/**
 * Contract for loading a type by id. The controller reads getId and stores the result through
 * setTipusSinistre.
 */
public interface ConsultaTipusSinistreForm
{
	/**
	 * Sets the value of the tipusSinistre property.
	 */
	public void setTipusSinistre(TipusSinistreVO tipusSinistre);

	/**
	 * Gets the value of the tipusSinistre property.
	 */
	public TipusSinistreVO getTipusSinistre();

	/**
	 * Resets the tipusSinistre property.
	 */
	public void resetTipusSinistre();

	/**
	 * Sets the value of the id property.
	 */
	public void setId(String id);

	/**
	 * Gets the value of the id property.
	 */
	public String getId();

	/**
	 * Resets the id property.
	 */
	public void resetId();

}
