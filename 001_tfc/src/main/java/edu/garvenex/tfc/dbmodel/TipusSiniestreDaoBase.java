/*
 * Gives Hibernate data access for TipusSiniestre entities: loading, creating, updating, removing,
 * criteria and property searches, and conversion to and from TipusSinistreVO value objects. Most
 * read and create methods take an int transform flag, and the overloads without one pass 0, which
 * returns entities. A flag of 1 turns results into value objects through transformEntity and
 * transformEntities, and the collection paths rewrite the caller's own collection in place. Paged
 * methods turn a page number that starts at 1 into a row offset through calculateFirstResult, and
 * a page number or size of zero or less turns paging off.
 */
package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.dto.CriteriaTipusSinistreVO;
import edu.garvenex.tfc.dto.TipusSinistreVO;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * @see edu.garvenex.tfc.dbmodel.TipusSiniestre
 */
public abstract class TipusSiniestreDaoBase extends HibernateDaoSupport implements TipusSiniestreDao
{

    /**
     * HibernateTemplate.get returns null when no row has this id, and transformEntity passes that
     * null through, so a missing row gives null rather than an exception.
     */
    public java.lang.Object load(int transform, java.lang.Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "TipusSiniestre.load - 'id' can not be null");
        }
        Object entity = this.getHibernateTemplate().get(
                edu.garvenex.tfc.dbmodel.TipusSiniestreImpl.class, id);
        return transformEntity(transform, (edu.garvenex.tfc.dbmodel.TipusSiniestre) entity);
    }

    public edu.garvenex.tfc.dbmodel.TipusSiniestre load(java.lang.Long id)
    {
        // Transform 0 falls into the default branch of transformEntity, which returns the entity
        // itself, so this cast holds.
        return (edu.garvenex.tfc.dbmodel.TipusSiniestre) this.load(0, id);
    }

    public java.util.Collection loadAll()
    {
        return this.loadAll(0);
    }

    public java.util.Collection loadAll(int transform)
    {
        // Page values of -1 fail the positive check in the paged overload, so every row is loaded.
        return loadAll(transform, -1, -1);
    }

    public java.util.Collection loadAll(int pageNumber, int pageSize)
    {
        return this.loadAll(0, pageNumber, pageSize);
    }

    public java.util.Collection loadAll(final int transform, final int pageNumber, int pageSize)
    {
        try {
            // getSession(false) does not open a new session, so this needs a Hibernate session
            // already bound to the thread, for example by a Spring transaction.
            Session session = this.getSession(false);
            Criteria criteria = session.createCriteria(edu.garvenex.tfc.dbmodel.TipusSiniestreImpl.class);
            // Paging applies only when both values are positive. For example, page 3 with size 20
            // starts at offset 40 and returns at most 20 rows.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            Collection results = criteria.list();
            // The list returned by Hibernate is converted in place, so with flag 1 the same list
            // object comes back holding value objects.
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * The offset is (pageNumber - 1) * pageSize. For example, page 1 with size 10 gives 0 and page
     * 2 gives 10, while a page number of 0 or less stays at 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) 
    {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    public edu.garvenex.tfc.dbmodel.TipusSiniestre create(edu.garvenex.tfc.dbmodel.TipusSiniestre tipusSiniestre)
    {
        return (edu.garvenex.tfc.dbmodel.TipusSiniestre) this.create(0, tipusSiniestre);
    }

    public java.lang.Object create(final int transform, final edu.garvenex.tfc.dbmodel.TipusSiniestre tipusSiniestre)
    {
        if (tipusSiniestre == null)
        {
            throw new IllegalArgumentException(
                "TipusSiniestre.create - 'tipusSiniestre' can not be null");
        }
        // save makes the passed instance persistent, and that same instance is what
        // transformEntity returns or converts.
        this.getHibernateTemplate().save(tipusSiniestre);
        return this.transformEntity(transform, tipusSiniestre);
    }

    public java.util.Collection create(final java.util.Collection entities)
    {
        return create(0, entities);
    }

    public java.util.Collection create(final int transform, final java.util.Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                    "TipusSiniestre.create - 'entities' can not be null");
        }
        // All saves run inside one HibernateTemplate callback, and true asks for the native
        // session to be exposed. Each element is cast to TipusSiniestre, so any other element type
        // throws ClassCastException. The per-element result of create is discarded.
        this.getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback()
        {
            public Object doInHibernate(org.hibernate.Session session) throws org.hibernate.HibernateException
            {
                for (java.util.Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                {
                    create(transform, (edu.garvenex.tfc.dbmodel.TipusSiniestre)entityIterator.next());
                }
                return null;
            }
        }, true);
        // Conversion runs only after every element is saved, and with flag 1 it replaces the
        // caller's entities with value objects in that same collection.
        transformEntities(transform, entities);
        return entities;
    }

    public edu.garvenex.tfc.dbmodel.TipusSiniestre create(java.lang.String nom, java.lang.Boolean actiu)
    {
        return (edu.garvenex.tfc.dbmodel.TipusSiniestre) this.create(0, nom, actiu);
    }

    public java.lang.Object create(int transform, java.lang.String nom, java.lang.Boolean actiu)
    {
        // The new entity carries only nom and actiu, and its id is left for save to set.
        TipusSiniestre entity = new edu.garvenex.tfc.dbmodel.TipusSiniestreImpl();
        entity.setNom(nom);
        entity.setActiu(actiu);
        return this.create(transform, entity);
    }

    public void update(edu.garvenex.tfc.dbmodel.TipusSiniestre tipusSiniestre)
    {
        if (tipusSiniestre == null)
        {
            throw new IllegalArgumentException(
                "TipusSiniestre.update - 'tipusSiniestre' can not be null");
        }
        this.getHibernateTemplate().update(tipusSiniestre);
    }

    public void update(final java.util.Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                    "TipusSiniestre.update - 'entities' can not be null");
        }
        // Each element is updated inside one callback, and the collection is left unconverted.
        this.getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback()
        {
            public Object doInHibernate(org.hibernate.Session session) throws org.hibernate.HibernateException
            {
                for (java.util.Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                {
                    update((edu.garvenex.tfc.dbmodel.TipusSiniestre)entityIterator.next());
                }
                return null;
            }
        }, true);
    }

    public void remove(edu.garvenex.tfc.dbmodel.TipusSiniestre tipusSiniestre)
    {
        if (tipusSiniestre == null)
        {
            throw new IllegalArgumentException(
                "TipusSiniestre.remove - 'tipusSiniestre' can not be null");
        }
        this.getHibernateTemplate().delete(tipusSiniestre);
    }

    public void remove(java.lang.Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "TipusSiniestre.remove - 'id' can not be null");
        }
        // The load uses transform 0, so an entity comes back. When no row exists, nothing is
        // deleted and no error is raised.
        edu.garvenex.tfc.dbmodel.TipusSiniestre entity = this.load(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    public void remove(java.util.Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                    "TipusSiniestre.remove - 'entities' can not be null");
        }
        // deleteAll receives the collection as given, with no check of its elements.
        this.getHibernateTemplate().deleteAll(entities);
    }

    public Collection findTipusSinistreByCriteria(CriteriaTipusSinistreVO criteria) 
    {
        return findTipusSinistreByCriteria(0, criteria);
    }

    public Collection findTipusSinistreByCriteria(int transform, CriteriaTipusSinistreVO criteria) 
    {
        return findTipusSinistreByCriteria(transform, -1, -1, criteria);
    }

    public Collection findTipusSinistreByCriteria(int transform, int pageNumber, int pageSize, CriteriaTipusSinistreVO criteria) 
    {
        try {
            // criteria must not be null, because its getters are called straight away.
            edu.garvenex.tfc.CriteriaSearch criteriaSearch = new edu.garvenex.tfc.CriteriaSearch(
                super.getSession(false), edu.garvenex.tfc.dbmodel.TipusSiniestreImpl.class);
            // The limits carried by the criteria object are applied first. Positive paging values
            // then override the first result and the maximum size; for example, page 2 with size 5
            // sets both to 5.
            criteriaSearch.getConfiguration().setFirstResult(criteria.getFirstResult());
            criteriaSearch.getConfiguration().setFetchSize(criteria.getFetchSize());
            criteriaSearch.getConfiguration().setMaximumResultSize(criteria.getMaximumResultSize());
            
            if (pageNumber > 0 && pageSize > 0) {
                criteriaSearch.getConfiguration().setFirstResult(
                    new Integer(calculateFirstResult(pageNumber, pageSize)));
                criteriaSearch.getConfiguration().setMaximumResultSize(
                    new Integer(pageSize));
            }
 
            edu.garvenex.tfc.CriteriaSearchParameter parameter = null;
            // nom is matched with MatchMode.ANYWHERE, so the given text may appear at any position
            // in the stored name.
            parameter = new edu.garvenex.tfc.CriteriaSearchParameter(
                        criteria.getNom(), "nom", org.hibernate.criterion.MatchMode.ANYWHERE);
            criteriaSearch.addParameter(parameter);
            parameter = new edu.garvenex.tfc.CriteriaSearchParameter(
                        criteria.getActiu(), "actiu");
            criteriaSearch.addParameter(parameter);
            java.util.List results = criteriaSearch.executeAsList();
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }
    
    /**
     * Transforms the entity according to the <code>transform</code> flag:
     * <code>1</code> yields a <code>TipusSinistreVO</code>, any other value
     * returns the entity itself.
     *
     * @param transform the integer flag indicating what transformation to use
     * @param entity the target entity object to transform
     * @return the transformed entity, or null if the entity is null
     */
    protected Object transformEntity(final int transform, final TipusSiniestre entity)
    {
        Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                
				// Only flag 1 converts. A new flag value would need a matching case in
				// transformEntities so that single and collection results stay alike.
				case 1 :
                    target = toTipusSinistreVO(entity);
                    break;
                default :
                    target = entity;
            }
        }
        return target;
    }
    
    /**
     * Transforms the collection in place according to the <code>transform</code> flag:
     * <code>1</code> converts every element into a <code>TipusSinistreVO</code>,
     * any other value leaves the collection unchanged.
     *
     * @param transform the flag indicating what transformation to use
     * @param entities the collection of entities to transform
     */
    protected void transformEntities(final int transform, final Collection entities)
    {
        // Any flag other than 1 leaves the collection as it is, holding whatever the query
        // returned.
        switch (transform)
        {
            case 1 :
                toTipusSinistreVOCollection(entities);
                break;
            default :
                break;
        }
    }

    /**
     * Replaces every element of the collection by the entity it holds
     * (rows of objects are reduced to their <code>TipusSiniestre</code>).
     */
    public void toEntities(java.util.Collection results)
    {
        if (results != null)
        {
            // CollectionUtils.transform replaces elements inside the given collection. Elements
            // that are neither rows nor entities become null.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }
    /**
     * Reduces a row array to its entity through toEntity, passes an entity through unchanged, and
     * maps anything else to null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        public Object transform(Object input)
        {
            Object result = null;
            if (input instanceof Object[])
            {
                result = toEntity((Object[])input);
            }
            else if (input instanceof TipusSiniestre)
            {
                result = input;
            }
            return result;
        }
    };

    /**
     * Scans the row from left to right and returns the first TipusSiniestre found. For example,
     * [5L, entityA, entityB] gives entityA, while a null row or a row without an entity gives
     * null.
     */
    protected TipusSiniestre toEntity(Object[] row)
    {
        TipusSiniestre target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof TipusSiniestre)
                {
                    target = (TipusSiniestre)object;
                    break;
                }
            } 
        }
        return target;
    }
    
    /**
     * Converts, in place, every entity (or row containing an entity) of the
     * collection into a <code>TipusSinistreVO</code>.
     */
    public final void toTipusSinistreVOCollection(java.util.Collection entities)
    {
        if (entities != null)
        {
            // Works in place like toEntities, so any element that is neither an entity nor a row
            // becomes null.
            CollectionUtils.transform(entities, TIPUSSINISTREVO_TRANSFORMER);
        }
    }

    /**
     * Same as {@link #toTipusSinistreVOCollection(java.util.Collection)} except that it returns
     * an array of value objects and leaves the given collection unchanged.
     */
    public final edu.garvenex.tfc.dto.TipusSinistreVO[] toTipusSinistreVOArray(java.util.Collection entities)
    {
        edu.garvenex.tfc.dto.TipusSinistreVO[] result = null;
        if (entities != null)
        {
            // Copying into a new ArrayList keeps the caller's collection unchanged. Elements that
            // could not be converted end up as null entries in the array.
            Collection collection = new ArrayList(entities);
            toTipusSinistreVOCollection(collection);
            result = (TipusSinistreVO[])collection.toArray(new TipusSinistreVO[0]);
        }
        return result;
    }


    /**
     * Converts the entity found in the row into a <code>TipusSinistreVO</code>;
     * returns null if the row holds no entity.
     */
    protected edu.garvenex.tfc.dto.TipusSinistreVO toTipusSinistreVO(Object[] row)
    {
        // A null row, or a row without an entity, makes toEntity return null, and this overload
        // then returns a null value object.
        return toTipusSinistreVO((TipusSiniestre)this.toEntity(row));
    }
    
    /**
     * Converts entities or rows into <code>TipusSinistreVO</code> instances.
     */
    private Transformer TIPUSSINISTREVO_TRANSFORMER = new Transformer()
    {
        public Object transform(Object input)
        {
            Object result = null;
            // Entities are checked before rows, and inputs of any other type map to null.
            if(input instanceof TipusSiniestre)
            {
                result = toTipusSinistreVO((TipusSiniestre)input);
            }
            else if (input instanceof Object[])
            {
                result = toTipusSinistreVO((Object[])input);
            }
            return result;
        }
    };

    /**
     * This converts a collection or value objects into a
     * collection entities.
     *
     * @param instances the Collection of value objects to convert
     */
    public final void tipusSinistreVOToEntityCollection(Collection instances)
    {
        if (instances != null)
        {
            // Non-VO elements are removed first, so the collection can shrink; for example, [vo1,
            // "x", vo2] ends as two entities. The collection's iterator must support remove.
            Iterator it = instances.iterator();
            while (it.hasNext())
            {
				final Object object = it.next();
                if (!(object instanceof TipusSinistreVO))
                {
					it.remove();
                }
            }
            // Each value object goes through the one-argument tipusSinistreVOToEntity, which the
            // subclass implements by loading the entity with the VO's id, or creating a new one,
            // and copying every field.
            CollectionUtils.transform(instances, TipusSinistreVOToEntityTransformer);
        }
    }

    /**
     * Implementation of the TipusSiniestreVO to TipusSiniestre
     * transformer.  This simply calls {@link #tipusSinistreVOToEntity(TipusSinistreVO)}
     */
    private final Transformer TipusSinistreVOToEntityTransformer = new Transformer()
    {
        public Object transform(Object input)
        {
            // This cast holds only because the loop above has already removed every element that
            // is not a TipusSinistreVO.
            return tipusSinistreVOToEntity((TipusSinistreVO)input);
        }
    };

    /**
     * Copies actiu, nom and id into the target value object, narrowing the Long id to an Integer.
     */
    public void toTipusSinistreVO(
        edu.garvenex.tfc.dbmodel.TipusSiniestre source, 
        edu.garvenex.tfc.dto.TipusSinistreVO target)
    {
        target.setActiu(source.getActiu());
        target.setNom(source.getNom());
        // A null id, as on an entity not yet saved, becomes 0 in the value object; an id of 7L
        // becomes 7.
        target.setId(new java.lang.Integer((int) (source.getId() == null ? 0l : source.getId().longValue())));
    }

    /**
     * A null entity gives a null value object rather than an empty one.
     */
    public edu.garvenex.tfc.dto.TipusSinistreVO toTipusSinistreVO(final edu.garvenex.tfc.dbmodel.TipusSiniestre entity)
    {
        edu.garvenex.tfc.dto.TipusSinistreVO target = null;
        if (entity != null)
        {
            target = new edu.garvenex.tfc.dto.TipusSinistreVO();
            this.toTipusSinistreVO(entity, target);
        }
        return target;
    }

    /**
     * Copies the attributes of the <code>source</code> value object into
     * the <code>target</code> entity; null values are only copied when
     * <code>copyIfNull</code> is set.
     * @param source the value object from which the attributes are read.
     * @param target the entity that receives the attributes.
     * @param copyIfNull whether null attributes overwrite the target's.
     */
    public void tipusSinistreVOToEntity(edu.garvenex.tfc.dto.TipusSinistreVO source, edu.garvenex.tfc.dbmodel.TipusSiniestre target, boolean copyIfNull)
    {
        // The id is never copied here, so the target keeps its own identifier. With copyIfNull
        // false, a null nom or actiu leaves the target's value unchanged.
        if (copyIfNull || source.getNom() != null)
        {target.setNom(source.getNom());
        }
        if (copyIfNull || source.getActiu() != null)
        {target.setActiu(source.getActiu());
        }
    } 

    /**
     * Gets the Principal implementation returned by the {@link edu.garvenex.tfc.PrincipalStore} .
     * @return Principal
     */
    protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    /**
     * Returns one page of results together with the total count from PropertySearch, converted
     * when the flag is 1.
     */
    public edu.garvenex.tfc.PaginationResult search(final int transform, final int pageNumber, int pageSize, edu.garvenex.tfc.Search search)
    {
        try {
			// The page settings are written onto the caller's Search before PropertySearch is
			// built from it, and they stay on that object afterwards.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
            edu.garvenex.tfc.PropertySearch propertySearch = new edu.garvenex.tfc.PropertySearch(this.getSession(false), edu.garvenex.tfc.dbmodel.TipusSiniestreImpl.class, search);
            java.util.List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
			// toArray runs after the transform, so with flag 1 the array holds value objects. The
			// total count comes from the search itself.
			return new edu.garvenex.tfc.PaginationResult(results.toArray(), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }
	
    public edu.garvenex.tfc.PaginationResult search(final int pageNumber, int pageSize, edu.garvenex.tfc.Search search)
    {
		return this.search(0, pageNumber, pageSize, search);
    }
	
    /**
     * Runs the same property search without paging settings and returns its Set, which flag 1
     * converts in place.
     */
    public java.util.Set search(final int transform, edu.garvenex.tfc.Search search)
    {
        try {
            edu.garvenex.tfc.PropertySearch propertySearch = new edu.garvenex.tfc.PropertySearch(this.getSession(false), edu.garvenex.tfc.dbmodel.TipusSiniestreImpl.class, search);
            java.util.Set results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
			return results;
        } catch (org.hibernate.HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }
    
    public java.util.Set search(edu.garvenex.tfc.Search search)
    {
        return this.search(0, search);
    } 


}
