/*
 * Form view that the carregaRols controller writes its role SelectBox into;
 * AltaUsuariDadesCarregaRolsFormImpl implements it.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.gui.common.SelectBox;

public interface CarregaRolsForm {

	public abstract void setSelectResultat(SelectBox selectResultat);

	public abstract SelectBox getSelectResultat();

	public abstract void resetSelectResultat();

}
