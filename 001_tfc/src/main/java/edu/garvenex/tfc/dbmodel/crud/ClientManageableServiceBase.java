/*
 * Provides create, read, update and delete for clients on top of an injected ClientManageableDao,
 * and turns the Client entities the DAO returns into ClientValueObject instances. The write
 * methods first reject null arguments with an IllegalArgumentException. They then pass the same
 * ten values to the DAO in the same order and convert the single entity it returns. The read
 * methods pass their arguments straight through and convert each entity found. Conversion copies
 * the scalar fields and flattens the client's Part collection into an array of Part ids. setDao
 * must be called before any other method, because every operation goes through the dao field.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Client;
import edu.garvenex.tfc.dbmodel.Part;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ClientManageableServiceBase
        implements ClientManageableService
    {

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableService#create(String dni, String nom, String primerCognom, String segonCognom, String telefon, String mail, String dataNaixement, Boolean actiu, Long id, Long[] partsDelClient)
     */
    public ClientValueObject create(
                    final String dni,
                    final String nom,
                    final String primerCognom,
                    final String segonCognom,
                    final String telefon,
                    final String mail,
                    final String dataNaixement,
                    final Boolean actiu,
                    final Long id,
                    final Long[] partsDelClient
            )
            throws java.lang.Exception
    {
        // Every argument except id is required on create, so a client can be created with a null
        // id. The checks run in parameter order, so the first null argument decides which message
        // is thrown and no later argument is examined.
        if (dni == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'dni' can not be null");   
        }
        if (nom == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'nom' can not be null");   
        }
        if (primerCognom == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'primerCognom' can not be null");   
        }
        if (segonCognom == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'segonCognom' can not be null");   
        }
        if (telefon == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'telefon' can not be null");   
        }
        if (mail == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'mail' can not be null");   
        }
        if (dataNaixement == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'dataNaixement' can not be null");   
        }
        if (actiu == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'actiu' can not be null");   
        }
        // Only a null array is refused here. An empty partsDelClient array passes the check and is
        // handed to the DAO as given.
        if (partsDelClient == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.create(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'partsDelClient' can not be null");   
        }
        // The DAO's result is cast to Client, so any other type throws a ClassCastException.
        // toValueObject reads its getters at once, so a null result throws a NullPointerException
        // before anything is returned.
        final Client entity = (Client) this.dao.create(
                dni, nom, primerCognom, segonCognom, telefon, mail, dataNaixement, actiu, id, partsDelClient);
        return toValueObject(entity);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableService#readById(Long id)
     */
    public ClientValueObject readById(
                    final Long id)
            throws java.lang.Exception
    {
        // id is not checked for null here, so a null id goes to the DAO as is. If the DAO returns
        // null, toValueObject throws a NullPointerException on its first getter call.
        final Client entity = (Client) this.dao.readById(
                id);
        return toValueObject(entity);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableService#read(String dni, String nom, String primerCognom, String segonCognom, String telefon, String mail, String dataNaixement, Boolean actiu, Long id, Long[] partsDelClient)
     */
    public List read(
                    final String dni,
                    final String nom,
                    final String primerCognom,
                    final String segonCognom,
                    final String telefon,
                    final String mail,
                    final String dataNaixement,
                    final Boolean actiu,
                    final Long id,
                    final Long[] partsDelClient)
            throws java.lang.Exception
    {
        
        // Unlike create and update, no argument is checked here. Each value, null or not, goes to
        // the DAO unchanged, and the resulting collection is converted element by element in its
        // iteration order.
        final Collection found = this.dao.read(
                dni, nom, primerCognom, segonCognom, telefon, mail, dataNaixement, actiu, id, partsDelClient);
        return toValueObjects(found);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableService#readAll()
     */
    public List readAll()
            throws java.lang.Exception
    {
        
        // The DAO's collection is converted one to one, so an empty collection gives an empty
        // list. A null collection throws inside toValueObjects.
        final Collection found = this.dao.readAll();
        return toValueObjects(found);
    }



	/**
	 * The DAO's map is returned as it comes, with no conversion of its contents. getDao returns
	 * the same reference as the dao field, so this behaves like the other methods that use the
	 * field directly.
	 */
	public Map readBackingLists() throws java.lang.Exception {
		return this.getDao().readBackingLists();
	}



    /**
     * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableService#update(String dni, String nom, String primerCognom, String segonCognom, String telefon, String mail, String dataNaixement, Boolean actiu, Long id, Long[] partsDelClient)
     */
    public ClientValueObject update(
                    final String dni,
                    final String nom,
                    final String primerCognom,
                    final String segonCognom,
                    final String telefon,
                    final String mail,
                    final String dataNaixement,
                    final Boolean actiu,
                    final Long id,
                    final Long[] partsDelClient
            )
            throws java.lang.Exception
    {
        // Update adds id to the required arguments, which create leaves optional. Apart from that
        // extra check, the validation matches create one for one and runs in the same order.
        if (dni == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'dni' can not be null");   
        }
        if (nom == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'nom' can not be null");   
        }
        if (primerCognom == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'primerCognom' can not be null");   
        }
        if (segonCognom == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'segonCognom' can not be null");   
        }
        if (telefon == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'telefon' can not be null");   
        }
        if (mail == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'mail' can not be null");   
        }
        if (dataNaixement == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'dataNaixement' can not be null");   
        }
        if (actiu == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'actiu' can not be null");   
        }
        if (id == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'id' can not be null");   
        }
        if (partsDelClient == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.update(java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] partsDelClient) - 'partsDelClient' can not be null");   
        }
        // Same flow as create: the DAO result is cast to Client and converted, so it must be a
        // non-null Client.
        final Client entity = (Client) this.dao.update(
                dni, nom, primerCognom, segonCognom, telefon, mail, dataNaixement, actiu, id, partsDelClient);
        return toValueObject(entity);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.ClientManageableService#delete(Long[] ids)
     */
    public void delete(
                    final Long[] ids)
            throws java.lang.Exception
    {
        // Only a null array is rejected; an empty array still reaches the DAO's delete.
        if (ids == null)
        {
            throw new IllegalArgumentException(
                    "edu.garvenex.tfc.dbmodel.crud.ClientManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");   
        }
        this.dao.delete(
                ids);
    }

    /**
     * Sets the injected DAO
     * 
     * @param daoToUse the DAO to inject
     */
    public void setDao(final ClientManageableDao daoToUse)
    {
        // Must run before any service call, since until then dao is null and every method that
        // uses it throws a NullPointerException. A later call replaces the DAO for all following
        // operations.
        this.dao = daoToUse;
    }

    /**
     * The injected DAO
     */
    private ClientManageableDao dao;

    /**
     * Gets the injected DAO.
     */    
    protected ClientManageableDao getDao()
    {
        // Returns the same reference that setDao stored, or null if setDao was never called.
        return this.dao;
    }

    

    /**
     * Converts a Collection of entities to a List of ClientValueObjects.
     */ 
	private static List toValueObjects(final Collection entities)
    {
        // A new list is built on every call, so callers may change it without touching the DAO's
        // collection.
        final List valueObjects = new ArrayList();
        // Elements are added in the source collection's iteration order. Each element must be a
        // Client or the cast throws a ClassCastException, and a null entities argument fails at
        // iterator().
        for (final Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
        {
            valueObjects.add(
                ClientManageableServiceBase.toValueObject(
                    (Client)entityIterator.next())
                );
        }
        return valueObjects;
    }

    /**
     * Converts an entity to a ClientValueObject.
     */
    private static ClientValueObject toValueObject(final Client entity)
    {
        // A fresh value object is made on every call, and each scalar field is set from the
        // matching entity getter below.
        final ClientValueObject valueObject = new ClientValueObject();
        
        // This first getter call dereferences entity, so entity must be non-null.
        valueObject.setDni(entity.getDni());


        valueObject.setNom(entity.getNom());


        valueObject.setPrimerCognom(entity.getPrimerCognom());


        valueObject.setSegonCognom(entity.getSegonCognom());


        valueObject.setTelefon(entity.getTelefon());


        valueObject.setMail(entity.getMail());


        valueObject.setDataNaixement(entity.getDataNaixement());


        valueObject.setActiu(entity.getActiu());


        valueObject.setId(entity.getId());


        // The Part collection is not stored as it is. It is reduced to the ids of its parts, so
        // the value object carries no Part entities.
        final Collection partsDelClient = entity.getPartsDelClient();

        // A null or empty collection both lead to a null partsDelClient rather than a zero-length
        // array. Callers must therefore read null as "no parts".
        if (partsDelClient != null && !partsDelClient.isEmpty())
        {
            // The array is sized from size() and filled in iteration order through index i. For
            // example, a collection holding parts with ids 7 and 9 becomes {7, 9}. Every element
            // must be a Part, and a part whose id is null leaves a null slot.
            final Long[] partsDelClientValueObjectIds = new Long[partsDelClient.size()];
            int i = 0;
            for (final Iterator partDelClientIterator = partsDelClient.iterator(); partDelClientIterator.hasNext();)
            {
                final Part partDelClient = (Part) partDelClientIterator.next();
                partsDelClientValueObjectIds[i] = partDelClient.getId();
                i++;
            }
            valueObject.setPartsDelClient(partsDelClientValueObjectIds);
        }
        else
        {
            valueObject.setPartsDelClient(null);
        }
        return valueObject;
    }


    
}
