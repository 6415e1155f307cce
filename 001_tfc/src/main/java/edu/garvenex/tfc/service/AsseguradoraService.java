/*
 * Declares the operations on Asseguradora records: load one by a string id, search with a criteria
 * object, and create or update one from an AsseguradoraVO.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO;

public interface AsseguradoraService
{
    public AsseguradoraVO getAsseguradora(String asseguradoraId);
    public ResultatCercaAsseguradoraVO cercaAsseguradores(CriteriaAsseguradoraVO criteriaAsseguradora);
    public void altaAsseguradora(AsseguradoraVO asseguradora);
    public void modificaAsseguradora(AsseguradoraVO asseguradora);
}
