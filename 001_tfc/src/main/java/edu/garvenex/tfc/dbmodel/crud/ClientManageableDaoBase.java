/*
 * Persists and queries Client entities through Hibernate within Spring's HibernateDaoSupport,
 * taking flat field values plus an array of Part ids for the partsDelClient association. create
 * and update fill a Client from those values, resolve the Part ids with findPartByIds and hand the
 * entity to the injected ClientDao. read, readAll, readBackingLists and delete work on the
 * Hibernate session directly. HibernateException from each direct session call is turned into
 * Spring's data-access exceptions, and getSession(false) expects a session already bound to the
 * thread.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Client;
import edu.garvenex.tfc.dbmodel.ClientDao;
import edu.garvenex.tfc.dbmodel.ClientImpl;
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

public final class ClientManageableDaoBase
       extends HibernateDaoSupport
       implements ClientManageableDao {

   /**
    * ClientDao that performs create, load and update; setDao must be called before those methods
    * are used.
    */
   private ClientDao dao;

   /**
    * @param dao The ClientDao
    *            to set for ClientManageableDaoBase
    */
   public void setDao(ClientDao dao) {
      this.dao = dao;
   }

   /** 
    * @return ClientDao
    *         the ClientDao used in internal calculations
    *         for ClientManageableDaoBase.
    */
   protected ClientDao getDao() {
      return this.dao;
   }

   private PartDao partsDelClientDao = null;

   /**
    * @param partsDelClientDao The PartDao to set for ClientManageableDaoBase
    */
   public void setPartsDelClientDao(PartDao partsDelClientDao) {
      this.partsDelClientDao = partsDelClientDao;
   }

   /**
    * @return PartDao
    *         the PartDao used in internal calculations
    *         for ClientManageableDaoBase.
    */
   protected PartDao getPartsDelClientDao() {
      return this.partsDelClientDao;
   }

   /**
    * One IN query over Part ids, returned as a HashSet so repeated entries collapse; unknown ids
    * are left out without error, so {5, 5, 40} with only Part 5 stored yields a set of one.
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
    * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableDao#create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient)
    */
   public Client create(
         String dni,
         String nom,
         String primerCognom,
         String segonCognom,
         String telefon,
         String mail,
         String dataNaixement,
         Boolean actiu,
         Long  id,
         Long[]  partsDelClient) {
      final Client entity = new ClientImpl();
      entity.setDni(dni);
      entity.setNom(nom);
      entity.setPrimerCognom(primerCognom);
      entity.setSegonCognom(segonCognom);
      entity.setTelefon(telefon);
      entity.setMail(mail);
      entity.setDataNaixement(dataNaixement);
      entity.setActiu(actiu);
      // The id comes from the caller and is set unchanged before ClientDao.create receives the
      // entity.
      entity.setId(id);
      // Modify partsDelClient
      final Set partsDelClientEntities;
      // A null or empty partsDelClient skips the lookup and gives the Client an empty set of
      // parts.
      if (partsDelClient != null && partsDelClient.length > 0) {
        partsDelClientEntities = findPartByIds(partsDelClient);
      } else {
        partsDelClientEntities = Collections.EMPTY_SET;
      }
      entity.setPartsDelClient(partsDelClientEntities);
      return getDao().create(entity);
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableDao#readById(java.lang.Long id)
    */
   public Client readById(Long  id) {
      return getDao().load(id);
   }


   /**
    * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableDao#read(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient)
    */
   public List read(
         String dni,
         String nom,
         String primerCognom,
         String segonCognom,
         String telefon,
         String mail,
         String dataNaixement,
         Boolean actiu,
         Long  id,
         Long[]  partsDelClient) {
      final Session session = super.getSession(false);
      try {
         final Criteria criteria = session.createCriteria(ClientImpl.class);
         
         // Non-null filters are combined with AND, and each text filter is a case-insensitive
         // prefix match, so dni "12" matches "1234" and "12AB" but not "3412".
         if (dni != null) {
            criteria.add(Expression.ilike(
                  "dni",
                  dni,
                  MatchMode.START));
         }

         if (nom != null) {
            criteria.add(Expression.ilike(
                  "nom",
                  nom,
                  MatchMode.START));
         }

         if (primerCognom != null) {
            criteria.add(Expression.ilike(
                  "primerCognom",
                  primerCognom,
                  MatchMode.START));
         }

         if (segonCognom != null) {
            criteria.add(Expression.ilike(
                  "segonCognom",
                  segonCognom,
                  MatchMode.START));
         }

         if (telefon != null) {
            criteria.add(Expression.ilike(
                  "telefon",
                  telefon,
                  MatchMode.START));
         }

         if (mail != null) {
            criteria.add(Expression.ilike(
                  "mail",
                  mail,
                  MatchMode.START));
         }

         // dataNaixement is held as a String, so it is matched by text prefix like the other
         // fields: "1985" matches any stored value starting with those characters, with no date
         // comparison.
         if (dataNaixement != null) {
            criteria.add(Expression.ilike(
                  "dataNaixement",
                  dataNaixement,
                  MatchMode.START));
         }

         // Only a TRUE actiu narrows the search; null and FALSE add no condition.
         if (actiu != null && actiu.booleanValue()) {
            criteria.add(Expression.eq(
                  "actiu",
                  Boolean.TRUE));
         }

         if (id != null) {
            criteria.add(Expression.eq(
                  "id",
                  id));
         }

         // Joins partsDelClient and keeps a Client linked to at least one Part whose id is in the
         // array.
         if (partsDelClient != null && partsDelClient.length > 0) {

           final Criteria partsDelClientCriteria = criteria.createCriteria("partsDelClient");
           partsDelClientCriteria.add(Expression.in(
           "id", partsDelClient));
         }

         // At most 250 rows come back, in no set order.
         criteria.setMaxResults(250);
         return criteria.list();
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableDao#readAll()
    */
   public List readAll() {
      final Session session = super.getSession(false);
      try {
         final Criteria criteria = session.createCriteria(ClientImpl.class);
         // readAll has the same 250-row cap, so a larger table is not returned in full.
         criteria.setMaxResults(250);
         return criteria.list();
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableDao#readBackingLists()
    */
   public Map readBackingLists() {
      final Map lists = new HashMap();
      // getSession() here, unlike getSession(false) elsewhere, may let HibernateDaoSupport open a
      // new session when none is bound to the thread.
      Session session = getSession();
      try {

        // Every Part in ascending id order, each row an Object[] holding the id twice, for example
        // [12, 12], stored under the key "partsDelClient".
        lists.put("partsDelClient", session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.Part item order by item.id").list());
        return lists;
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableDao#update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient)
    */
   public Client update(
         String dni,
         String nom,
         String primerCognom,
         String segonCognom,
         String telefon,
         String mail,
         String dataNaixement,
         Boolean actiu,
         Long  id,
         Long[]  partsDelClient) {
      // load the entity to update
      final Client entity = getDao().load(id);

      // update entity data 
      entity.setDni(dni);
      // Every listed field is overwritten with the argument as given, so passing null stores null
      // for that field.
      entity.setNom(nom);
      entity.setPrimerCognom(primerCognom);
      entity.setSegonCognom(segonCognom);
      entity.setTelefon(telefon);
      entity.setMail(mail);
      entity.setDataNaixement(dataNaixement);
      entity.setActiu(actiu);// Modify partsDelClient
      final Set partsDelClientEntities;
      // Replaces the whole partsDelClient set: null or empty clears it, and {2, 5} leaves exactly
      // those of Parts 2 and 5 that exist.
      if (partsDelClient != null && partsDelClient.length > 0) {
        partsDelClientEntities = findPartByIds(partsDelClient);
      } else {
        partsDelClientEntities = Collections.EMPTY_SET;
      }
      entity.setPartsDelClient(partsDelClientEntities);
      getDao().update(entity);
      // Returns the loaded instance after ClientDao.update rather than reading it again.
      return entity;
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableDao#delete(java.lang.Long ids[])
    */
   public void delete(Long[] ids) {
      final Session session = super.getSession(false);
      try {
         // One HQL bulk delete; setParameterList expands the array into the IN list, so {1, 2, 3}
         // removes ids 1, 2 and 3 in one statement. Entities are not loaded, so Hibernate cascades
         // and entity callbacks do not run for the removed rows.
         final Query queryObject = session.createQuery(new StringBuffer()
               .append("delete edu.garvenex.tfc.dbmodel.ClientImpl ")
               .append("where id in (:ids)").toString());
         queryObject.setParameterList("ids", ids);
         queryObject.executeUpdate();
      } catch (HibernateException ex) {
         throw super.convertHibernateAccessException(ex);
      }
   }
}
