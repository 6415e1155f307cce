package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Asseguradora;

import java.util.List;
import java.util.Map;

/**
 * CRUD contract for Asseguradora in which parts is passed as an array of Part ids, not Part
 * objects. In AsseguradoraManageableDaoBase, a null or empty parts array means no parts on create
 * and update and no parts filter on read. read and readAll return at most 250 entities.
 */
public interface AsseguradoraManageableDao {

   /**
    *
    * 
    * @param nom
    * @param descripcio
    * @param activa
    * @param id
    * @param parts
    * 
    * @return Asseguradora 
    *          the newly created entity instance.
    */
   public Asseguradora create(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts);

   /**
    * Loads an existing entity instance.
    *
    * 
    * @param id
    * 
    * @return Asseguradora 
    *          the entity instance for the specified id.
    */
   public Asseguradora readById(Long  id);


   /**
    * 
    * @param nom
    * @param descripcio
    * @param activa
    * @param id
    * @param parts
    * 
    * @return List
    */
   public List read(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts);

   /**
    * Gets all existing instances of Asseguradora.
    * 
    * @return all existing instances as a List of
    *         edu.garvenex.tfc.dbmodel.Asseguradora instances.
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
    * @param nom
    * @param descripcio
    * @param activa
    * @param id
    * @param parts
    * 
    * @return Asseguradora 
    *          the updated entity instance for the specified id.
    */
   public Asseguradora update(
         String nom,
         String descripcio,
         Boolean activa,
         Long  id,
         Long[]  parts);

   /**
    * Deletes entity instances from the table.
    * 
    * @param ids
    *            id fields of the entity instances to 
    *            be deleted.
    */
   public void delete(Long[] ids);
}
