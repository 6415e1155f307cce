package edu.garvenex.tfc.gui.tipusSiniestre.alta;

/**
 * This interface helps shield your code from changes that may happen to the
 * View layer. You should coordinate with your presentation tier developers to
 * "hide" all View related information into this interface, such as ActionForm
 * and/or UIComponent attributes.
 */
public interface AltaTipusSinistreForm
{
    /**
     * The setter for the resultat property.
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreDadesAltaTipusSinistreFormImpl#setResultat
     */
    public abstract void setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat);

    /**
     * The getter for the resultat property.
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreDadesAltaTipusSinistreFormImpl#getResultat
     */
    public abstract edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO getResultat();

    /**
     * The reset() method for the resultat property.
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreDadesAltaTipusSinistreFormImpl#resetResultat
     */
    public abstract void resetResultat();

    /**
     * The setter for the tipusSinistre property.
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreDadesAltaTipusSinistreFormImpl#setTipusSinistre
     */
    public abstract void setTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre);

    /**
     * The getter for the tipusSinistre property.
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreDadesAltaTipusSinistreFormImpl#getTipusSinistre
     */
    public abstract edu.garvenex.tfc.dto.TipusSinistreVO getTipusSinistre();

    /**
     * The reset() method for the tipusSinistre property.
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreDadesAltaTipusSinistreFormImpl#resetTipusSinistre
     */
    public abstract void resetTipusSinistre();
}
