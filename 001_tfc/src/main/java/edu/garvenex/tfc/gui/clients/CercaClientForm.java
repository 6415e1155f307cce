/*
 * What the search controller needs from a form: it reads criteriaClient as input and writes the
 * search outcome through setResultat.
 */
package edu.garvenex.tfc.gui.clients;

import edu.garvenex.tfc.dto.CriteriaClientVO;
import edu.garvenex.tfc.dto.ResultatCercaClientVO;

public interface CercaClientForm {

    public void setResultat(ResultatCercaClientVO resultat);

    public ResultatCercaClientVO getResultat();

    public void resetResultat();

    public void setCriteriaClient(CriteriaClientVO criteriaClient);

    public CriteriaClientVO getCriteriaClient();

    public void resetCriteriaClient();
}
