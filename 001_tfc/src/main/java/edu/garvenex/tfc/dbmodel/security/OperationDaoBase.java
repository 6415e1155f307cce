package edu.garvenex.tfc.dbmodel.security;

import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.dto.security.OperationVO;

import org.apache.commons.collections.CollectionUtils;

/**
*  @see edu.garvenex.tfc.dbmodel.security.Operation
 */
public abstract class OperationDaoBase
extends org.springframework.orm.hibernate3.support.HibernateDaoSupport
implements edu.garvenex.tfc.dbmodel.security.OperationDao
{

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#load(int transform, java.lang.Long id)
    */
    public java.lang.Object load(int transform, java.lang.Long id)
    {
        // A missing row makes get return null, and transformEntity passes null through. load
        // therefore returns null rather than throwing for an unknown id.
        if (id == null)
        {
            throw new IllegalArgumentException("Operation.load - 'id' can not be null");
        }
        java.lang.Object entity = getHibernateTemplate().get(
                edu.garvenex.tfc.dbmodel.security.OperationImpl.class, id);
        return this.transformEntity(transform, (Operation)entity);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#load(java.lang.Long id)
    */
    public Operation load(java.lang.Long id)
    {
        // With TRANSFORM_NONE the entity itself is returned, so this cast holds.
        return (Operation)load(TRANSFORM_NONE, id);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#loadAll()
    */
    public java.util.Collection loadAll()
    {
        return loadAll(TRANSFORM_NONE);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#loadAll(int transform)
    */
    public java.util.Collection loadAll(int transform)
    {
        // -1/-1 fails the pagination check in loadAll, so all rows are loaded.
        return loadAll(transform, -1, -1);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#loadAll(int pageNumber, int pageSize)
    */
    public java.util.Collection loadAll(int pageNumber, int pageSize)
    {
        return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#loadAll(int transform, int pageNumber, int pageSize)
    */
    public java.util.Collection loadAll(int transform, int pageNumber, int pageSize)
    {
        try
        {
            // allowCreate is false, so a Hibernate session must already be bound to the thread.
            // Otherwise Spring throws IllegalStateException.
            org.hibernate.Criteria criteria = getSession(false).createCriteria(
                    edu.garvenex.tfc.dbmodel.security.OperationImpl.class);
            // apply pagination parameters if applicable
            if (pageNumber > 0 && pageSize > 0)
            {
                // Both values must be positive. For example, page 2 of size 10 reads rows 10 to
                // 19.
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            java.util.Collection results = criteria.list();
            // The list is converted in place, so with TRANSFORM_OPERATIONVO the same list comes
            // back holding OperationVO elements.
            transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            // Rethrows as Spring's DataAccessException so callers never see HibernateException.
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @param   pageNumber  the page number (starting at '1' for the first page)
     * @param   pageSize    the size of the page
     * @return Returns the number of the first result for the given page number and page size.
     */
    protected int calculateFirstResult(final int pageNumber, final int pageSize)
    {
       // pageNumber 3 with pageSize 20 gives 40, and page 1 gives 0. A zero or negative pageNumber
       // also gives 0.
       int firstResult = 0;
        if (pageNumber > 0)
        {
            firstResult = (pageNumber-1)*pageSize;
        }

        return firstResult;
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#create(edu.garvenex.tfc.dbmodel.security.Operation operation)
    */
    public Operation create(edu.garvenex.tfc.dbmodel.security.Operation operation)
    {
        return (Operation)create(TRANSFORM_NONE, operation);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#create(int transform, edu.garvenex.tfc.dbmodel.security.Operation operation)
    */
    public java.lang.Object create(int transform, edu.garvenex.tfc.dbmodel.security.Operation operation)
    {
        if (operation == null)
        {
            throw new IllegalArgumentException(
                "Operation.create - 'operation' can not be null");
        }
        // Transforming after save lets a VO built here include the identifier Hibernate assigned
        // on save.
        getHibernateTemplate().save(operation);
        return this.transformEntity(transform, operation);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.OperationDao#create(java.util.Collection entities)
     */
    public java.util.Collection create(final java.util.Collection entities)
    {
        return create(TRANSFORM_NONE, entities);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.OperationDao#create(int transform, java.util.Collection entities)
     */
    public java.util.Collection create(final int transform, final java.util.Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("Operation.create - 'entities' can not be null");
        }
        // All saves run inside one HibernateCallback, and true exposes the native session to it. A
        // null element fails with IllegalArgumentException. A non-Operation element fails with
        // ClassCastException.
        getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback()
            {
                public Object doInHibernate(org.hibernate.Session session) throws org.hibernate.HibernateException
                {
                    for (java.util.Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                    {
                        create(transform, (edu.garvenex.tfc.dbmodel.security.Operation)entityIterator.next());
                    }
                    return null;
                }
            }
        , true);
        // The caller gets back its own collection, its elements transformed as transform asks.
        transformEntities(transform, entities);
        return entities;
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre)
    */
    public Operation create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre)
    {
        return (Operation)create(TRANSFORM_NONE, name, description, url, parent, ordre);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#create(int transform, java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre)
    */
    public java.lang.Object create(int transform, java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre)
    {
        // Field values are not checked here. Any constraint on them is left to the mapping and the
        // database.
        edu.garvenex.tfc.dbmodel.security.Operation entity = new edu.garvenex.tfc.dbmodel.security.OperationImpl();
        entity.setName(name);
        entity.setDescription(description);
        entity.setUrl(url);
        entity.setParent(parent);
        entity.setOrdre(ordre);
        return this.create(transform, entity);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#update(edu.garvenex.tfc.dbmodel.security.Operation operation)
    */
    public void update(edu.garvenex.tfc.dbmodel.security.Operation operation)
    {
        if (operation == null)
        {
            throw new IllegalArgumentException(
                "Operation.update - 'operation' can not be null");
        }
        // Reattaches the given instance to the session. The instance must already have an
        // identifier.
        getHibernateTemplate().update(operation);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#update(java.util.Collection entities)
    */
    public void update(final java.util.Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("Operation.update - 'entities' can not be null");
        }
       getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback()
            {
                public Object doInHibernate(org.hibernate.Session session) throws org.hibernate.HibernateException
                {
                    for (java.util.Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                    {
                        update((edu.garvenex.tfc.dbmodel.security.Operation)entityIterator.next());
                    }
                    return null;
                }
            }
        , true);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#remove(edu.garvenex.tfc.dbmodel.security.Operation operation)
    */
    public void remove(edu.garvenex.tfc.dbmodel.security.Operation operation)
    {
        if (operation == null)
        {
            throw new IllegalArgumentException(
                "Operation.remove - 'operation' can not be null");
        }
        getHibernateTemplate().delete(operation);
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#remove(java.lang.Long id)
    */
    public void remove(java.lang.Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("Operation.remove - 'id' can not be null");
        }
        // An id with no row is ignored: nothing is removed and no error is raised.
        Operation entity = this.load(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.OperationDao#remove(java.util.Collection entities)
     */
    public void remove(java.util.Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("Operation.remove - 'entities' can not be null");
        }
        // An empty collection deletes nothing. Elements must be persistent Operation instances.
        getHibernateTemplate().deleteAll(entities);
    }

    /**
    * Allows transformation of entities into value objects
    * (or something else for that matter), when the <code>transform</code> flag is set to one of
    * the constants defined in <code>OperationDao</code>, please note
    * that the <code>TRANSFORM_NONE</code> constant denotes no transformation, so the entity itself
    * will be returned.
    * If the integer argument value is unknown the entity itself is returned.
    * <p>
    * @param transform one of the constants declared in {@link OperationDao}
    * @param entity an entity that was found
    * @return the transformed entity (i.e. new value object, etc), or <code>null</code> if the entity is <code>null</code>
    */
    protected java.lang.Object transformEntity(int transform, edu.garvenex.tfc.dbmodel.security.Operation entity)
    {
        // A null entity gives null for every transform code.
        java.lang.Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                case TRANSFORM_OPERATIONVO:
                    target = this.toOperationVO(entity);
                    break;
                // Any code other than TRANSFORM_OPERATIONVO returns the entity unchanged.
                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Allows transformation of entity collections (e.g. read(...) methods)
     * into an object collections which could be a collection of value objects, collection of maps,
     * or other objects.
     * For <code>TRANSFORM_NONE</code> or an unknown constant the entities are left as they were passed in.
     * <p>
     * 
     * Currently supported transform constants include:
     * <ul>
     *   <li>{@link #TRANSFORM_OPERATIONVO}</li>
     * </ul>
    * @param transform one of the constants declared in {@link OperationDao}
     * @param entities Collection of entities when <code>transform</code> is set to <code>OperationDao.TRANSFORM_NONE</code>
     *        or a Collection of object[] when <code>transform</code> is one of the other defined constants in {@link OperationDao}.
     */
    protected void transformEntities(final int transform, final java.util.Collection entities)
    {
       // Only TRANSFORM_OPERATIONVO rewrites the collection. Every other code leaves its elements
       // as they were.
       switch (transform)
       {
           case TRANSFORM_OPERATIONVO:
               {
                   this.toOperationVOCollection(entities);
                   break;
               }
           case TRANSFORM_NONE: // fall-through
           default:
       }

    }



    /**
     * @see edu.garvenex.tfc.dbmodel.security.OperationDao#toEntities(java.util.Collection)
     */
    public void toEntities(final java.util.Collection results)
    {
       if (results != null)
        {
             // Replaces elements in place, so the collection must be modifiable. A null collection
             // is ignored.
             org.apache.commons.collections.CollectionUtils.transform(
                results, ENTITYTRANSFORMER);
        }
    }

    /**
    * {@link org.apache.commons.collections.Transformer} 
    */
   private org.apache.commons.collections.Transformer ENTITYTRANSFORMER = new org.apache.commons.collections.Transformer()
   {
            // An Object[] row is reduced to the Operation it contains, and an Operation passes
            // through. Anything else, including null, becomes null.
            public Object transform(Object input)
            {
                Object result = null;
                if (input instanceof Object[])
                {
                    result = toEntity((Object[])input);
                }
                else if (input instanceof Operation)
                {
                    result = input;
                }
			    return result;
            }
   };

    /**
     * Default implementation of the <code>toEntity(Object[])</code> method,
     * please note that this <b>must</b> only be called when an array of Objects 
     * is known to represent an Entity from this DAO.  This method can be called
     * by toEntities(java.util.Collection entities).  This method will attempt
     * to extract an object of type edu.garvenex.tfc.dbmodel.security.Operation from the array.  Will return
     * <code>null</code> if none can be found.
     * @param row array object instances representing the fields of an Entity from this DAO.
     * @see #toEntities(java.util.Collection)
     */
    protected Operation toEntity(Object[] row)
    {
        Operation target = null;
        
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // The first Operation in the row wins and later ones are ignored. A null row, or one
            // with no Operation, yields null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                 if (object instanceof Operation)
                 {
                    target = (Operation)object;
                    break;
                 }
            }
        }

        return target;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.OperationDao#toOperationVOCollection(java.util.Collection)
     */
    public final void toOperationVOCollection(java.util.Collection entities)
    {
        if (entities != null)
        {
            // Converts in place. Elements that are neither Operation nor Object[] become null.
            org.apache.commons.collections.CollectionUtils.transform(entities, OPERATIONVO_TRANSFORMER);
        }        
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.OperationDao#toOperationVOArray(java.util.Collection)
     */
    public final OperationVO[] toOperationVOArray(java.util.Collection entities)
    {
        OperationVO[] result = null;
        if (entities != null)
        {
            // Works on a copy so the caller's collection keeps its entities. A null input returns
            // null, not an empty array.
            java.util.Collection collection = new java.util.ArrayList(entities);
            toOperationVOCollection(collection);
            result = (OperationVO[])collection.toArray(new OperationVO[0]);
        }
        return result;
    }

    /**
     * Default implementation of the <code>toOperationVO(Object[])</code> method,
     * this <b>must</b> only be called when an array of Objects is 
     * known to be a vo representation from this DAO.  This method can be called
     * by toOperationVOCollection(java.util.Collection) and therefore should be as fast as possible.
     * 
     * @param row array object instances representing the fields of an Entity from this DAO.
     * @see #toOperationVOCollection(java.util.Collection)
     */
    protected OperationVO toOperationVO(Object[] row)
    {        
        // If the row holds no Operation, toEntity returns null and the result is null too.
        return this.toOperationVO(this.toEntity(row));
    }

    /**
     * {@link org.apache.commons.collections.Transformer} 
     */
    private org.apache.commons.collections.Transformer OPERATIONVO_TRANSFORMER = 
        new org.apache.commons.collections.Transformer()
    {
        public Object transform(Object input)
        {
            Object result = null;
           // Operation is tested before Object[]. A null element yields null.
           if (input instanceof Operation)
           {
                result = toOperationVO((Operation)input);
           }
           else if (input instanceof Object[])
           {
                result = toOperationVO((Object[])input);
           }
           return result;
        }
    };

    /**
     * This anonymous transformer is designed to transform 
     * <code>edu.garvenex.tfc.dto.security.OperationVO</code> instances to
     * <code>Operation</code> instances
     * using the <code>operationVOToEntity</code> method.
     */
    private final org.apache.commons.collections.Transformer OperationVOToEntityTransformer =
    new org.apache.commons.collections.Transformer()
    {
        public Object transform(Object input)
        {
               // The cast holds only because operationVOToEntityCollection first strips
               // non-OperationVO elements.
               return operationVOToEntity((OperationVO)input);
        }
    };

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#operationVOToEntityCollection(java.util.Collection)
    */
    public final void operationVOToEntityCollection(java.util.Collection instances)
    {
        if (instances != null)
        {
            // remove all unexpected types
            for (java.util.Iterator iterator=instances.iterator(); iterator.hasNext();)
            {
                // instanceof is false for null, so null elements are removed as well. The
                // collection's iterator must support remove.
                if (!(iterator.next() instanceof OperationVO))
                {
                    iterator.remove();
                }
            }

            CollectionUtils.transform(instances, OperationVOToEntityTransformer);
        }
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation, edu.garvenex.tfc.dto.security.OperationVO)
    */
    public void toOperationVO(
        edu.garvenex.tfc.dbmodel.security.Operation source, 
        edu.garvenex.tfc.dto.security.OperationVO target)
    {
        // source and target must both be non-null. This overload does no null checks.
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        target.setUrl(source.getUrl());
        // A null id becomes 0, and the long is narrowed to int. For example, 7L becomes 7.
        target.setId(new Integer((int) (source.getId() == null ? 0L : source.getId().longValue()) ));
        target.setParent(source.getParent());
        target.setOrdre(source.getOrdre());
    }

    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation)
    */
    public OperationVO toOperationVO(final edu.garvenex.tfc.dbmodel.security.Operation entity)
    {
        OperationVO target = null;
        if (entity != null)
        {
            target = new OperationVO();
            toOperationVO(entity, target);
        }
        return target;
    }


    /**
    * @see edu.garvenex.tfc.dbmodel.security.OperationDao#operationVOToEntity(edu.garvenex.tfc.dto.security.OperationVO, edu.garvenex.tfc.dbmodel.security.Operation, boolean)
    */
    public void operationVOToEntity(
        edu.garvenex.tfc.dto.security.OperationVO source,
        edu.garvenex.tfc.dbmodel.security.Operation target,
        boolean copyIfNull)
    {
        // The VO's id is never copied. With copyIfNull false, a VO with only name set changes only
        // the target's name.
        if (copyIfNull || source.getName() != null)
        {
            target.setName(source.getName());
        }
        if (copyIfNull || source.getDescription() != null)
        {
            target.setDescription(source.getDescription());
        }
        if (copyIfNull || source.getUrl() != null)
        {
            target.setUrl(source.getUrl());
        }
        if (copyIfNull || source.getParent() != null)
        {
            target.setParent(source.getParent());
        }
        if (copyIfNull || source.getOrdre() != null)
        {
            target.setOrdre(source.getOrdre());
        }
    }


    protected java.security.Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    public edu.garvenex.tfc.PaginationResult search(final int transform, final int pageNumber, final int pageSize, final edu.garvenex.tfc.Search search)
    {
        try
        {
            // Writes the page number and size into the caller's Search object.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            edu.garvenex.tfc.PropertySearch propertySearch = new edu.garvenex.tfc.PropertySearch(getSession(false), edu.garvenex.tfc.dbmodel.security.OperationImpl.class, search);
            java.util.List results = propertySearch.executeAsList();
            transformEntities(transform, results);
            // Conversion happens before toArray, so the array holds OperationVO elements when
            // transform is TRANSFORM_OPERATIONVO. The total count comes from the same
            // PropertySearch.
            return new edu.garvenex.tfc.PaginationResult(results.toArray(), propertySearch.getTotalCount());
        }
        catch(org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    public edu.garvenex.tfc.PaginationResult search(final int pageNumber, final int pageSize, final edu.garvenex.tfc.Search search)
    {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    public java.util.Set search(final int transform, final edu.garvenex.tfc.Search search)
    {
        try
        {
            // No pagination is applied, and the Search's page fields are neither set nor cleared.
            edu.garvenex.tfc.PropertySearch propertySearch = new edu.garvenex.tfc.PropertySearch(getSession(false), edu.garvenex.tfc.dbmodel.security.OperationImpl.class, search);
            java.util.Set results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;
        }
        catch(org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    public java.util.Set search(final edu.garvenex.tfc.Search search)
    {
        return search(TRANSFORM_NONE, search);
    }

}
