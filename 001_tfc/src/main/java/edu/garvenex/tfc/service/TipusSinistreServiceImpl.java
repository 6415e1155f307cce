/*
 * Implements the claim-type handle methods on top of TipusSiniestreDao: it looks a type up by
 * numeric id, wraps a criteria search in a result VO, creates a type from the VO's name, and
 * updates a type from the whole VO.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.dbmodel.TipusSiniestre;
import edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO;
import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.dto.security.UserVO;

import java.util.Collection;

public class TipusSinistreServiceImpl
    extends TipusSinistreServiceBase
{

    /**
     * @see edu.garvenex.tfc.service.TipusSinistreService#getTipusSinistre(java.lang.String)
     */
    protected edu.garvenex.tfc.dto.TipusSinistreVO handleGetTipusSinistre(java.lang.String tipusSinistreId)
        throws java.lang.Exception
    {
        // Long.valueOf throws NumberFormatException for an id such as "abc", which the base method
        // rethrows as TipusSinistreServiceException.
        return (edu.garvenex.tfc.dto.TipusSinistreVO) getTipusSiniestreDao().load(
            1, Long.valueOf(tipusSinistreId));
    }

    /**
     * @see edu.garvenex.tfc.service.TipusSinistreService#cercaTipusSinistre(edu.garvenex.tfc.dto.CriteriaTipusSinistreVO)
     */
    protected edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO handleCercaTipusSinistre(
        edu.garvenex.tfc.dto.CriteriaTipusSinistreVO criteriaTipusSinistre)
        throws java.lang.Exception
    {
        // Cerca els tipus de sinistre que compleixen el criteri
        Collection<UserVO> tipus = getTipusSiniestreDao().findTipusSinistreByCriteria(1,
            criteriaTipusSinistre);
        ResultatCercaTipusSinistreVO resultat = new ResultatCercaTipusSinistreVO();
        resultat.setElements(tipus);
        // The total is taken from the same collection just stored as elements.
        resultat.setTotalRecords(tipus.size());
        return resultat;
    }

    @Override
    protected void handleAltaTipusSinistre(TipusSinistreVO tipusSinistre)
        throws Exception
    {
        // Only the name is read from the VO; the second factory argument is the literal true,
        // whatever the VO holds.
        getTipusSiniestreDao().create(TipusSiniestre.Factory.newInstance(tipusSinistre.getNom(), true));
    }

    @Override
    protected void handleModificaTipusSinistre(TipusSinistreVO tipusSinistre)
        throws Exception
    {
        // Any non-null actiu, even one holding false, becomes true, and only null becomes false;
        // the VO is changed in place before it is converted to an entity.
        tipusSinistre.setActiu(tipusSinistre.getActiu() == null ? false : true);
        getTipusSiniestreDao().update(getTipusSiniestreDao().tipusSinistreVOToEntity(tipusSinistre));
    }

}
