/*
 * Checks the arguments of each User CRUD operation, delegates the work to the injected
 * UserManageableDao, and turns the returned User entities into UserValueObject instances. Create,
 * update and delete reject null arguments before touching the DAO, while the read methods pass
 * their filters through unchecked. Conversion copies each attribute and flattens the role
 * association to its identifier, so callers get value objects rather than persistent entities. The
 * DAO must be injected with setDao before any operation runs.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.Role;
import edu.garvenex.tfc.dbmodel.security.User;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for the Spring Service class to View and Manage Persistent Entity: User
 *
 * @see User
 */
public final class UserManageableServiceBase implements UserManageableService
{
    /** Spring DAO to get service manager entities for User. */
    private UserManageableDao dao;

    /**
     * Sets the <code>edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao</code> instance.
     *
     * @param dao the <code>edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao</code>
     */
    public void setDao(UserManageableDao dao)
    {
        // Injection point for the DAO; most operations read this field directly, so it has to be
        // set before any of them is called.
        this.dao = dao;
    }

    /**
     * Gets the <code>edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao</code> instance.
     *
     * @return the <code>edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao</code>
     */
    protected UserManageableDao getDao()
    {
        // Returns the same field the operations use; readBackingLists goes through this getter,
        // while the other methods read the field directly.
        return this.dao;
    }

    /**
     * This method creates a new instance of User with the given attribute values.
     * The new instance is asociated to the following manager entities:
     *   <ul>
     *     <li>rol: A <code>Role</code> entity reference</li>
     *   </ul>
     *
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableService#create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol)
     */
    public edu.garvenex.tfc.dbmodel.security.crud.UserValueObject create(
        java.lang.String userId,
        java.lang.String password,
        java.lang.String adress,
        java.lang.Boolean active,
        java.lang.String nom,
        java.lang.String primerCognom,
        java.lang.String segonCognom,
        java.lang.Long id,
        java.lang.Long rol
    ) throws Exception
    {
        // Test input parameters
        if (userId == null)
        {
            // The checks run in parameter order and stop at the first null, so only that parameter
            // is named. For example, userId "ana" with a null password throws with a message
            // ending in 'password' can not be null, even if later arguments are null too.
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'userId' can not be null"
            );
        }
        if (password == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'password' can not be null"
            );
        }
        if (adress == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'adress' can not be null"
            );
        }
        if (active == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'active' can not be null"
            );
        }
        if (nom == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'nom' can not be null"
            );
        }
        if (primerCognom == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'primerCognom' can not be null"
            );
        }
        if (segonCognom == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'segonCognom' can not be null"
            );
        }
        // Every argument except id is required, so a user created through this service always gets
        // a role, even though the DAO accepts a null role.
        if (rol == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'rol' can not be null"
            );
        }

        // The DAO builds and persists the entity, and the entity it returns is copied into a value
        // object before leaving the service.
        return toValueObject(
            dao.create(userId, password, adress, active, nom, primerCognom, segonCognom, id, rol)
        );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableService#readById(java.lang.Long id)
     */
    public UserValueObject readById(Long id) throws Exception
    {
        // There is no check on id here; toValueObject dereferences whatever the DAO returns, so it
        // needs a non-null entity.
        return toValueObject(dao.readById(id));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableService#read(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol)
     */
    public List read(
        java.lang.String userId,
        java.lang.String password,
        java.lang.String adress,
        java.lang.Boolean active,
        java.lang.String nom,
        java.lang.String primerCognom,
        java.lang.String segonCognom,
        java.lang.Long id,
        java.lang.Long rol
    ) throws Exception
    {
        // Null filters pass through and the DAO ignores them; the DAO's list holds at most 250
        // users, and each is converted in the same order.
        return toValueObjects(
            dao.read(userId, password, adress, active, nom, primerCognom, segonCognom, id, rol)
        );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableService#readAll()
     */
    public List readAll() throws Exception
    {
        // Same conversion as read, applied to the DAO's unfiltered list, which is also capped at
        // 250 rows.
        return toValueObjects(dao.readAll());
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableService#readBackingLists()
     */
    public java.util.Map readBackingLists() throws Exception
    {
        // The map is returned exactly as the DAO built it, with no conversion; its "rol" entry
        // holds the role id rows for the select lists.
        return getDao().readBackingLists();
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableService#update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol)
     */
    public UserValueObject update(
        java.lang.String userId,
        java.lang.String password,
        java.lang.String adress,
        java.lang.Boolean active,
        java.lang.String nom,
        java.lang.String primerCognom,
        java.lang.String segonCognom,
        java.lang.Long id,
        java.lang.Long rol
    ) throws Exception
    {
        // Test input parameters
        if (userId == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'userId' can not be null"
            );
        }
        if (password == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'password' can not be null"
            );
        }
        if (adress == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'adress' can not be null"
            );
        }
        if (active == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'active' can not be null"
            );
        }
        if (nom == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'nom' can not be null"
            );
        }
        if (primerCognom == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'primerCognom' can not be null"
            );
        }
        if (segonCognom == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'segonCognom' can not be null"
            );
        }
        // Unlike create, update also requires id, because the DAO loads the existing user by that
        // id before overwriting its attributes.
        if (id == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'id' can not be null"
            );
        }
        // rol is required as well, so this service never clears a user's role, although the DAO
        // would set the role to null for a null id.
        if (rol == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol) - 'rol' can not be null"
            );
        }

        // Returns a new value object built from the updated entity rather than the entity itself.
        return toValueObject(
            dao.update(userId, password, adress, active, nom, primerCognom, segonCognom, id, rol)
        );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableService#delete(java.lang.Long[] ids)
     */
    public void delete(Long[] ids) throws Exception
    {
        // Test input parameters
        if (ids == null)
        {
            // Only a null array is rejected; an empty array or one holding null elements is passed
            // to the DAO unchanged.
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null"
            );
        }

        // The DAO deletes with a bulk statement, so nothing is loaded or converted here and no
        // value is returned.
        dao.delete(ids);
    }

    /**
     * Builds a new list in the collection's iteration order; an empty collection yields an empty
     * list, and a null one fails at the iterator call.
     */
    private static List  toValueObjects(Collection   entities)
    {
        java.util.List     valueObjects  = new java.util.ArrayList();

        Iterator entityIt = entities.iterator();
        while (entityIt.hasNext())
        {
            // Each element is cast to User, so a collection holding any other type throws
            // ClassCastException partway through the conversion.
            valueObjects.add(toValueObject((User)entityIt.next()));
        }

        return valueObjects;
    }

    /**
     * Builds a separate value object from the entity: attributes are copied as they stand and the
     * role is reduced to its identifier.
     */
    private static UserValueObject  toValueObject(User  entity)
    {
        UserValueObject valueObject = new UserValueObject();

        valueObject.setUserId(entity.getUserId());
        valueObject.setPassword(entity.getPassword());
        valueObject.setAdress(entity.getAdress());
        valueObject.setActive(entity.getActive());
        valueObject.setNom(entity.getNom());
        valueObject.setPrimerCognom(entity.getPrimerCognom());
        valueObject.setSegonCognom(entity.getSegonCognom());
        valueObject.setId(entity.getId());
        // Only the role's identifier is exposed; when the user has no role, setRol is never called
        // and the value object's rol keeps whatever UserValueObject starts with.
        Role rol = entity.getRol();
        if (rol != null)
        {
            valueObject.setRol(rol.getId());
        }

        return valueObject;
    }
}
