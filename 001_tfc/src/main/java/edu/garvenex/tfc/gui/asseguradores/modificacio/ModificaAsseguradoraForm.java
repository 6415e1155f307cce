/*
 * Contract the controller's update uses: it reads the insurer to save and stores the result
 * message holder back through these accessors.
 */
package edu.garvenex.tfc.gui.asseguradores.modificacio;

public interface ModificaAsseguradoraForm {
    public void setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat);

    public edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO getResultat();

    public void resetResultat();

    public void setAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO asseguradora);

    public edu.garvenex.tfc.dto.AsseguradoraVO getAsseguradora();

    public void resetAsseguradora();

}
