package edu.garvenex.tfc.dbmodel.crud;

import java.util.List;
import java.util.Map;

/**
 * Service counterpart of AsseguradoraManageableDao. It returns AsseguradoraValueObject instances
 * instead of entities, with parts reduced to an array of Part ids.
 * AsseguradoraManageableServiceBase throws IllegalArgumentException before reaching the DAO for a
 * null nom, descripcio or activa on create and update, a null id on update, and a null ids array
 * on delete. Every method declares Exception.
 */
public interface AsseguradoraManageableService {
  /**
   *
   * 
   * @param nom
   * @param descripcio
   * @param activa
   * @param id
   * @param parts
   * 
   * @return AsseguradoraValueObject 
   *          a value object for the newly created entity instance.
   * @throws java.lang.Exception
   */
   public AsseguradoraValueObject create(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts)
   throws Exception;

   /**
    * Loads a value object for an existing entity instance.
    *
    * 
    * @param id
    * 
    * @return AsseguradoraValueObject 
    *          a value object for the specified id.
    * @throws java.lang.Exception
    */
   public AsseguradoraValueObject readById(Long  id)
   throws Exception;


   /**
    * 
    * @param nom
    * @param descripcio
    * @param activa
    * @param id
    * @param parts
    * 
    * @return List
    * @throws java.lang.Exception
    */
   public List read(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts)
   throws Exception;

   /**
    * Gets all existing instances of AsseguradoraValueObject.
    * 
    * @return all existing instances as a List of
    *         edu.garvenex.tfc.dbmodel.crud.AsseguradoraValueObject instances.
    * @throws java.lang.Exception
    */
   public List readAll()
   throws Exception;


   /**
    * Returns a Map in which the key holds the name of the search list and the 
    * value holds a list of the backing list itself.
    * 
    * @return a Map with backingLists
    * @throws Exception
    */
   public Map readBackingLists() throws Exception;
   /**
    * Updates an existing entity instance from the passed details.
    *
    * 
    * @param nom
    * @param descripcio
    * @param activa
    * @param id
    * @param parts
    * 
    * @return AsseguradoraValueObject 
    *          a value object for the specified id.
    * @throws java.lang.Exception
    */
   public AsseguradoraValueObject update(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts)
   throws Exception;

   /**
    * Deletes entity instances from the table.
    * 
    * @param ids
    *                 ids of the entity instances to be deleted.
    * @throws java.lang.Exception
    */
   public void delete(Long[] ids)
   throws Exception;
}
