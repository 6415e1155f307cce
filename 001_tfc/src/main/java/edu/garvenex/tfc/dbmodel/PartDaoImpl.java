package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.CriteriaSearch;
import edu.garvenex.tfc.CriteriaSearchParameter;
import edu.garvenex.tfc.dto.CriteriaPartVO;
import edu.garvenex.tfc.dto.PartVO;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;

/**
 * Acceso a datos para la entidad definida en: {@link edu.garvenex.tfc.dbmodel.Part}.
 * 
 * @see edu.garvenex.tfc.dbmodel.Part
 */
public class PartDaoImpl
	extends PartDaoBase
{
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#toPartVO(edu.garvenex.tfc.dbmodel.Part, edu.garvenex.tfc.dto.PartVO)
	 */
	@Override
	public void toPartVO(Part source, PartVO target)
	{
		super.toPartVO(source, target);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#toPartVO(edu.garvenex.tfc.dbmodel.Part)
	 */
	@Override
	public PartVO toPartVO(Part entity)
	{
		return super.toPartVO(entity);
	}
	
	/**
	 * Retrieves the entity object that is associated with the specified value object from the object store. If no such entity
	 * object exists in the object store, a new, blank entity is created
	 */
	private Part loadPartFromPartVO(PartVO partVO)
	{
		// A VO without an id loads nothing; the int id is widened to a Long for load.
		Part part = partVO.getId() == null ? null : this.load(partVO.getId().longValue());
		if (part == null)
		{
			// The new instance is not saved; the caller must still create or update it.
			part = Part.Factory.newInstance();
		}
		return part;
	}
	
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#partVOToEntity(edu.garvenex.tfc.dto.PartVO)
	 */
	@Override
	public Part partVOToEntity(PartVO partVO)
	{
		// Associations are resolved first and scalar fields copied after. Each association and its
		// id must be non-null in the VO, or a NullPointerException is thrown.
		Part entity = this.loadPartFromPartVO(partVO);

		// Buscar el tipo de siniestro por su Id
		TipusSiniestre tipus = ((TipusSiniestre) getHibernateTemplate().find(
				"FROM edu.garvenex.tfc.dbmodel.TipusSiniestre WHERE id = "
						+ partVO.getTipusSinistre().getId().toString()).get(0));
		// The first row of the lookup is used; an id with no matching TipusSiniestre throws
		// IndexOutOfBoundsException.
		entity.setTipusSinistre(tipus);

		// Buscar la asegurado por su Id
		Asseguradora asseguradora = ((Asseguradora) getHibernateTemplate().find(
				"FROM edu.garvenex.tfc.dbmodel.Asseguradora WHERE id = "
						+ partVO.getAsseguradora().getId().toString()).get(0));
		// An unknown Asseguradora id likewise throws IndexOutOfBoundsException.
		entity.setAsseguradora(asseguradora);

		// Buscar el cliente por su Id
		Client client = ((Client) getHibernateTemplate().find(
				"FROM edu.garvenex.tfc.dbmodel.Client WHERE id = "
						+ partVO.getClient().getId().toString()).get(0));
		// An unknown Client id likewise throws IndexOutOfBoundsException.
		entity.setClient(client);

		// La parte se transforma libremente, a excepción de las asociaciones, 
		// estas ya se han transformado en su totalidad.
		this.partVOToEntity(partVO, entity, true);

		// The copy above used copyIfNull true, so null scalar fields in the VO have overwritten
		// the entity's values.
		return entity;
	}
	
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#partVOToEntity(edu.garvenex.tfc.dto.PartVO, edu.garvenex.tfc.dbmodel.Part, boolean)
	 */
	@Override
	public void partVOToEntity(
		PartVO source,
		Part target,
		boolean copyIfNull)
	{
		super.partVOToEntity(source, target, copyIfNull);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#findPartsByCriteria(edu.garvenex.tfc.dto.CriteriaPartVO)
	 */
	@Override
	public Collection findPartsByCriteria(CriteriaPartVO criteria)
	{		
		return this.findPartsByCriteria(0, criteria);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#findPartsByCriteria(int, edu.garvenex.tfc.dto.CriteriaPartVO)
	 */
	@Override
	public Collection findPartsByCriteria(int transform, CriteriaPartVO criteria)
	{
		return this.findPartsByCriteria(transform, -1, -1, criteria);
	}
	
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#findPartsByCriteria(int, int, int, edu.garvenex.tfc.dto.CriteriaPartVO)
	 */
	@Override
	public Collection findPartsByCriteria(final int transform, int pageNumber, int pageSize,
		CriteriaPartVO criteria)
	{
		CriteriaSearch criteriaSearch = null;

		try
		{
			criteriaSearch = new CriteriaSearch(super.getSession(false), PartImpl.class);
			// Configurar busqueda
			criteriaSearch.getConfiguration().setFirstResult(criteria.getFirstResult());
			criteriaSearch.getConfiguration().setFetchSize(criteria.getFetchSize());
			criteriaSearch.getConfiguration().setMaximumResultSize(
				criteria.getMaximumResultSize());

			// The page values override the criteria's first result and maximum size only when both
			// are positive.
			if (pageNumber > 0 && pageSize > 0)
			{
				criteriaSearch.getConfiguration().setFirstResult(
					new Integer(calculateFirstResult(pageNumber, pageSize)));
				criteriaSearch.getConfiguration().setMaximumResultSize(new Integer(pageSize));
			}
			// Parametros búsqueda
			CriteriaSearchParameter criteriaSearchParameter1 = new CriteriaSearchParameter(
				criteria.getCodiPart(), "codiPart");
			criteriaSearch.addParameter(criteriaSearchParameter1);
			CriteriaSearchParameter criteriaSearchParameter2 = new CriteriaSearchParameter(
				criteria.getDataSinistre(), "dataSinistre");
			criteriaSearch.addParameter(criteriaSearchParameter2);
			CriteriaSearchParameter criteriaSearchParameter3 = new CriteriaSearchParameter(
				criteria.getObert(), "obert");
			criteriaSearch.addParameter(criteriaSearchParameter3);

			// Busqueda por tipo de siniestro (id enlazado como parámetro)
			if (StringUtils.isNotEmpty(criteria.getTipusSinistre()))
			{
				// The id string must parse as a Long (otherwise NumberFormatException), and it
				// must match a row (otherwise IndexOutOfBoundsException). It is bound as a query
				// parameter.
				CriteriaSearchParameter criteriaSearchParameter4 = new CriteriaSearchParameter(
					getHibernateTemplate().find(
						"FROM edu.garvenex.tfc.dbmodel.TipusSiniestre WHERE id = ?",
								Long.valueOf(criteria.getTipusSinistre())).get(0), "tipusSinistre");
				criteriaSearch.addParameter(criteriaSearchParameter4);
			}

			// Busqueda por asegurado
			if (StringUtils.isNotEmpty(criteria.getAsseguradora()))
			{
				CriteriaSearchParameter criteriaSearchParameter5 = new CriteriaSearchParameter(
					getHibernateTemplate().find(
						"FROM edu.garvenex.tfc.dbmodel.Asseguradora WHERE id = ?",
								Long.valueOf(criteria.getAsseguradora())).get(0), "asseguradora");
				criteriaSearch.addParameter(criteriaSearchParameter5);
			}

			// Busqueda por cliente
			if (StringUtils.isNotEmpty(criteria.getClient()))
			{
				CriteriaSearchParameter criteriaSearchParameter6 = new CriteriaSearchParameter(
					getHibernateTemplate().find(
						"FROM edu.garvenex.tfc.dbmodel.Client WHERE id = ?",
								Long.valueOf(criteria.getClient()))
							.get(0), "client");
				criteriaSearch.addParameter(criteriaSearchParameter6);
			}

			// Lanzar la búsquda
			List results = criteriaSearch.executeAsList();
			// Transformed in place, as in PartDaoBase.
			this.transformEntities(transform, results);
			return results;
		}
		catch (HibernateException ex)
		{
			// Rethrown as Spring's DataAccessException hierarchy.
			throw super.convertHibernateAccessException(ex);
		}
	}

}
