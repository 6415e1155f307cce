/*
 * Lists what the search controller needs on a form: the criteria it reads, the result it writes,
 * and a reset method for each, which the implementation shown makes set that value to null.
 */
package edu.garvenex.tfc.gui.asseguradores;

import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO;

public interface CercaAsseguradoraForm
{

    public void setResultat(ResultatCercaAsseguradoraVO resultat);
    public ResultatCercaAsseguradoraVO getResultat();
    public void resetResultat();
    public void setCriteriaAsseguradora(CriteriaAsseguradoraVO criteriaAsseguradora);
    public CriteriaAsseguradoraVO getCriteriaAsseguradora();
    public void resetCriteriaAsseguradora();

}
