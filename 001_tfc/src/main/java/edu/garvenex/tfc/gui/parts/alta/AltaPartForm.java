/*
 * Declares the five properties the AltaPart controller works with, each as a reset, setter and
 * getter trio; the implementing form's reset sets the property to null. The controller reads part
 * and the three ids and writes only resultat.
 */
package edu.garvenex.tfc.gui.parts.alta;

/**
 * Interfaz que conté els getters/setters de les properties del formulari
 */
public interface AltaPartForm
{
    public void resetAsseguradoraId();
    public void setAsseguradoraId(java.lang.String asseguradoraId);
    public java.lang.String getAsseguradoraId();
    public void resetPart();
    public void setPart(edu.garvenex.tfc.dto.PartVO part);
    public edu.garvenex.tfc.dto.PartVO getPart();
    public void resetResultat();
    public void setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat);
    public edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO getResultat();
    public void resetTipusSinistreId();
    public void setTipusSinistreId(java.lang.String tipusSinistreId);
    public java.lang.String getTipusSinistreId();
    public void resetClientId();
    public void setClientId(java.lang.String clientId);
    public java.lang.String getClientId();
}
