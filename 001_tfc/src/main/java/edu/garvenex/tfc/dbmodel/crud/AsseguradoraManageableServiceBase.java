/*
 * Serves Asseguradora operations by checking required arguments, delegating every call to the
 * injected AsseguradoraManageableDao and converting returned entities into AsseguradoraValueObject
 * instances. Results from read and readAll go through toValueObjects, which calls toValueObject on
 * each entity. toValueObject flattens the parts association into an array of Part ids, so callers
 * receive plain values rather than Hibernate entities. readBackingLists and delete pass through
 * with no conversion.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Asseguradora;
import edu.garvenex.tfc.dbmodel.Part;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AsseguradoraManageableServiceBase
         implements AsseguradoraManageableService
{
   /**
    * The DAO every method delegates to; setDao must run before any call.
    */
   private AsseguradoraManageableDao dao;

   /**
    * @param dao The AsseguradoraManageableDao to set for AsseguradoraManageableServiceBase
    */
   public void setDao(AsseguradoraManageableDao dao)
   {
      this.dao = dao;
   }

   /**
    * @return AsseguradoraManageableDao
    *         the AsseguradoraManageableDao used in internal calculations
    *         for AsseguradoraManageableServiceBase.
    */
   protected AsseguradoraManageableDao getDao()
   {
      return this.dao;
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService#create(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts)
    */
   public AsseguradoraValueObject create(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts)
   throws Exception
   {
      // create requires nom, descripcio and activa, while id and parts may be null; a null
      // required argument throws IllegalArgumentException before the DAO is reached.
      if (nom == null)
      {
         throw new java.lang.IllegalArgumentException(
            "edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.create(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts) - 'nom' can not be null");
      }
      if (descripcio == null)
      {
         throw new java.lang.IllegalArgumentException(
            "edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.create(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts) - 'descripcio' can not be null");
      }
      if (activa == null)
      {
         throw new java.lang.IllegalArgumentException(
            "edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.create(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts) - 'activa' can not be null");
      }

      // The entity returned by the DAO's create is converted with toValueObject, so the caller
      // sees the id and Part ids as they stand on that entity.
      return this.toValueObject(
         getDao().create(
            nom,
            descripcio,
            activa,
            id,
            parts));
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService#readById(java.lang.Long id)
    */
   public AsseguradoraValueObject readById(Long  id)
      throws Exception
   {
      return this.toValueObject(getDao().readById(id));
   }


   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService#read(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts)
    */
   public List read(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts)
   throws Exception
   {
      // Every search filter passes through unchanged; the value-object list keeps the DAO's row
      // order and its 250-row cap.
      return toValueObjects(
      getDao().read(
         nom,
         descripcio,
         activa,
         id,
         parts));
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService#readAll()
    */
   public List readAll()
   throws Exception
   {
      // readAll is bounded by the same 250-row cap in the DAO.
      return toValueObjects(getDao().readAll());
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService#readBackingLists()
    */
   public Map readBackingLists() throws Exception {
      // read the backing lists
      return getDao().readBackingLists();

   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService#update(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts)
    */
   public AsseguradoraValueObject update(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts)
   throws Exception
   {
      if (nom == null)
      {
         throw new java.lang.IllegalArgumentException(
            "edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.update(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts) - 'nom' can not be null");
      }
      if (descripcio == null)
      {
         throw new java.lang.IllegalArgumentException(
            "edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.update(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts) - 'descripcio' can not be null");
      }
      if (activa == null)
      {
         throw new java.lang.IllegalArgumentException(
            "edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.update(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts) - 'activa' can not be null");
      }
      // update also requires id, because the DAO loads the entity by it before changing any field;
      // parts may still be null, which clears the entity's parts.
      if (id == null)
      {
         throw new java.lang.IllegalArgumentException(
            "edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.update(java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa, java.lang.Long id, java.lang.Long[] parts) - 'id' can not be null");
      }

      return toValueObject(
         getDao().update(
            nom,
                  descripcio,
                  activa,
            id,
            parts));

   }

   /**
    * @see edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService#delete(java.lang.Long ids[])
    */
   public void delete(Long[] ids)
      throws Exception
   {
      // Only a null array is rejected here; an empty array is passed on to the DAO.
      if (ids == null)
      {
         throw new java.lang.IllegalArgumentException("edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
      }

      getDao().delete(ids);
   }

   /**
    * Builds a new ArrayList in the collection's iterator order; each element must be an
    * Asseguradora or the cast throws ClassCastException.
    */
   private static List toValueObjects(Collection entities)
   {
      final List list = new ArrayList();
      final Iterator iterator = entities.iterator();

      while (iterator.hasNext())
      {
         list.add(toValueObject((Asseguradora)iterator.next()));
      }
      return list;
   }

   /*
    * Converts the given edu.garvenex.tfc.dbmodel.Asseguradora entity
    * instance into a value object.
    * 
    * @param entity
    * 
    * @return AsseguradoraValueObject
    *          the new value object instance.
    */
   private static AsseguradoraValueObject toValueObject(Asseguradora entity)
   {
      final AsseguradoraValueObject valueObject = new AsseguradoraValueObject();

     valueObject.setNom(entity.getNom());
     valueObject.setDescripcio(entity.getDescripcio());
     valueObject.setActiva(entity.getActiva());
     valueObject.setId(entity.getId());
     final Collection col = entity.getParts();
     // A null or empty parts collection becomes a null array rather than a zero-length one, so an
     // entity created with parts null reads back with parts == null and callers must check for
     // null.
     if (col == null || col.isEmpty()) {
       // No element set
       valueObject.setParts(null);
     } else {
       // The array is sized from col.size() and filled in iterator order, so Parts with ids 3 and
       // 9 give {3, 9} or {9, 3} depending on how the collection iterates.
       final Long[] values = new Long[col.size()];
       int counter = 0;
       final Iterator iterator = col.iterator();
       while (iterator.hasNext()) {
          final Part element = (Part) iterator.next();
          values[counter] = element.getId();
          counter++;
       }
       valueObject.setParts(values);
     }
      return valueObject;
   }
}
