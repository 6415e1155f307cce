/*
 * Persists and queries Asseguradora entities through Hibernate inside Spring's
 * HibernateDaoSupport, taking flat field values and an array of Part ids instead of entity
 * objects. create and update build or load the entity, turn the Part id array into a set of Part
 * entities with findPartByIds, and hand the result to the injected AsseguradoraDao. read, readAll,
 * readBackingLists and delete work on the Hibernate session directly. Each direct session call
 * turns HibernateException into Spring's data-access exceptions, and the methods that use
 * getSession(false) expect a session already bound to the current thread.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Asseguradora;
import edu.garvenex.tfc.dbmodel.AsseguradoraDao;
import edu.garvenex.tfc.dbmodel.AsseguradoraImpl;
import edu.garvenex.tfc.dbmodel.PartDao;
import edu.garvenex.tfc.dbmodel.PartImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.MatchMode;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public final class AsseguradoraManageableDaoBase
       extends HibernateDaoSupport
       implements AsseguradoraManageableDao {

   /**
    * Entity DAO that performs the create, load and update calls; setDao must run before any of
    * those methods is used.
    */
   private AsseguradoraDao dao;

   /**
    * @param dao The AsseguradoraDao
    *            to set for AsseguradoraManageableDaoBase
    */
   public void setDao(AsseguradoraDao dao) {
      this.dao = dao;
   }

   /** 
    * @return AsseguradoraDao
    *         the AsseguradoraDao used in internal calculations
    *         for AsseguradoraManageableDaoBase.
    */
   protected AsseguradoraDao getDao() {
      return this.dao;
   }

   private PartDao partsDao = null;

   /**
    * @param partsDao The PartDao to set for AsseguradoraManageableDaoBase
    */
   public void setPartsDao(PartDao partsDao) {
      this.partsDao = partsDao;
   }

   /**
    * @return PartDao
    *         the PartDao used in internal calculations
    *         for AsseguradoraManageableDaoBase.
    */
   protected PartDao getPartsDao() {
      return this.partsDao;
   }

   /**
    * Fetches the Part rows whose id is in the array with one IN query and returns them as a
    * HashSet. Ids with no matching row are simply absent, so {4, 99} with only Part 4 stored
    * yields a one-element set. Callers pass only non-null, non-empty arrays.
    */
   private Set findPartByIds (Long[] ids) {
      final Session session = super.getSession(false);
      try {
        final Criteria criteria = session.createCriteria(
              PartImpl.class);
        criteria.add(Expression.in(
              "id",
               ids));
              final Set results = new HashSet(criteria.list());
              return results;
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableDao#create(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts)
    */
   public Asseguradora create(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts) {
      final Asseguradora entity = new AsseguradoraImpl();
      entity.setNom(nom);
      entity.setDescripcio(descripcio);
      entity.setActiva(activa);
      entity.setId(id);

      // Modify parts
      final Set partsEntities;
      // A null or zero-length array gives the entity an empty parts set without querying the
      // database.
      if (parts != null && parts.length > 0) {
        partsEntities = findPartByIds(parts);
      } else {
        partsEntities = Collections.EMPTY_SET;
      }
      entity.setParts(partsEntities);
      // The caller's id is set on the entity as given, and whatever AsseguradoraDao.create returns
      // is passed straight back.
      return getDao().create(entity);
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableDao#readById(java.lang.Long id)
    */
   public Asseguradora readById(Long  id) {
      return getDao().load(id);
   }


   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableDao#read(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts)
    */
   public List read(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts) {
      final Session session = super.getSession(false);
      try {
         final Criteria criteria = session.createCriteria(AsseguradoraImpl.class);
         
         // Non-null filters are combined with AND, and each text filter is a case-insensitive
         // prefix match, so nom "san" matches "Santo" and "SANT" but not "Casana".
         if (nom != null) {
            criteria.add(Expression.ilike(
                  "nom",
                  nom,
                  MatchMode.START));
         }

         if (descripcio != null) {
            criteria.add(Expression.ilike(
                  "descripcio",
                  descripcio,
                  MatchMode.START));
         }

         // Only a TRUE activa narrows the search; null and FALSE both add no condition, so
         // inactive rows cannot be asked for on their own.
         if (activa != null && activa.booleanValue()) {
            criteria.add(Expression.eq(
                  "activa",
                  Boolean.TRUE));
         }

         if (id != null) {
            criteria.add(Expression.eq(
                  "id",
                  id));
         }

         // Joins the parts association and keeps an Asseguradora when at least one of its parts
         // has an id in the array.
         if (parts != null && parts.length > 0) {

           final Criteria partsCriteria = criteria.createCriteria("parts");
           partsCriteria.add(Expression.in(
           "id", parts));
         }

         // Caps the result at 250 rows; no ordering is set, so which rows fall past the cap is up
         // to the database.
         criteria.setMaxResults(250);
         return criteria.list();
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableDao#readAll()
    */
   public List readAll() {
      final Session session = super.getSession(false);
      try {
         final Criteria criteria = session.createCriteria(AsseguradoraImpl.class);
         criteria.setMaxResults(250);
         return criteria.list();
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableDao#readBackingLists()
    */
   public Map readBackingLists() {
      final Map lists = new HashMap();
      // Unlike the other methods, this one calls getSession(), which in HibernateDaoSupport may
      // open a session when none is bound to the thread.
      Session session = getSession();
      try {

        // Lists every Part in ascending id order, each row an Object[] holding the id twice, for
        // example [7, 7] for Part 7, stored under the key "parts".
        lists.put("parts", session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.Part item order by item.id").list());
        return lists;
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableDao#update(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts)
    */
   public Asseguradora update(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts) {
      // load the entity to update
      final Asseguradora entity = getDao().load(id);

      // update entity data 
      entity.setNom(nom);
      entity.setDescripcio(descripcio);
      entity.setActiva(activa);// Modify parts
      final Set partsEntities;
      // The parts set is replaced, not merged: null or an empty array clears every link, and {2,
      // 5} leaves exactly the stored Parts 2 and 5.
      if (parts != null && parts.length > 0) {
        partsEntities = findPartByIds(parts);
      } else {
        partsEntities = Collections.EMPTY_SET;
      }
      entity.setParts(partsEntities);
      getDao().update(entity);
      // Returns the same instance that was loaded and changed, not a fresh read after
      // AsseguradoraDao.update.
      return entity;
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableDao#delete(java.lang.Long ids[])
    */
   public void delete(Long[] ids) {
      final Session session = super.getSession(false);
      try {
         // A single HQL bulk delete whose IN list setParameterList fills from the array, so {1, 2,
         // 3} removes ids 1, 2 and 3 in one statement. Entities are not loaded first, so Hibernate
         // cascades and entity callbacks do not run for the removed rows.
         final Query queryObject = session.createQuery(new StringBuffer()
               .append("delete edu.garvenex.tfc.dbmodel.AsseguradoraImpl ")
               .append("where id in (:ids)").toString());
         queryObject.setParameterList("ids", ids);
         queryObject.executeUpdate();
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }
}
