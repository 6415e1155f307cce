package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.CriteriaSearch;
import edu.garvenex.tfc.CriteriaSearchParameter;
import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.PropertySearch;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.CriteriaPartVO;
import edu.garvenex.tfc.dto.PartVO;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * DAO para la entidad definida en: {@link edu.garvenex.tfc.dbmodel.Part}.
 * 
 * Conector de entidad con la BD.
 * 
 * @see edu.garvenex.tfc.dbmodel.Part
 */
public abstract class PartDaoBase extends HibernateDaoSupport implements PartDao
{
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#load(int, java.lang.Long)
	 */
	public java.lang.Object load(final int transform, final Long id)
	{
		// Rejected here so the caller gets this message instead of a null id reaching Hibernate.
		if (id == null)
		{
			throw new IllegalArgumentException(
					"Part.load - 'id' can not be null");
		}
		 // get the implementation class from the superclass
		Object entity = this.getHibernateTemplate().get(
				edu.garvenex.tfc.dbmodel.PartImpl.class, id);
		// get returns null when no row matches, and transformEntity maps null to null for every
		// transform, so a missing id yields null.
		return this.transformEntity(transform, (edu.garvenex.tfc.dbmodel.Part) entity);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#load(java.lang.Long)
	 */
	public Part load(final Long id){
		// Transform 0 hands back the entity itself, which is why this cast holds.
		return (edu.garvenex.tfc.dbmodel.Part) this.load(0, id);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#loadAll()
	 */
	public java.util.Collection loadAll()
	{
		return this.loadAll(0);
	}

	public java.util.Collection loadAll(final int transform)
	{
		// Page values of -1 turn pagination off, so every row is loaded.
		return this.loadAll(transform, -1, -1);
	}

	public java.util.Collection loadAll(int pageNumber,
			int pageSize)
	{
		return this.loadAll(0, pageNumber, pageSize);
	}

	/**
	 * Pagination applies only when both pageNumber and pageSize are positive; zero or a negative
	 * value in either loads the whole table.
	 */
	public java.util.Collection loadAll(final int transform, final int pageNumber,
			final int pageSize)
	{
		try
		{
			Criteria criteria = super.getSession(false).createCriteria(
					edu.garvenex.tfc.dbmodel.PartImpl.class);
			// try to add pagination criteria - if available
			if (pageNumber > 0 && pageSize > 0)
			{
				// add a restriction for the first result of the batch that the
				// returned list should start with.
				criteria.setFirstResult(calculateFirstResult(pageNumber,
						pageSize));
				// With pageNumber 3 and pageSize 20 this reads rows 40 to 59.
				criteria.setMaxResults(pageSize);
			}
			java.util.Collection results = criteria.list();
			// The list is rewritten in place, so with transform 1 the collection returned below
			// holds PartVO objects, not entities.
			this.transformEntities(transform, results);
			return results;
		}
		catch (HibernateException ex)
		{
			// Rethrown as Spring's DataAccessException hierarchy, so callers never see
			// HibernateException.
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * Método al que se le pasa el número de la página en la que se encuentra
	 * (un valor superior a 0), un tamaño de página (un valor superior a 0) y
	 * devuelve el primer resultado de la página en cuestión.
	 * 
	 * @param pageNumber
	 *            número de página
	 * @param pageSize
	 *            tamaño de página
	 * 
	 * @return el primer de la página
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize)
	{
		// determine position of first result where 0 is defaulted
		int firstResult = 0;
		// Page numbers start at 1. A pageNumber of 0 or less gives offset 0.
		if (pageNumber > 0)
		{
			// For example, page 3 with size 20 gives (3 - 1) * 20 = 40.
			firstResult = (pageNumber - 1) * pageSize;
		}
		// otherwise just return 0 for the first result
		return firstResult;
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(edu.garvenex.tfc.dbmodel.Part)
	 */
	public Part create(final edu.garvenex.tfc.dbmodel.Part part)
	{
		return (edu.garvenex.tfc.dbmodel.Part) this.create(0,
				part);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(int, edu.garvenex.tfc.dbmodel.Part)
	 */
	public java.lang.Object create(final int transform,
			final edu.garvenex.tfc.dbmodel.Part part)
	{
		// A null part fails here, before anything is saved.
		if (part == null)
		{
			throw new IllegalArgumentException(
					"Part.create - 'part' can not be null");
		}
		this.getHibernateTemplate().save(part);
		return this.transformEntity(transform, part);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(java.util.Collection)
	 */
	public java.util.Collection create(final java.util.Collection entities)
	{
		return create(0, entities);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(int, java.util.Collection)
	 */
	public java.util.Collection create(final int transform, final java.util.Collection entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException(
					"Part.create - 'entities' can not be null");
		}
		// All saves run in one callback, with the native session exposed (second argument true).
		// Each element must be a Part; a ClassCastException stops the loop, and the earlier
		// elements have already been saved.
		getHibernateTemplate().execute(new HibernateCallback()
		{
			public Object doInHibernate(Session session)
					throws HibernateException
			{
				Iterator entityIterator = entities.iterator();
				while (entityIterator.hasNext())
				{
					create(transform, (Part) entityIterator.next());
				}
				return null;
			}
		}, true);
		// The argument itself is returned, its elements transformed as transform asks.
		transformEntities(transform, entities);
		return entities;
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(java.lang.String, java.lang.String, java.lang.String, java.lang.Double, java.lang.Double, java.lang.String, java.lang.Boolean)
	 */
	public Part create(java.lang.String codiPart, java.lang.String polissa,
				java.lang.String dataSinistre, java.lang.Double baseImposable,
				java.lang.Double percentatgeIva, java.lang.String observacions, 
				java.lang.Boolean obert){
		return (Part) this.create(0, codiPart, polissa, dataSinistre,
				baseImposable, percentatgeIva, observacions, obert);
	}
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(int, java.lang.String, java.lang.String, java.lang.String, java.lang.Double, java.lang.Double, java.lang.String, java.lang.Boolean)
	 */
	public java.lang.Object create(int transform, java.lang.String codiPart, java.lang.String polissa,
				java.lang.String dataSinistre, java.lang.Double baseImposable,
				java.lang.Double percentatgeIva, java.lang.String observacions, 
				java.lang.Boolean obert)
	{
		// Associations are not set by this form: asseguradora, client, tipusSinistre and
		// facturaDelPart stay at the entity's defaults.
		Part entity = new edu.garvenex.tfc.dbmodel.PartImpl();
		entity.setCodiPart(codiPart);
		entity.setPolissa(polissa);
		entity.setDataSinistre(dataSinistre);
		entity.setBaseImposable(baseImposable);
		entity.setPercentatgeIva(percentatgeIva);
		entity.setObservacions(observacions);
		entity.setObert(obert);
		return this.create(transform, entity);
	}
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(edu.garvenex.tfc.dbmodel.Asseguradora, java.lang.Double, edu.garvenex.tfc.dbmodel.Client, java.lang.String, java.lang.String, java.util.Collection, java.lang.Boolean, java.lang.String, java.lang.Double, java.lang.String, edu.garvenex.tfc.dbmodel.TipusSiniestre)
	 */
	public Part create(edu.garvenex.tfc.dbmodel.Asseguradora asseguradora,
				java.lang.Double baseImposable, edu.garvenex.tfc.dbmodel.Client client,
				java.lang.String codiPart, java.lang.String dataSinistre,
				java.util.Collection facturaDelPart, java.lang.Boolean obert,
				java.lang.String observacions, java.lang.Double percentatgeIva,
				java.lang.String polissa, edu.garvenex.tfc.dbmodel.TipusSiniestre tipusSinistre){
		return (Part) this.create(0, asseguradora, baseImposable,
				client, codiPart, dataSinistre, facturaDelPart, obert, observacions,
				percentatgeIva, polissa, tipusSinistre);
	}
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#create(int, edu.garvenex.tfc.dbmodel.Asseguradora, java.lang.Double, edu.garvenex.tfc.dbmodel.Client, java.lang.String, java.lang.String, java.util.Collection, java.lang.Boolean, java.lang.String, java.lang.Double, java.lang.String, edu.garvenex.tfc.dbmodel.TipusSiniestre)
	 */
	public java.lang.Object create(int transform, edu.garvenex.tfc.dbmodel.Asseguradora asseguradora,
				java.lang.Double baseImposable, edu.garvenex.tfc.dbmodel.Client client,
				java.lang.String codiPart, java.lang.String dataSinistre,
				java.util.Collection facturaDelPart, java.lang.Boolean obert,
				java.lang.String observacions, java.lang.Double percentatgeIva,
				java.lang.String polissa, edu.garvenex.tfc.dbmodel.TipusSiniestre tipusSinistre)
	{
		// Every property is assigned, including associations, before the entity is saved.
		Part entity = new edu.garvenex.tfc.dbmodel.PartImpl();
		entity.setAsseguradora(asseguradora);
		entity.setBaseImposable(baseImposable);
		entity.setClient(client);
		entity.setCodiPart(codiPart);
		entity.setDataSinistre(dataSinistre);
		entity.setFacturaDelPart(facturaDelPart);
		entity.setObert(obert);
		entity.setObservacions(observacions);
		entity.setPercentatgeIva(percentatgeIva);
		entity.setPolissa(polissa);
		entity.setTipusSinistre(tipusSinistre);
		return this.create(transform, entity);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#update(edu.garvenex.tfc.dbmodel.Part)
	 */
	public void update(final edu.garvenex.tfc.dbmodel.Part part)
	{
		if (part == null)
		{
			throw new IllegalArgumentException(
					"Part.update - 'part' can not be null");
		}
		// update reattaches the given instance to the session; it does not merge into an already
		// loaded copy.
		this.getHibernateTemplate().update(part);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#update(java.util.Collection)
	 */
	public void update(final java.util.Collection entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException(
					"Part.update - 'entities' can not be null");
		}
		// Same one-callback pattern as create(int, Collection). A non-Part element throws
		// ClassCastException partway through the loop.
		getHibernateTemplate().execute(new HibernateCallback()
		{
			public Object doInHibernate(Session session)
					throws HibernateException
			{
				Iterator entityIterator = entities.iterator();
				while (entityIterator.hasNext())
				{
					update((Part) entityIterator.next());
				}
				return null;
			}
		}, true);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#remove(edu.garvenex.tfc.dbmodel.Part)
	 */
	public void remove(edu.garvenex.tfc.dbmodel.Part part)
	{
		if (part == null)
		{
			throw new IllegalArgumentException(
					"Part.remove - 'part' can not be null");
		}

		this.getHibernateTemplate().delete(part);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#remove(java.lang.Long)
	 */
	public void remove(Long id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
					"Part.remove - 'id' can not be null");
		}
		// An id with no row is a no-op: no exception and nothing deleted.
		edu.garvenex.tfc.dbmodel.Part entity = this.load(id);
		if (entity != null)
		{
			this.remove(entity);
		}
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#remove(java.util.Collection)
	 */
	public void remove(java.util.Collection entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException(
					"Part.remove - 'entities' can not be null");
		}

		// An empty collection deletes nothing.
		this.getHibernateTemplate().deleteAll(entities);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#findPartsByCriteria(edu.garvenex.tfc.dto.CriteriaPartVO)
	 */
	public java.util.Collection findPartsByCriteria(
			CriteriaPartVO criteria)
	{
		return findPartsByCriteria(0, criteria);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#findPartsByCriteria(int, edu.garvenex.tfc.dto.CriteriaPartVO)
	 */
	public java.util.Collection findPartsByCriteria(int transform,
			CriteriaPartVO criteria)
	{
		return findPartsByCriteria(transform, -1, -1, criteria);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#findPartsByCriteria(int, int, int, edu.garvenex.tfc.dto.CriteriaPartVO)
	 */
	public java.util.Collection findPartsByCriteria(final int transform, int pageNumber,
			int pageSize, CriteriaPartVO criteria)
	{
		CriteriaSearch criteriaSearch = null;
		try
		{
			// criteria must not be null; its getters are called straight away.
			criteriaSearch = new CriteriaSearch(super.getSession(false),
					edu.garvenex.tfc.dbmodel.PartImpl.class);
			// Configurar
			criteriaSearch.getConfiguration().setFirstResult(
					criteria.getFirstResult());
			criteriaSearch.getConfiguration().setFetchSize(
					criteria.getFetchSize());
			criteriaSearch.getConfiguration().setMaximumResultSize(
					criteria.getMaximumResultSize());
			// The values taken from criteria above are overwritten by the page values when both
			// are positive.
			if (pageNumber > 0 && pageSize > 0)
			{
				criteriaSearch.getConfiguration().setFirstResult(
						new Integer(calculateFirstResult(pageNumber, pageSize)));
				criteriaSearch.getConfiguration().setMaximumResultSize(
						new Integer(pageSize));
			}
			// Parámetros de búsqueda: Criteria sobre las propiedades de la clase
			CriteriaSearchParameter criteriaSearchParameter1 = new CriteriaSearchParameter(criteria.getCodiPart(), "codiPart");
			criteriaSearch.addParameter(criteriaSearchParameter1);
			CriteriaSearchParameter criteriaSearchParameter2 = new CriteriaSearchParameter(criteria.getDataSinistre(), "dataSinistre");
			criteriaSearch.addParameter(criteriaSearchParameter2);
			CriteriaSearchParameter criteriaSearchParameter3 = new CriteriaSearchParameter(criteria.getObert(), "obert");
			criteriaSearch.addParameter(criteriaSearchParameter3);
			CriteriaSearchParameter criteriaSearchParameter4 = new CriteriaSearchParameter(criteria.getTipusSinistre(), "tipusSinistre");
			criteriaSearch.addParameter(criteriaSearchParameter4);
			CriteriaSearchParameter criteriaSearchParameter5 = new CriteriaSearchParameter(criteria.getAsseguradora(), "asseguradora");
			criteriaSearch.addParameter(criteriaSearchParameter5);
			CriteriaSearchParameter criteriaSearchParameter6 = new CriteriaSearchParameter(criteria.getClient(), "client");
			criteriaSearch.addParameter(criteriaSearchParameter6);
						// realizar la búsqueda
			java.util.List results = criteriaSearch.executeAsList();
			// Transformed in place, as in loadAll.
			this.transformEntities(transform, results);
			return results;
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}
	
	/**
	 * Transforma una entidad según el tipo de 'transformación' indicada en 'transform'.
	 * 
	 * @param transform
	 *            constante que indica el tipo de transformación (ej. a un VO,
	 *            etc.)
	 * @param entity
	 *            la entidad a transformar
	 * 
	 * @return el objeto transformado
	 */
	protected Object transformEntity(final int transform, final Part entity)
	{
		Object target = null;
		if (entity != null)
		{
			// Only 1 converts to a PartVO. 0 and any other value return the entity unchanged.
			switch (transform)
			{
				case 1:
					target = this.toPartVO(entity);
					break;
				case 0: // fall-through
				default:
					target = entity;
			}
		}
		return target;
	}

	/**
	 * Transforma una colección de entidades según el tipo de 'transformación' indicada en 'transform'.
	 * 
	 * @param transform
	 *            constante que indica el tipo de transformación (ej. a un VO,
	 *            etc.)
	 * @param entities
	 *            la colección de entidades a transformar
	 */
	protected void transformEntities(final int transform, final java.util.Collection entities)
	{
		// no transformation for: 0
		switch (transform)
		{
			// Converts in place; the caller's collection ends up holding PartVO objects.
			case 1:
			    toPartVOCollection(entities);
				break;
			case 0: // fall-through
			default:
				// do not transform the collection for 0, or any
				// other undefined transformation.
		}
	}

	/**
	 * Convierte los resultados proporcionados de la capa de infraestructura en
	 * entidades reales.
	 * 
	 * @param results
	 *            los resultados a convertir
	 */
	public void toEntities(java.util.Collection results)
	{
		// only process the results if the collection is not null
		if (results != null)
		{
			// CollectionUtils.transform replaces elements in place, so results must be modifiable.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * Object[] rows reduce to their first Part, Part instances pass through unchanged, and
	 * anything else, null included, becomes null.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer()
	{
		public Object transform(Object input)
		{
			Object result = null;
			if (input instanceof Object[])
			{
				result = toEntity((Object[]) input);
			}
			else if (input instanceof edu.garvenex.tfc.dbmodel.Part)
			{
				result = (edu.garvenex.tfc.dbmodel.Part) input;
			}
			return result;
		}
	};

	/**
	 * Transforma una fila de resultados de HibernateTemplate en una entidad.
	 * 
	 * @param row
	 *            la fila de resultados a transformar
	 * 
	 * @return la entidad transformada
	 */
	protected Part toEntity(Object[] row)
	{
		Part target = null;
		if (row != null)
		{
			final int numberOfObjects = row.length;
			Object object;
			// The first Part in the row wins; a row with no Part gives null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++)
			{
				object = row[ctr];
				if (object instanceof edu.garvenex.tfc.dbmodel.Part)
				{
					target = (edu.garvenex.tfc.dbmodel.Part)object;
					break;
				}
			}
		}
		return target;
	}

	/**
	 * Transforma in situ una Collection de edu.garvenex.tfc.dbmodel.Part en edu.garvenex.tfc.dto.PartVO.
	 */
	public final void toPartVOCollection(java.util.Collection entities)
	{
		if (entities != null)
		{
			CollectionUtils.transform(entities, PARTVO_TRANSFORM);
		}
	}

	/**
	 * Transforma Collection de edu.garvenex.tfc.dbmodel.Part en NUEVO Array de edu.garvenex.tfc.dto.PartVO.
	 */
	public final PartVO[] toPartVOArray(java.util.Collection entities)
	{
		PartVO[] result = null;
		if (entities != null)
		{
			// A copy is transformed, so the caller's collection keeps its entities.
			Collection collection = new ArrayList(entities);
			this.toPartVOCollection(collection);
			result = (PartVO[])collection.toArray(new PartVO[0]);
		}
		return result;
	}

	/**
	 * Transforma representa la intancia de Part almacenado en un Object[] tal y como es devuelto desde el Pool de Hibernate.
	 * Realiza la conversión a un objeto PartVO.
	 */
	protected PartVO toPartVO(Object[] row)
	{
		return this.toPartVO(this.toEntity(row));
	}

	/**
	 * Transforma Part a edu.garvenex.tfc.dto.PartVO.
	 */
	private final Transformer PARTVO_TRANSFORM = new Transformer()
	{
		public Object transform(Object input)
		{
			Object result = null;
			// Elements that are neither Part nor Object[] become null in the collection.
			if (input instanceof edu.garvenex.tfc.dbmodel.Part) result = toPartVO((edu.garvenex.tfc.dbmodel.Part)input);
			else if (input instanceof Object[]) result = toPartVO((Object[])input);
			return result;
		}
	};

	/**
	 * Transforma in situ una Collection de edu.garvenex.tfc.dto.PartVO en edu.garvenex.tfc.dbmodel.Part,
	 * descartando los elementos que no son PartVO.
	 */
	public final void partVOToEntityCollection(java.util.Collection instances)
	{
		if (instances != null)
		{
			for(Iterator iterator = instances.iterator(); iterator.hasNext(); )
			{
				// Anything that is not a PartVO, null included, is dropped first, so the cast in
				// PartVOToEntityTransformer cannot fail. The caller's collection shrinks by those
				// elements.
				if (!PartVO.class.isInstance(iterator.next())) 
					iterator.remove();
			}
			CollectionUtils.transform(instances, PartVOToEntityTransformer);
		}
	}

	private final Transformer PartVOToEntityTransformer = new Transformer(){
		public Object transform(Object input) {
			return partVOToEntity((PartVO)input);
		}
	};

	/**
	 * Convierte la información del modelo Part (entidad)
	 * a PartVO (objeto de transferencia mediano).
	 * 
	 * @param source
	 *            elemento de tipo {@link Part}.
	 * @param target
	 *            elemento de tipo {@link edu.garvenex.tfc.dto.PartVO}.
	 */
	public void toPartVO(edu.garvenex.tfc.dbmodel.Part source, PartVO target)
	{
		// Only scalar fields and the id are copied; asseguradora, client, tipusSinistre and
		// facturaDelPart are left unset on target.
		target.setCodiPart(source.getCodiPart());
		target.setDataSinistre(source.getDataSinistre());
		target.setObert(source.getObert());
		target.setObservacions(source.getObservacions());
		target.setPercentatgeIva(source.getPercentatgeIva());
		target.setBaseImposable(source.getBaseImposable());
		// A null entity id becomes 0 in the VO.
		target.setId ( new Integer ( (int) ( ( source.getId() == null ) ? 0L :  source.getId().longValue())));
		target.setPolissa(source.getPolissa());
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#toPartVO(edu.garvenex.tfc.dbmodel.Part)
	 */
	public PartVO toPartVO(final edu.garvenex.tfc.dbmodel.Part entity)
	{
		PartVO target = null;
		if (entity != null)			
		{
			target = new PartVO();
			this.toPartVO(entity, target);
		}
		return target;
	}


	/**
	 * Desplaza los datos desde el objeto 'source' al objeto 'target'. 
	 */
	public void partVOToEntity(
		PartVO source,
		edu.garvenex.tfc.dbmodel.Part target,
		boolean copyIfNull)
	{
	    // copiamos toda la información 
		// si el flag lo permite o es distinto de null
		if (copyIfNull || source.getCodiPart() != null) target.setCodiPart(source.getCodiPart());
		// With copyIfNull false, a null in the VO leaves the entity's value as it is. The id and
		// associations are never copied here.
		if (copyIfNull || source.getPolissa() != null) target.setPolissa(source.getPolissa());
		if (copyIfNull || source.getDataSinistre() != null) target.setDataSinistre(source.getDataSinistre());
		if (copyIfNull || source.getBaseImposable() != null) target.setBaseImposable(source.getBaseImposable());
		if (copyIfNull || source.getPercentatgeIva() != null) target.setPercentatgeIva(source.getPercentatgeIva());
		if (copyIfNull || source.getObservacions() != null) target.setObservacions(source.getObservacions());
		if (copyIfNull || source.getObert() != null) target.setObert(source.getObert());
	}


	/**
	 * Obtiene el {@link Principal} del 'requester'.   
	 */
	protected Principal getPrincipal()
	{
		return PrincipalStore.get();
	}
	
	//
	// - - - - Search methods - - - -
	//

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#search(int, int, int, edu.garvenex.tfc.Search)
	 */
	public PaginationResult search(final int transform, final int pageNumber, final int pageSize,
			final Search search)
	{
		try
		{
			// The caller's Search object is changed to carry this page number and size.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch ps = new PropertySearch(getSession(false),
					edu.garvenex.tfc.dbmodel.PartImpl.class, search);
			List results = ps.executeAsList();
			transformEntities(transform, results);
			// The page rows and the total count come from the same PropertySearch, so the count
			// covers all matches, not just this page.
			return new PaginationResult(results.toArray(new Object[0]), ps.getTotalCount());
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#search(int, int, edu.garvenex.tfc.Search)
	 */
	public PaginationResult search(int pageNumber, int pageSize, Search search)
	{
		return search(0, pageNumber, pageSize, search);
	}

	
	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#search(int, edu.garvenex.tfc.Search)
	 */
	public Set search(final int transform, final Search search)
	{
		try
		{
			PropertySearch ps = new PropertySearch(getSession(false),
					edu.garvenex.tfc.dbmodel.PartImpl.class, search);
			Set results = ps.executeAsSet();
			// The set is transformed in place: its entities are replaced by the transformed
			// objects.
			transformEntities(transform, results);
			return results;

		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.PartDao#search(edu.garvenex.tfc.Search)
	 */
	public Set search(final Search search)
	{
		return search(0, search);
	}

	
}
