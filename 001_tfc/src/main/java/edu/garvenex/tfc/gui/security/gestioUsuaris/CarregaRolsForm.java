package edu.garvenex.tfc.gui.security.gestioUsuaris;

import edu.garvenex.tfc.gui.common.SelectBox;

/**
 * Formulari per carregar els rols 
 *
 */
public interface CarregaRolsForm
{

    /**
     * Setter del resultat de la carrega
     * @param sb Resultat de la carrega
     */
    void setSelectResultat(SelectBox sb);

    /**
     * Getter del resultat de la carrega
     * @return Resultat de la carrega
     */
    SelectBox getSelectResultat();

    /**
     * Esborra el resultat de la carrega
     */
    void resetSelectResultat();

}
