package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Client;

import java.util.List;
import java.util.Map;

/**
 * CRUD contract for Client in which partsDelClient is passed as an array of Part ids.
 * dataNaixement is a String, so in ClientManageableDaoBase the read filter on it is a text prefix
 * match, not a date comparison. A null or empty partsDelClient means no parts on create and update
 * and no parts filter on read. read and readAll return at most 250 entities.
 */
public interface ClientManageableDao {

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
    * @return Client 
    *          the newly created entity instance.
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
         Long[]  partsDelClient);

   /**
    * Loads an existing entity instance.
    *
    * 
    * @param id
    * 
    * @return Client 
    *          the entity instance for the specified id.
    */
   public Client readById(Long  id);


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
         Long[]  partsDelClient);

   /**
    * Gets all existing instances of Client.
    * 
    * @return all existing instances as a List of
    *         edu.garvenex.tfc.dbmodel.Client instances.
    */
   public List readAll();


   /**
    * Returns a Map in which the key holds the name of the search list and the 
    * value holds a list of the backing list itself.
    * 
    * @return a Map with backingLists
    */
   public Map readBackingLists();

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
    * @return Client 
    *          the updated entity instance for the specified id.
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
         Long[]  partsDelClient);

   /**
    * Deletes entity instances from the table.
    * 
    * @param ids
    *            id fields of the entity instances to 
    *            be deleted.
    */
   public void delete(Long[] ids);
}
