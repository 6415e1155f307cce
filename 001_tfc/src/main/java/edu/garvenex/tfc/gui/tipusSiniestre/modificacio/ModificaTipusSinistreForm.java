package edu.garvenex.tfc.gui.tipusSiniestre.modificacio;

import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

/**
 * Contract for saving a type. The controller reads getTipusSinistre and writes the outcome message
 * through setResultat.
 */
public interface ModificaTipusSinistreForm
{
	/**
	 * Sets the value of the resultat property.
	 */
	public void setResultat(ResultatAccioAjaxVO resultat);

	/**
	 * Gets the value of the resultat property.
	 */
	public ResultatAccioAjaxVO getResultat();

	/**
	 * Resets the resultat property.
	 */
	public void resetResultat();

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

}
