package edu.garvenex.tfc.gui.tipusSiniestre;

import edu.garvenex.tfc.dto.CriteriaTipusSinistreVO;
import edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO;

/*
 * Form instance which contains the form properties for the 'CercaTipusSinistreForm' internal input pattern.
 *
 * The following is a brief description of what calls this use case: - DadesCercaTipusSinistre
 */
public interface CercaTipusSinistreForm {
    /**
     * Sets the value of criteriaTipusSinistre.
     * @param criteriaTipusSinistre The value for criteriaTipusSinistre.
     */
    public void setCriteriaTipusSinistre(
        CriteriaTipusSinistreVO criteriaTipusSinistre);

    /**
     * Gets the value of criteriaTipusSinistre.
     * @return Returns the value of criteriaTipusSinistre.
     */
    public CriteriaTipusSinistreVO getCriteriaTipusSinistre();

    /**
    * Reset criteriaTipusSinistre.
    */
    public void resetCriteriaTipusSinistre();

    /**
     * Sets the value of resultat.
     * @param resultat The value for resultat.
     */
    public void setResultat(ResultatCercaTipusSinistreVO resultat);

    /**
     * Gets the value of resultat.
     * @return Returns the value of resultat.
     */
    public ResultatCercaTipusSinistreVO getResultat();

    /**
    * Reset resultat.
    */
    public void resetResultat();
}
