/*
 * Implements the Asseguradora handle methods by delegating to the injected AsseguradoraDao. A
 * string id is parsed to Long before loading, and search results are wrapped together with their
 * count. Creation builds a new entity through Asseguradora.Factory, and an update first normalises
 * activa and then converts the VO back to an entity. Every exception thrown here is wrapped by
 * AsseguradoraServiceBase.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.dbmodel.Asseguradora;
import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO;

import java.util.Collection;

public class AsseguradoraServiceImpl extends AsseguradoraServiceBase
{
    /**
     * @see edu.garvenex.tfc.service.AsseguradoraServiceBase#handleGetAsseguradora(java.lang.String)
     */
    protected AsseguradoraVO handleGetAsseguradora(String asseguradoraId) throws Exception
    {
        // Long.valueOf turns "42" into 42L and throws NumberFormatException for text such as
        // "abc". The DAO result is cast to AsseguradoraVO.
        return (AsseguradoraVO) this.getAsseguradoraDao().load(
            1, Long.valueOf(asseguradoraId));
    }

    /**
     * @see edu.garvenex.tfc.service.AsseguradoraServiceBase#handleCercaAsseguradores(edu.garvenex.tfc.dto.CriteriaAsseguradoraVO)
     */
    protected ResultatCercaAsseguradoraVO handleCercaAsseguradores(CriteriaAsseguradoraVO criteriaAsseguradora)
        throws Exception
    {
        // Obtenim els asseguradors que cumpleixen el criteri de cerca
        Collection<AsseguradoraVO> asseguradores = this.getAsseguradoraDao().findAsseguradoresByCriteria(
            1, criteriaAsseguradora);

        // Preparem el resultat de la cerca
        ResultatCercaAsseguradoraVO resultat = new ResultatCercaAsseguradoraVO();
        resultat.setElements(asseguradores);
        // totalRecords is simply the size of the returned collection, so three matches give
        // totalRecords 3; no separate count is fetched.
        resultat.setTotalRecords(asseguradores.size());

        return resultat;
    }

    /**
     * @see edu.garvenex.tfc.service.AsseguradoraServiceBase#handleAltaAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO)
     */
    protected void handleAltaAsseguradora(AsseguradoraVO asseguradora) throws Exception
    {
        // Only the getNom and getDescripcio values are copied, and the third factory argument is a
        // fixed true; activa and every other field of the VO are ignored on creation.
        this.getAsseguradoraDao().create(
            Asseguradora.Factory.newInstance(asseguradora.getNom(), asseguradora.getDescripcio(), true));
    }

    /**
     * @see edu.garvenex.tfc.service.AsseguradoraServiceBase#handleModificaAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO)
     */
    protected void handleModificaAsseguradora(AsseguradoraVO asseguradora) throws Exception
    {
        // Qualsevol valor no nul del paràmetre activa es considera actiu
        if (asseguradora.getActiva() == null)
        {
            // The caller's VO is rewritten in place before conversion, and a non-null false also
            // ends up as true.
            asseguradora.setActiva(false);
        }
        else
        {
            asseguradora.setActiva(true);
        }

        this.getAsseguradoraDao().update(this.getAsseguradoraDao().asseguradoraVOToEntity(asseguradora));
    }

}
