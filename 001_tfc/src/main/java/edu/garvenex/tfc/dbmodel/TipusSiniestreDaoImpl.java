package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.dto.TipusSinistreVO;

/**
 * @see edu.garvenex.tfc.dbmodel.TipusSiniestre
 */
public class TipusSiniestreDaoImpl
    extends edu.garvenex.tfc.dbmodel.TipusSiniestreDaoBase
{
    /**
     * Hook for project-specific mapping; currently the generated copy only.
     */
    @Override
    public void toTipusSinistreVO(
        edu.garvenex.tfc.dbmodel.TipusSiniestre source, 
        edu.garvenex.tfc.dto.TipusSinistreVO target)
    {
        super.toTipusSinistreVO(source, target);
    }

    @Override
    public edu.garvenex.tfc.dto.TipusSinistreVO toTipusSinistreVO(final edu.garvenex.tfc.dbmodel.TipusSiniestre entity)
    {
        return super.toTipusSinistreVO(entity);
    }
	/**
	 * Retrieves the entity object that is associated with the specified value object
	 * from the object store. If no such entity object exists in the object store,
	 * a new, blank entity is created
	 */
	private TipusSiniestre loadTipusSiniestreFromTipusSinistreVO(TipusSinistreVO tipusSinistreVO)
	{
		// A null id or an id with no stored row yields a new blank entity. The Integer id is
		// widened to Long for the lookup.
		TipusSiniestre tipusSiniestre = null;
		if (tipusSinistreVO.getId() != null)
		{
			tipusSiniestre = this.load(Long.valueOf(tipusSinistreVO.getId().intValue()));
		}
		if (tipusSiniestre == null)
		{
			tipusSiniestre = TipusSiniestre.Factory.newInstance();
		}
		return tipusSiniestre;
	}


	public TipusSiniestre tipusSinistreVOToEntity(TipusSinistreVO tipusSinistreVO)
	{
		TipusSiniestre entity = this.loadTipusSiniestreFromTipusSinistreVO(tipusSinistreVO);
		// copyIfNull is true, so null fields in the VO clear the values of a loaded entity.
		this.tipusSinistreVOToEntity(tipusSinistreVO, entity, true);
		return entity;
	}

	/**
	 * Delegates to the base copy; override point for extra attributes.
	 */
	@Override
	public void tipusSinistreVOToEntity(
			TipusSinistreVO source,
			TipusSiniestre target,
			boolean copyIfNull)
	{
		super.tipusSinistreVOToEntity(source, target, copyIfNull);
	}
}
