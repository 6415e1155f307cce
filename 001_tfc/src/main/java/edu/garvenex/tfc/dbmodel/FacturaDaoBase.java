/*
 * Hibernate-backed data access for Factura entities built on Spring's HibernateDaoSupport. It
 * covers loads, creates, updates, removes, criteria searches and property searches, plus
 * conversion between Factura entities and FacturaVO value objects. Most public methods are thin
 * overloads that fill in transform 0 and pages -1/-1, then delegate to the fullest variant. That
 * variant runs the work through the HibernateTemplate or the current Session and hands the results
 * to transformEntity or transformEntities. Transform 1 swaps each entity for a FacturaVO built by
 * toFacturaVO; any other code leaves entities untouched, and collections are converted in place.
 * Queries opened with getSession(false) rely on a Hibernate Session already bound to the thread,
 * since Spring is told not to open one.
 */
package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.CriteriaSearch;
import edu.garvenex.tfc.CriteriaSearchParameter;
import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.PropertySearch;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.CriteriaFacturaVO;
import edu.garvenex.tfc.dto.FacturaVO;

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
 * @see Factura
 */
public abstract class FacturaDaoBase extends HibernateDaoSupport implements FacturaDao {

   /**
    * @see FacturaDao#load(int, Long)
    */
   public Object load(final int transform, final Long id) {
      if (id == null) {
         throw new IllegalArgumentException("Factura.load - 'id' can not be null");
      }

      // get, unlike load, returns null for an unknown id rather than a proxy, and transformEntity
      // passes that null through for every transform code.
      Object entity = this.getHibernateTemplate().get(FacturaImpl.class, id);
      return transformEntity(transform, (Factura)entity);
   }

   /**
    * @see FacturaDao#load(Long)
    */
   public Factura load(Long id) {
      // Transform 0 keeps the raw entity, so the cast to Factura holds.
      return (Factura) this.load(0, id);
   }

   /**
    * @see FacturaDao#loadAll()
    */
   public java.util.Collection loadAll() {
      return this.loadAll(0);
   }

   /**
    * @see FacturaDao#loadAll(int)
    */
   public java.util.Collection loadAll(int transform) {
      // Passing -1 for both page values disables paging in the full overload, so every row is
      // fetched.
      return this.loadAll(transform, -1, -1);
   }

   /**
    * @see FacturaDao#loadAll(int, int)
    */
   public java.util.Collection loadAll(int pageNumber, int pageSize) {
      return this.loadAll(0, pageNumber, pageSize);
   }

