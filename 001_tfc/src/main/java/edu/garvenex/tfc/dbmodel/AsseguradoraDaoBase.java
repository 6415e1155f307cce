/*
 * Implements the Asseguradora data access operations on top of Spring's Hibernate support, leaving
 * the VO-to-entity conversion of a single object to subclasses. Each public operation has thin
 * overloads that supply TRANSFORM_NONE or page values of -1 and funnel into one full version,
 * which runs the Hibernate query or write and then passes the result through transformEntity or
 * transformEntities. Those two methods are the only place the transform flag is read:
 * TRANSFORM_ASSEGURADORAVO turns entities (or result rows holding one) into AsseguradoraVO objects
 * through the transformer fields, and any other value leaves them as entities. Collection results
 * are converted in place, so callers get back the same collection object with replaced elements.
 */
package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.CriteriaSearch;
import edu.garvenex.tfc.CriteriaSearchParameter;
import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.PropertySearch;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;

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
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * <p>
 * Implementation base class for {@link AsseguradoraDao}.
 * </p>
 * <p>
 * The operations of this DAO are implemented here, except
 * {@link AsseguradoraDao#asseguradoraVOToEntity(AsseguradoraVO)},
 * which is left to the extending class.
 * </p>
 *
 * @see AsseguradoraDao
 */
public abstract class AsseguradoraDaoBase
    extends HibernateDaoSupport
    implements AsseguradoraDao
{
    /**
     * @see AsseguradoraDao#load(int transform, Long id)
     */
    public Object load(int transform, final Long id)
    {
        // A null id is rejected before any session work, so callers get an
        // IllegalArgumentException rather than a Hibernate error.
        if (id == null)
        {
            throw new IllegalArgumentException(
                    "Asseguradora.load - 'id' can not be null");
        }
        // HibernateTemplate.get returns null when no row has this id, and transformEntity passes
        // that null through, so load returns null for a missing id instead of throwing.
        Object entity = this.getHibernateTemplate().get(
                AsseguradoraImpl.class,
                id);

        return transformEntity(transform, (Asseguradora) entity);
    }

    /**
     * @see AsseguradoraDao#load(Long id)
     */
    public Asseguradora load(Long id)
    {
        // The cast is sound because TRANSFORM_NONE always returns the entity itself.
        return (Asseguradora) this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see AsseguradoraDao#loadAll()
     */
    public Collection loadAll()
    {
        return this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see AsseguradoraDao#loadAll(int transform)
     */
    public Collection loadAll(final int transform)
    {
        // Page values of -1 fail the positive check in the full overload, so no paging is applied
        // and every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see AsseguradoraDao#loadAll(int, int)
     */
    public Collection loadAll(final int pageNumber, final int pageSize)
    {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see AsseguradoraDao#loadAll(int transform, int pageNumber, int pageSize)
     */
    public Collection loadAll(final int transform, final int pageNumber, final int pageSize)
    {
        try
        {
            // getSession(false) asks Spring for the session already bound to the current thread
            // rather than opening a new one, so this needs to run inside a transaction or bound
            // session.
            Criteria criteria = getSession(false).createCriteria(AsseguradoraImpl.class);
            // Paging is applied only when both values are positive; if either is zero or negative
            // the whole table is listed.
            if (pageNumber > 0 && pageSize > 0)
            {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            Collection results = criteria.list();
            // The list is converted in place, so with TRANSFORM_ASSEGURADORAVO the returned
            // collection holds AsseguradoraVO objects instead of entities.
            transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            // Hibernate's checked-style exceptions are turned into Spring's DataAccessException
            // hierarchy so callers see one exception family.
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * Calculates the first result value for a paginated query
     * @param pageNumber
     * @param pageSize
     * @return firstResult
     */
    protected int calculateFirstResult(int pageNumber, int pageSize)
    {
        // Pages are numbered from 1; a page number of 0 or less starts at the first row.
        int firstResult = 0;
        if (pageNumber > 0)
        {
            // Example: page 3 with size 20 skips (3 - 1) * 20 = 40 rows, so rows 40 to 59 are
            // returned.
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see AsseguradoraDao#create(Asseguradora asseguradora)
     */
    public Asseguradora create(Asseguradora asseguradora)
    {
        return (Asseguradora) this.create(TRANSFORM_NONE, asseguradora);
    }

    /**
     * @see AsseguradoraDao#create(int, Asseguradora)
     */
    public Object create(final int transform, final Asseguradora asseguradora)
    {
        if (asseguradora == null)
        {
            throw new IllegalArgumentException(
                "Asseguradora.create - 'asseguradora' can not be null");
        }
        // save assigns the identifier and makes the given instance persistent; the same instance,
        // now carrying its id, is what gets transformed and returned.
        this.getHibernateTemplate().save(asseguradora);
        return this.transformEntity(transform, asseguradora);
    }


    /**
     * @see AsseguradoraDao#create(java.util.Collection)
     */
    public Collection create(final Collection entities)
    {
        return create(TRANSFORM_NONE, entities);
    }

    /**
     * @see AsseguradoraDao#create(int, java.util.Collection)
     */
    public Collection create(final int transform, final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Asseguradora.create - 'entities' can not be null");
        }
        // The loop runs inside one HibernateTemplate callback with the native session exposed, so
        // all saves happen within that single execution.
        this.getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback()
        {
            public Object doInHibernate(Session session) throws HibernateException
            {
                for (Iterator entityIterator = entities.iterator();
                     entityIterator.hasNext();)
                {
                    // Each element must be an Asseguradora or the cast fails; the transformed
                    // value returned per element is discarded here and the whole collection is
                    // transformed afterwards instead.
                    create(transform, (Asseguradora)entityIterator.next());
                }

                return null;
            }
        }, true);
        // The caller's collection instance is returned, its elements transformed as transform asks.
        transformEntities(transform, entities);
        return entities;
    }

    /**
     * @see AsseguradoraDao#create(String nom, String descripcio, Boolean activa)
     */
    public Asseguradora create(String nom, String descripcio, Boolean activa)
    {
        return (Asseguradora) this.create(TRANSFORM_NONE, nom, descripcio, activa);
    }

    /**
     * @see AsseguradoraDao#create(int, String nom, String descripcio, Boolean activa)
     */
    public Object create(final int transform, final String nom, final String descripcio, final Boolean activa)
    {
        // The fields are copied onto a fresh AsseguradoraImpl and the save and transform are left
        // to create(int, Asseguradora), so both creation paths share the same null check and save.
        Asseguradora entity = new AsseguradoraImpl();
        entity.setNom(nom);
        entity.setDescripcio(descripcio);
        entity.setActiva(activa);
        return this.create(transform, entity);
    }


    /**
     * @see AsseguradoraDao#update(Asseguradora asseguradora)
     */
    public void update(Asseguradora asseguradora)
    {
        if (asseguradora == null)
        {
            throw new IllegalArgumentException(
                "Asseguradora.update - 'asseguradora' can not be null");
        }
        // update reattaches the given instance to the session so its state is written on flush.
        this.getHibernateTemplate().update(asseguradora);
    }


    /**
     * @see AsseguradoraDao#update(Collection entities)
     */
    public void update(final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Asseguradora.update - 'entities' can not be null");
        }
        this.getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback()
        {
            public Object doInHibernate(Session session) throws HibernateException
            {
                for (Iterator entityIterator = entities.iterator();
                     entityIterator.hasNext();)
                {
                    // Each element goes through update(Asseguradora), so a null element raises
                    // IllegalArgumentException partway through the collection.
                    update((Asseguradora)entityIterator.next());
                }

                return null;
            }
        }, true);
    }

    /**
     * @see AsseguradoraDao#remove(Asseguradora asseguradora)
     */
    public void remove(Asseguradora asseguradora)
    {
        if (asseguradora == null)
        {
            throw new IllegalArgumentException(
                "Asseguradora.remove - 'asseguradora' can not be null");
        }
        this.getHibernateTemplate().delete(asseguradora);
    }

    /**
     * @see AsseguradoraDao#remove(Long id)
     */
    public void remove(Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Asseguradora.remove - 'id' can not be null");
        }

            // Removing by id first loads the entity; an id with no row is silently ignored because
            // load returns null.
            Asseguradora entity = this.load(id);
            if (entity != null)
            {
                this.remove(entity);
            }
    }

    /**
     * @see AsseguradoraDao#remove(java.util.Collection)
     */
    public void remove(Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Asseguradora.remove - 'entities' can not be null");
        }
        // deleteAll deletes every element of the collection; unlike the single remove there is no
        // per-element null check.
        this.getHibernateTemplate().deleteAll(entities);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#findAsseguradoresByCriteria(edu.garvenex.tfc.dto.CriteriaAsseguradoraVO)
     */
    public Collection findAsseguradoresByCriteria(CriteriaAsseguradoraVO criteria)
    {
        return this.findAsseguradoresByCriteria(TRANSFORM_NONE, criteria);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#findAsseguradoresByCriteria(int, edu.garvenex.tfc.dto.CriteriaAsseguradoraVO)
     */
    public Collection findAsseguradoresByCriteria(int transform, CriteriaAsseguradoraVO criteria)
    {
        return findAsseguradoresByCriteria(transform, -1, -1, criteria);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#findAsseguradoresByCriteria(int, int, int, edu.garvenex.tfc.dto.CriteriaAsseguradoraVO)
     */
    public Collection findAsseguradoresByCriteria(int transform, int pageNumber, int pageSize, CriteriaAsseguradoraVO criteria)
    {
        try
        {
            // Session handling matches loadAll: the existing thread-bound session is used.
            final CriteriaSearch criteriaSearch = new CriteriaSearch(super.getSession(false), AsseguradoraImpl.class);
            // set the criteria object
            criteriaSearch.getConfiguration().setFirstResult(criteria.getFirstResult());
            // The paging settings carried by the criteria object are applied first so that
            // explicit page arguments below can override them.
            criteriaSearch.getConfiguration().setFetchSize(criteria.getFetchSize());
            criteriaSearch.getConfiguration().setMaximumResultSize(criteria.getMaximumResultSize());

            // With both page values positive the criteria's own first result and maximum size are
            // replaced; for example page 2 with size 10 starts at row 10 and returns at most 10
            // rows.
            if (pageNumber > 0 && pageSize > 0)
            {
                criteriaSearch.getConfiguration().setFirstResult(
                    new Integer(calculateFirstResult(pageNumber, pageSize)));

                criteriaSearch.getConfiguration().setMaximumResultSize(new Integer(pageSize));
            }

            // The name criterion is matched with MatchMode.ANYWHERE, so a value of "mut" matches
            // any nom containing that text.
            CriteriaSearchParameter parameter1 =
            new CriteriaSearchParameter(
                criteria.getNom(),
                "nom",
                org.hibernate.criterion.MatchMode.ANYWHERE);

            criteriaSearch.addParameter(parameter1);

            // The activa criterion has no match mode and is compared as a whole value.
            CriteriaSearchParameter parameter2 =
            new CriteriaSearchParameter(
                criteria.getActiva(),
                "activa");

            criteriaSearch.addParameter(parameter2);
            List results = criteriaSearch.executeAsList();
            transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * Transforms the entity according to the given flag; returns null
     * when the entity is null.
     *
     * @param transform flag defines what "transformation" to apply
     * @param entity The Asseguradora to transform
     */
    protected Object transformEntity(int transform, Asseguradora entity)
    {
        Object target = null;
        if (entity != null)
        {
            // Only TRANSFORM_ASSEGURADORAVO changes the result; any other flag, for example 7,
            // falls through to the default and returns the entity unchanged.
            switch (transform)
            {
                case TRANSFORM_ASSEGURADORAVO :
                    target = this.toAsseguradoraVO(entity);
                    break;
                case TRANSFORM_NONE :
                default :
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Transforms the entities of the collection in place according to the given flag.
     *
     * @param transform flag defines what "transformation" to apply
     * @param entities the collection to transform
     */
    protected void transformEntities(int transform, final Collection entities)
    {
        // Any flag other than TRANSFORM_ASSEGURADORAVO leaves the collection untouched.
        switch (transform)
        {
            case TRANSFORM_ASSEGURADORAVO :
                this.toAsseguradoraVOCollection(entities);
                break;
            case TRANSFORM_NONE :
            default :
                // do nothing;
                break;
        }
    }

    public void toEntities(Collection results)
    {
        if (results != null)
        {
            // CollectionUtils.transform replaces each element of the caller's collection with the
            // transformer's output.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * Object[] rows are reduced to the Asseguradora they contain, entities are kept, and any other
     * element, including null, becomes null in the collection.
     */
    private Transformer ENTITYTRANSFORMER =
        new Transformer()
        {
            public Object transform(Object input)
            {
                Object result = null;
                if (input instanceof Object[])
                {
                    result = toEntity((Object[])input);
                }
                else if (input instanceof Asseguradora)
                {
                    result = (Asseguradora)input;
                }

                return result;
            }
        };

    /**
     * This method transforms a result row to an {@link Asseguradora}
     * <em>entity</em> instance: the first object of the row that is an
     * Asseguradora is returned.
     *
     * @param row The Object[] that contains the entity.
     */
    protected Asseguradora toEntity(Object[] row)
    {
        Asseguradora target = null;
        if (row != null)
        {
            // The scan stops at the first Asseguradora; later ones in the same row are ignored,
            // and a row with none yields null.
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof Asseguradora)
                {
                    target = (Asseguradora) object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#toAsseguradoraVOCollection(java.util.Collection)
     */
    public final void toAsseguradoraVOCollection(Collection entities)
    {
        if (entities != null)
        {
            // Elements are replaced in place by ASSEGURADORAVO_TRANSFORMER; elements of any other
            // type become null.
            CollectionUtils.transform(entities, ASSEGURADORAVO_TRANSFORMER);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#toAsseguradoraVOArray(java.util.Collection)
     */
    public final AsseguradoraVO[] toAsseguradoraVOArray(Collection entities)
    {
        AsseguradoraVO[] result = null;
        if (entities != null)
        {
            // Converting a copy leaves the caller's collection holding its original entities; a
            // null input gives a null array rather than an empty one.
            Collection collection = new ArrayList(entities);
            toAsseguradoraVOCollection(collection);
            result = (AsseguradoraVO[])collection.toArray(new AsseguradoraVO[0]);
        }
        return result;
    }

    /**
     * This method transforms a result row containing an {@link Asseguradora}
     * entity and other objects to an instance of {@link AsseguradoraVO}.
     *
     * @param row The row of HQL results that contains the entity used to create the AsseguradoraVO.
     * @see #toAsseguradoraVO(Asseguradora)
     * @see AsseguradoraDao#TRANSFORM_ASSEGURADORAVO
     */
    protected AsseguradoraVO toAsseguradoraVO(Object[] row)
    {
        // A row with no Asseguradora gives null from toEntity, and the one-argument
        // toAsseguradoraVO returns null for it.
        return toAsseguradoraVO(toEntity(row));
    }

    /**
     * The transformer used by {@link #toAsseguradoraVOCollection(java.util.Collection)}
     * to convert entities or result rows into value objects.
     *
     * @see AsseguradoraDao#TRANSFORM_ASSEGURADORAVO
     */
    private Transformer ASSEGURADORAVO_TRANSFORMER =
        new Transformer()
        {
            public Object transform(Object input)
            {
                Object result = null;
                // Entities and result rows both become VOs; anything else is mapped to null.
                if (input instanceof Asseguradora)
                {
                    result = toAsseguradoraVO((Asseguradora)input);
                }
                else if (input instanceof Object[])
                {
                    result = toAsseguradoraVO((Object[])input);
                }

                return result;
            }
        };

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#asseguradoraVOToEntityCollection(Collection)
     */
    public final void asseguradoraVOToEntityCollection(Collection instances)
    {
        if (instances != null)
        {
            // Elements that are not AsseguradoraVO, including nulls, are removed first so the
            // unchecked cast in the transformer below cannot fail; the caller's collection
            // therefore can shrink.
            for (Iterator iterator = instances.iterator(); iterator.hasNext();)
            {
                if (!(iterator.next() instanceof AsseguradoraVO))
                {
                    iterator.remove();
                }
            }
            // Each remaining VO is converted by the subclass's asseguradoraVOToEntity, which may
            // load an existing entity or create a new one.
            CollectionUtils.transform(instances, AsseguradoraVOToEntityTransformer);
        }
    }

    /**
     * The transformer that converts instances {@link AsseguradoraVO} to
     * {@link Asseguradora}. Used in
     * the {@link #asseguradoraVOToEntityCollection(java.util.Collection)} method.
     */
    private final Transformer AsseguradoraVOToEntityTransformer =
        new Transformer()
        {
            public Object transform(Object input)
            {
                // The cast is sound only because asseguradoraVOToEntityCollection has already
                // removed every non-VO element.
                return asseguradoraVOToEntity((AsseguradoraVO)input);
            }
        };


    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#toAsseguradoraVO(Asseguradora, AsseguradoraVO)
     */
    public void toAsseguradoraVO(
        Asseguradora source,
        AsseguradoraVO target)
    {
        // Both arguments must be non-null; this overload does no checks, and the null handling is
        // in the one-argument version.
        target.setActiva(source.getActiva());
        target.setDescripcio(source.getDescripcio());
        target.setNom(source.getNom()); 
        
        // The long id is narrowed to an int for the VO, and an entity without an id gets 0, so for
        // example an unsaved entity produces a VO with id 0.
        target.setId(new Integer((int)(source.getId() == null ? 0 : source.getId().longValue())));
    }


    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#toAsseguradoraVO(Asseguradora)
     */
    public AsseguradoraVO toAsseguradoraVO(final Asseguradora entity)
    {
        AsseguradoraVO target = null;
        if (entity != null)
        {
            // A fresh VO is filled by the two-argument overload, so a subclass overriding that
            // overload changes this result too.
            target = new AsseguradoraVO();
            toAsseguradoraVO(entity, target);
        }
        return target;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#asseguradoraVOToEntity(AsseguradoraVO, Asseguradora, boolean)
     */
    public void asseguradoraVOToEntity(
        AsseguradoraVO source,
        Asseguradora target,
        boolean copyIfNull)
    {
        // With copyIfNull false a null VO field leaves the entity's value alone; for example a VO
        // with nom null and activa true changes only activa. With copyIfNull true every field is
        // overwritten, nulls included.
        if (copyIfNull || source.getNom() != null)
        {
            target.setNom(source.getNom());
        }
        if (copyIfNull || source.getDescripcio() != null)
        {
            target.setDescripcio(source.getDescripcio());
        }
        if (copyIfNull || source.getActiva() != null)
        {
            target.setActiva(source.getActiva());
        }
    }


    /**
     * Retrieves the Principal object from the {@link PrincipalStore}.
     *
     * @return the Principal object
     */
    protected Principal getPrincipal()
    {
        // The principal comes from PrincipalStore rather than from the session, so it reflects
        // whatever that store currently holds.
        return PrincipalStore.get();
    }

    /**
     * @see AsseguradoraDao#search(int, int, int, Search)
     */
    public PaginationResult search(
        int transform,
        int pageNumber,
        int pageSize,
        Search search)
    {
        try
        {
            // The page settings are written into the caller's Search object, which PropertySearch
            // then reads; the caller sees these values changed after the call.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            PropertySearch propertySearch =
            new PropertySearch(
                this.getSession(false),
                AsseguradoraImpl.class,
                search);
            final List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The page is copied into an array, while the total count reported by PropertySearch
            // is kept alongside it for the caller's paging.
            return new PaginationResult(results.toArray(new Object[0]), propertySearch.getTotalCount());
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see AsseguradoraDao#search(int, int, Search)
     */
    public PaginationResult search(
        int pageNumber,
        int pageSize,
        Search search)
    {
        return this.search(
            TRANSFORM_NONE,
            pageNumber,
            pageSize,
            search);
    }

    /**
     * @see AsseguradoraDao#search(int, Search)
     */
    public Set search(
        int transform,
        Search search)
    {
        try
        {
            PropertySearch propertySearch =
            new PropertySearch(
                this.getSession(false),
                AsseguradoraImpl.class,
                search);
            // The results come back as a Set with no page settings applied here, and with the VO
            // transform CollectionUtils.transform rebuilds that set's contents in place.
            final Set results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see AsseguradoraDao#search(Search)
     */
    public Set search(Search search)
    {
        return this.search(TRANSFORM_NONE, search);
    }
}
