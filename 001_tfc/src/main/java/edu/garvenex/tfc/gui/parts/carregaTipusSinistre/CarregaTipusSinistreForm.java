package edu.garvenex.tfc.gui.parts.carregaTipusSinistre;

import edu.garvenex.tfc.gui.common.SelectBox;

/**
 * Form view used by the controller: it only sets, reads or clears the select box, so any form
 * implementing these three methods can be loaded.
 */
public interface CarregaTipusSinistreForm
{

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the select box</li>
	 *   <li>Initialization of the select box.</li>
	 *   <li>Loaded using the method carregar tipus sinistre.</li>
	 * </ul>
	 *
	 */
	public void setSelectResultat(SelectBox selectResultat);

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the select box</li>
	 *   <li>Initialization of the select box.</li>
	 *   <li>Loaded using the method carregar tipus sinistre.</li>
	 * </ul>
	 *
	 */
	public SelectBox getSelectResultat();

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the select box</li>
	 *   <li>Initialization of the select box.</li>
	 *   <li>Loaded using the method carregar tipus sinistre.</li>
	 * </ul>
	 *
	 */
	public void resetSelectResultat();


}