   /**
    * @see FacturaDao#loadAll(int, int, int)
    */
   public java.util.Collection loadAll(int transform, int pageNumber, int pageSize) {
      try {
         Criteria criteria = this.getSession(false).createCriteria(FacturaImpl.class);
         // Paging applies only when both values are positive; e.g. page 3 of size 20 sets first
         // result 40 and at most 20 rows.
         if (pageNumber > 0 && pageSize > 0) {
            criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
            criteria.setMaxResults(pageSize);
         }
         java.util.Collection results = criteria.list();
         // Converts in place: with transform 1 the very list returned by Hibernate now holds
         // FacturaVO objects instead of entities.
         transformEntities(transform, results);
         return results;
      } catch (org.hibernate.HibernateException ex) {
         // Rethrows Hibernate failures as Spring's unchecked DataAccessException hierarchy.
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * Pages are numbered from 1: page 1 starts at offset 0, and page 3 of size 20 at (3-1)*20 = 40.
    * A pageNumber of 0 or less yields 0. The callers here only call it after checking that
    * pageSize is positive.
    */
   protected int calculateFirstResult(int pageNumber, int pageSize) {
      int firstResult = 0;
      if (pageNumber > 0) {
         firstResult = (pageNumber - 1) * pageSize;
      }
      return firstResult;
   }

   /**
    * @see FacturaDao#create(Factura)
    */
   public Factura create(Factura factura) {
      return (Factura) this.create(0, factura);
   }

   /**
    * @see FacturaDao#create(int, Factura)
    */
   public Object create(int transform, Factura factura) {
      if (factura == null) {
         throw new IllegalArgumentException(
            "Factura.create - 'factura' can not be null");
      }
      // The same instance that was saved, not a copy, is what gets transformed and returned.
      this.getHibernateTemplate().save(factura);
      return this.transformEntity(transform, factura);
   }

   /**
    * @see FacturaDao#create(java.util.Collection)
    */
   public java.util.Collection create(java.util.Collection entities) {
      return this.create(0, entities);
   }

   /**
    * @see FacturaDao#create(int, java.util.Collection)
    */
   public java.util.Collection create(final int transform, final java.util.Collection entities) {
      if (entities == null) {
         throw new IllegalArgumentException("Factura.create - 'entities' can not be null");
      }
      // The loop runs inside one HibernateTemplate callback with the native session exposed, and
      // each element goes through create(int, Factura). A null element therefore raises
      // IllegalArgumentException part way through, and a non-Factura element raises
      // ClassCastException. The transformed value returned for each element is dropped here.
      this.getHibernateTemplate().execute(new HibernateCallback() {
         public Object doInHibernate(Session session) throws HibernateException {
            for (Iterator entityIterator = entities.iterator(); entityIterator.hasNext();) {
               create(transform, (Factura) entityIterator.next());
            }
            return null;
         }
      }, true);
      // The input collection is returned, its elements transformed as transform asks.
      transformEntities(transform, entities);
      return entities;
   }



   /**
    * @see FacturaDao#create(String codiFactura, String dataEmissio)
    */
   public Factura create(String codiFactura, String dataEmissio) {
      return (Factura) create(0, codiFactura, dataEmissio);
   }

   /**
    * @see FacturaDao#create(int, String codiFactura, String dataEmissio)
    */
   public Object create(int transform, String codiFactura, String dataEmissio) {
      // FacturaImpl is the concrete class that gets persisted; partDeLaFactura stays unset in this
      // overload.
      Factura entity = new FacturaImpl();
      entity.setCodiFactura(codiFactura);
      entity.setDataEmissio(dataEmissio);
      return create(transform, entity);
   }


   /**
    * @see FacturaDao#create(String codiFactura, String dataEmissio, Part partDeLaFactura)
    */
   public Factura create(String codiFactura, String dataEmissio, Part partDeLaFactura) {
      return (Factura) create(0, codiFactura, dataEmissio, partDeLaFactura);
   }

   /**
    * @see FacturaDao#create(int, String codiFactura, String dataEmissio, Part partDeLaFactura)
    */
   public Object create(int transform, String codiFactura, String dataEmissio, Part partDeLaFactura) {
      Factura entity = new FacturaImpl();
      entity.setCodiFactura(codiFactura);
      entity.setDataEmissio(dataEmissio);
      entity.setPartDeLaFactura(partDeLaFactura);
      return create(transform, entity);
   }


   /**
    * @see FacturaDao#update(Factura)
    */
   public void update(Factura factura) {
      if (factura == null) {
         throw new IllegalArgumentException(
            "Factura.update - 'factura' can not be null");
      }
      // Hibernate update reattaches the given instance, so it expects an entity that already has
      // an identifier.
      this.getHibernateTemplate().update(factura);
   }


   /**
    * @see FacturaDao#update(java.util.Collection)
    */
   public void update(final java.util.Collection entities) {
      if (entities == null) {
         throw new IllegalArgumentException("Factura.update - 'entities' can not be null");
      }
      // Same callback pattern as the batch create; each element goes through update(Factura), so a
      // null element stops the loop with IllegalArgumentException.
      this.getHibernateTemplate().execute(new HibernateCallback() {
         public Object doInHibernate(Session session) throws HibernateException {
            for (Iterator entityIterator = entities.iterator(); entityIterator.hasNext();) {
               update((Factura) entityIterator.next());
            }
            return null;
         }
      }, true);
   }

   /**
    * @see FacturaDao#remove(Factura)
    */
   public void remove(Factura factura) {
      if (factura == null) {
         throw new IllegalArgumentException(
            "Factura.remove - 'factura' can not be null");
      }
      this.getHibernateTemplate().delete(factura);
   }


   /**
    * @see FacturaDao#remove(Long)
    */
   public void remove(Long id) {
      if (id == null) {
         throw new IllegalArgumentException(
         "Factura.remove - 'id' can not be null");
      }
      // Loading first means an unknown id is ignored, instead of handing delete a missing entity.
      Factura entity = this.load(id);
      if (entity != null) {
         this.remove(entity);
      }
   }


   /**
    * @see FacturaDao#remove(java.util.Collection)
    */
   public void remove(java.util.Collection entities) {
      if (entities == null) {
         throw new IllegalArgumentException("Factura.remove - 'entities' can not be null");
      }
      // All elements are deleted in a single template call.
      this.getHibernateTemplate().deleteAll(entities);
   }


/**
 * These overloads fill in transform 0 and pages -1/-1, so the full variant returns raw entities
 * and keeps the paging set in the criteria.
 */
public java.util.Collection findFacturesByCriteria(CriteriaFacturaVO criteria)
    {
        return findFacturesByCriteria(0, criteria);
    }

    public java.util.Collection findFacturesByCriteria(int transform, CriteriaFacturaVO criteria)
    {
        return findFacturesByCriteria(transform, -1, -1, criteria);
    }

    public java.util.Collection findFacturesByCriteria(int transform, int pageNumber, int pageSize, CriteriaFacturaVO criteria)
    {

        try
        {
           CriteriaSearch criteriaSearch = new CriteriaSearch(super.getSession(false), FacturaImpl.class);
            // criteria must not be null, because its getters are read before any query runs.
            criteriaSearch.getConfiguration().setFirstResult(criteria.getFirstResult());
            criteriaSearch.getConfiguration().setFetchSize(criteria.getFetchSize());
            criteriaSearch.getConfiguration().setMaximumResultSize(criteria.getMaximumResultSize());
            // Explicit paging overrides the criteria's first result and maximum size, e.g. page 2
            // of size 10 gives first result 10 and at most 10 rows. The fetch size always comes
            // from the criteria.
            if (pageNumber > 0 && pageSize > 0) {
                criteriaSearch.getConfiguration().setFirstResult(new Integer(calculateFirstResult(pageNumber, pageSize)));
                criteriaSearch.getConfiguration().setMaximumResultSize(new Integer(pageSize));
            }
            
            // The strings name FacturaImpl properties that CriteriaSearch matches against the
            // criteria's values.
            CriteriaSearchParameter parameter = new CriteriaSearchParameter(criteria.getDataEmissio(), "dataEmissio");
            criteriaSearch.addParameter(parameter);
                        CriteriaSearchParameter parameter1 = new CriteriaSearchParameter(criteria.getCodiFactura(), "codiFactura");
            criteriaSearch.addParameter(parameter1);
                        List results = criteriaSearch.executeAsList();
            this.transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }

    }

   /**
    * Transform a result into the appropriate target object.
    * @return the value object
    */
   protected Object transformEntity(int transform, Factura entity) {
      Object target = null;
      if (entity != null) {
         // Only code 1 converts to FacturaVO; any other code returns the entity itself, and a null
         // entity yields null for every code.
         switch (transform) {
            case 1 :

               target = toFacturaVO(entity);
               break;
            default :
               target = entity;
         }
      }
      return target;
   }

   /**
    * Transforms a collection of entities using
    * {@link #transformEntity(int,Factura)}. Please note that the
    * collection is modified in-place, no new collection is created.
    */
   protected void transformEntities(final int transform, final Collection entities) {
         // Works like transformEntity for whole collections: code 1 replaces the elements in
         // place, and every other code leaves the collection as it is.
         switch (transform) {
            case 1 :
                toFacturaVOCollection(entities);
            break;
            default :
         }
   }


   /**
    * @see FacturaDao#toEntities(java.util.Collection)
    */
   public void toEntities(Collection results) {
      if (results != null) {
         // CollectionUtils.transform replaces the elements within the caller's own collection.
         CollectionUtils.transform(results, ENTITYTRANSFORMER);
      }
   }



   /**
    * Kept as an instance field rather than a static one, so toEntity resolves against this DAO and
    * any subclass override. An Object[] row becomes its first Factura, or null if it has none. A
    * Factura is kept, and any other element becomes null.
    */
   private org.apache.commons.collections.Transformer ENTITYTRANSFORMER = new org.apache.commons.collections.Transformer() {
      public Object transform(Object input) {
         Object result = null;
         if (input instanceof Object[]) {
            result = toEntity((Object[]) input);
         }  else if (input instanceof Factura) {
            result = input;
         }
         return result;
      }
   };

   /**
    * Returns the first <code>Factura</code> found in the row, or null.
    */
   protected Factura toEntity(Object[] row) {
      Factura target = null;
      if (row != null) {
         final int numberOfObjects = row.length;
         Object object;
         // Scans left to right and returns at the first match, so the row {String, facturaA,
         // facturaB} gives facturaA. An empty row, or one with no Factura, yields null.
         for (int ctr = 0; ctr < numberOfObjects; ctr++) {
            object = row[ctr];
            if (object instanceof Factura) {
               target = (Factura) object;
               return target;
            }
         }
      }
      return target;
   }

   /**
    * Default implementation that transforms the
    * <code>entities</code> into instances of <code>FacturaVO</code>.
    * The collection is modified in-place, no new collection is created.
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#toFacturaVOCollection(Collection)
    */
   public final void toFacturaVOCollection(Collection entities)
   {
      if (entities != null) {
         CollectionUtils.transform(entities, FACTURAVO_TRANSFORMER);
      }
   }
   /**
    * Default implementation that transforms the
    * <code>entities</code> into a new array of <code>FacturaVO</code>
    * objects using {@link #toFacturaVOCollection(java.util.Collection)}
    * on a copy of the given collection.
    */
   public final FacturaVO[] toFacturaVOArray(Collection entities) {
      FacturaVO[] result = null;

      if (entities != null) {
         // Converting a copy leaves the caller's collection untouched.
         Collection collection = new ArrayList(entities);
         toFacturaVOCollection(collection);
         // The transformer leaves only FacturaVO or null elements, so the typed toArray never
         // meets another type; null entries stay in the array.
         result = (FacturaVO[]) collection.toArray(new FacturaVO[0]);
      }
      return result;
   }
   /**
    * Transforms the first <code>Factura</code> found in the row into a <code>FacturaVO</code>.
    */
   protected FacturaVO toFacturaVO(Object[] row) {
      return toFacturaVO(toEntity(row));
   }

   /**
    * Calls toFacturaVO through this instance, so subclass overrides such as FacturaDaoImpl's are
    * used; elements that are neither Factura nor Object[] become null.
    */
   private Transformer FACTURAVO_TRANSFORMER = new Transformer() {
   /**
    * @see org.apache.commons.collections.Transformer#transform(Object)
    */
   public Object transform(Object input) {
      Object result = null;
      if (input instanceof Factura) {
         result = toFacturaVO((Factura) input);
      }  else if (input instanceof Object[]) {
         result = toFacturaVO((Object[]) input);
      }
      return result;
   }
   };

   /**
    * Default implementation that transforms the
    * <code>instances</code> to a collection of <code>Factura</code>
    * entities.  This method will remove all objects from the
    * collection that are not instances of <code>FacturaVO</code>.
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#facturaVOToEntityCollection(Collection)
    */
   public final void facturaVOToEntityCollection(Collection instances)
   {
      if (instances != null) {
         // Elements that are not FacturaVO, nulls included, are removed first so the unchecked
         // cast in FacturaVOToEntityTransformer cannot fail. This requires a collection that
         // supports Iterator.remove.
         for (Iterator iterator = instances.iterator(); iterator.hasNext();) {
            if (!(iterator.next() instanceof FacturaVO)) {
               iterator.remove();
            }
         }
         CollectionUtils.transform(instances, FacturaVOToEntityTransformer);
      }
   }

   /**
    * Delegates to facturaVOToEntity(FacturaVO), which this abstract class leaves to the concrete
    * subclass.
    */
   private final Transformer FacturaVOToEntityTransformer = new Transformer() {
       public Object transform(Object input) {
           return facturaVOToEntity((FacturaVO) input);
    };
   };

   /**
    * Default implementation that transforms the
    * <code>source</code> into the <code>target</code> object.
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#toFacturaVO(edu.garvenex.tfc.dbmodel.Factura, edu.garvenex.tfc.dto.FacturaVO)
    */
   public void toFacturaVO(
      Factura source,
      FacturaVO target) {
      target.setCodiFactura(source.getCodiFactura() );
      target.setDataEmissio(source.getDataEmissio() );
      // A null id maps to 0; otherwise the Long is narrowed to an Integer, e.g. 42L gives 42.
      target.setId(new Integer( (int) (source.getId() == null ? 0l : source.getId().longValue()) ) );
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#toFacturaVO(edu.garvenex.tfc.dbmodel.Factura)
    */
   public FacturaVO toFacturaVO(final Factura entity)
   {
      FacturaVO target = null;
      // A null entity gives a null value object rather than an empty one.
      if (entity != null) {
         target = new FacturaVO();
         toFacturaVO(entity, target);
      }
      return target;
   }

   /**
    * Default implementation to transform the <code>source</code>
    * object into the <code>target</code> object.
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#facturaVOToEntity
    * (edu.garvenex.tfc.dto.FacturaVO, edu.garvenex.tfc.dbmodel.Factura, boolean)
    */
   public void facturaVOToEntity(
      FacturaVO source,
      Factura target,
      boolean copyIfNull)
   {

      // With copyIfNull false, only non-null source values overwrite the target, so a partial VO
      // acts as a patch. With true, the target mirrors the source, nulls included. The id is never
      // copied in either case.
      if (copyIfNull || source.getCodiFactura() != null  )
      {
         target.setCodiFactura(source.getCodiFactura() );
      }
      if (copyIfNull || source.getDataEmissio() != null  )
      {
         target.setDataEmissio(source.getDataEmissio() );
      }
   }


   /**
    * Gets the current principal from the {@link PrincipalStore}.
    *
    * @return The current principal
    */
   protected Principal getPrincipal() {
      Principal principal = null;
      principal = PrincipalStore.get();
      return principal;
   }

   public PaginationResult search(final int transform, int pageNumber, int pageSize, final Search search) {
      try {
         // The caller's Search object is changed: its page number and size are overwritten before
         // PropertySearch reads it.
         search.setPageNumber(pageNumber);
         search.setPageSize(pageSize);
         PropertySearch propertySearch = new PropertySearch(this.getSession(false), FacturaImpl.class, search);
         List results = propertySearch.executeAsList();
         this.transformEntities(transform, results);
         // Results are converted before being copied into the array; the total count comes from
         // the same PropertySearch after the query has run.
         return new PaginationResult(results.toArray(new Object[0]), propertySearch.getTotalCount());
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   public PaginationResult search(int pageNumber, int pageSize, Search search) {
      return search(0, pageNumber, pageSize, search);
   }

   public Set search(final int transform, final Search search) {
      try {
         PropertySearch propertySearch = new PropertySearch(this.getSession(false), FacturaImpl.class, search);
         // Unpaged variant: the Set is converted in place when transform is 1 and returned as is
         // otherwise.
         Set results = propertySearch.executeAsSet();
         this.transformEntities(transform, results);
         return results;
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   public Set search(Search search) {
      return search(0, search);
   }

}
