/*
 * Contract the insurer controller writes to, so it sets the result box without depending on the
 * Struts form class.
 */
package edu.garvenex.tfc.gui.parts.carregaAsseguradores;

import edu.garvenex.tfc.gui.common.SelectBox;

public interface CarregaAsseguradoresForm {

	public void setSelectResultat(SelectBox selectResultat);

	public SelectBox getSelectResultat();
	public void resetSelectResultat();
}
