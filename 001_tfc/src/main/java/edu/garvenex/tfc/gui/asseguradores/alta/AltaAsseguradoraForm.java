package edu.garvenex.tfc.gui.asseguradores.alta;

import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

/**
 * Interficie del formulari d'Alta d'Asseguradores.
 */
public interface AltaAsseguradoraForm
{
    /**
     * Fixa el resultat de l'acció en la pantalla.
     *
     * @param resultat Resultat de l'acció en la pantalla.
     */
    void setResultat(ResultatAccioAjaxVO resultat);

    /**
     * Recupera el resultat de l'acció en la pantalla.
     *
     * @return Resultat de l'acció en la pantalla.
     */
    ResultatAccioAjaxVO getResultat();

    /**
     * Reseteja el resultat de l'acció en la pantalla.
     */
    void resetResultat();

    /**
     * Fixa les dades de la nova asseguradora.
     *
     * @param asseguradora Dades de la nova asseguradora.
     */
    void setAsseguradora(AsseguradoraVO asseguradora);

    /**
     * Recupera les dades de la nova asseguradora.
     *
     * @return Dades de la nova asseguradora.
     */
    AsseguradoraVO getAsseguradora();

    /**
     * Reseteja les dades de la nova asseguradora.
     */
    void resetAsseguradora();

}
