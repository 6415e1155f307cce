/*
 * Contract through which carregaRols hands the built role select box to its form.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

import edu.garvenex.tfc.gui.common.SelectBox;

public interface CarregaRolsForm {
	public void setSelectResultat(SelectBox selectResultat);
	public SelectBox getSelectResultat();
	public void resetSelectResultat();
}
