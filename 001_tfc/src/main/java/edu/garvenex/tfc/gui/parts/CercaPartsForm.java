package edu.garvenex.tfc.gui.parts;

/**
 * <p>
 * An interface containing results and criteria accessors for the &#60;cerca parts&#62; use case.
 * </p>
 */
public interface CercaPartsForm
{
    /**
     * Sets the resultat property which will hold an results instance.
     */
    public void setResultat(edu.garvenex.tfc.dto.ResultatCercaPartVO resultat);

    /**
     * Gets the resultat property which will hold an results instance.
     */
    public edu.garvenex.tfc.dto.ResultatCercaPartVO getResultat();

    /**
     * Resets the resultat property which will hold an results instance.
     */
    public void resetResultat();

    /**
     * Sets the criteriaPart property which will hold an criteria instance.
     */
    public void setCriteriaPart(edu.garvenex.tfc.dto.CriteriaPartVO criteriaPart);

    /**
     * Gets the criteriaPart property which will hold an criteria instance.
     */
    public edu.garvenex.tfc.dto.CriteriaPartVO getCriteriaPart();

    /**
     * Resets the criteriaPart property which will hold an criteria instance.
     */
    public void resetCriteriaPart();

}
