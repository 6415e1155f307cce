package edu.garvenex.tfc.dbmodel.crud;

import java.util.List;
import java.util.Map;

/**
 * Service counterpart of ClientManageableDao. It returns ClientValueObject instances instead of
 * Client entities. Parameters mirror the DAO's one for one and in the same order. Seven of the ten
 * arguments are Strings, so swapping two of them still compiles. Callers and implementations must
 * keep the order identical. read and readAll return lists of value objects, and every method
 * declares Exception.
 */
public interface ClientManageableService {
  /**
   *
   * 
   * @param dni
   * @param nom
   * @param primerCognom
   * @param segonCognom
   * @param telefon
   * @param mail
   * @param dataNaixement
   * @param actiu
   * @param id
   * @param partsDelClient
   * 
   * @return ClientValueObject 
   *          a value object for the newly created entity instance.
   * @throws java.lang.Exception
   */
   public ClientValueObject create(
         String dni,
         String nom,
         String primerCognom,
         String segonCognom,
         String telefon,
         String mail,
         String dataNaixement,
         Boolean actiu,
         Long  id,
         Long[]  partsDelClient)
   throws Exception;

   /**
    * Loads a value object for an existing entity instance.
    *
    * 
    * @param id
    * 
    * @return ClientValueObject 
    *          a value object for the specified id.
    * @throws java.lang.Exception
    */
   public ClientValueObject readById(Long  id)
   throws Exception;


   /**
    * 
    * @param dni
    * @param nom
    * @param primerCognom
    * @param segonCognom
    * @param telefon
    * @param mail
    * @param dataNaixement
    * @param actiu
    * @param id
    * @param partsDelClient
    * 
    * @return List
    * @throws java.lang.Exception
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
         Long[]  partsDelClient)
   throws Exception;

   /**
    * Gets all existing instances of ClientValueObject.
    * 
    * @return all existing instances as a List of
    *         edu.garvenex.tfc.dbmodel.crud.ClientValueObject instances.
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
    * @param dni
    * @param nom
    * @param primerCognom
    * @param segonCognom
    * @param telefon
    * @param mail
    * @param dataNaixement
    * @param actiu
    * @param id
    * @param partsDelClient
    * 
    * @return ClientValueObject 
    *          a value object for the specified id.
    * @throws java.lang.Exception
    */
   public ClientValueObject update(
         String dni,
         String nom,
         String primerCognom,
         String segonCognom,
         String telefon,
         String mail,
         String dataNaixement,
         Boolean actiu,
         Long  id,
         Long[]  partsDelClient)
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
