/*
 * Service layer over RoleManageableDao that validates required arguments, delegates to the DAO and
 * converts each returned Role entity into a RoleValueObject. Single results go through
 * toValueObject and lists through toValueObjects, and the users and operations associations are
 * flattened into arrays of ids. The DAO is injected with setDao and must be present before any
 * call. readBackingLists and delete pass through to the DAO, delete only after rejecting a null id
 * array.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.Operation;
import edu.garvenex.tfc.dbmodel.security.Role;
import edu.garvenex.tfc.dbmodel.security.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RoleManageableServiceBase
    implements RoleManageableService
{
    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService#create(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public RoleValueObject create(String roleId, String description, Long id, Long[] users, Long[] operations)
        throws Exception
    {
        // create requires only roleId and description; id, users and operations may be null and
        // are forwarded unchanged.
        if (roleId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.create(java.lang.String roleId, java.lang.String description, java.lang.Long id, java.lang.Long[] users, java.lang.Long[] operations) - 'roleId' can not be null");
        }
        if (description == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.create(java.lang.String roleId, java.lang.String description, java.lang.Long id, java.lang.Long[] users, java.lang.Long[] operations) - 'description' can not be null");
        }
        // The DAO resolves the id arrays to entities, and the result is converted back so the
        // caller gets the stored associations as id arrays.
        return toValueObject(dao.create(roleId, description, id, users, operations));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService#readById(java.lang.Long)
     */
    public RoleValueObject readById(Long id)
        throws Exception
    {
        // toValueObject dereferences its argument, so the DAO is expected to return a non-null
        // role for the id.
        return toValueObject(dao.readById(id));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService#read(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public List read(String roleId, String description, Long id, Long[] users, Long[] operations)
        throws Exception
    {
        return toValueObjects(dao.read(roleId, description, id, users, operations));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService#readAll()
     */
    public List readAll()
        throws Exception
    {
        return toValueObjects(dao.readAll());
    }

    /**
     * Lookup lists pass through unconverted because they contain id rows rather than Role
     * entities.
     */
    public Map readBackingLists()
        throws Exception
    {
        return getDao().readBackingLists();
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService#update(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public RoleValueObject update(String roleId, String description, Long id, Long[] users, Long[] operations)
        throws Exception
    {
        // update applies the create checks and also requires id, which the DAO uses to load the
        // role being changed.
        if (roleId == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.update(java.lang.String roleId, java.lang.String description, java.lang.Long id, java.lang.Long[] users, java.lang.Long[] operations) - 'roleId' can not be null");
        }
        if (description == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.update(java.lang.String roleId, java.lang.String description, java.lang.Long id, java.lang.Long[] users, java.lang.Long[] operations) - 'description' can not be null");
        }
        if (id == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.update(java.lang.String roleId, java.lang.String description, java.lang.Long id, java.lang.Long[] users, java.lang.Long[] operations) - 'id' can not be null");
        }
        return toValueObject(dao.update(roleId, description, id, users, operations));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService#delete(java.lang.Long[])
     */
    public void delete(Long[] ids)
        throws Exception
    {
        // A null array is rejected here, but an empty one is forwarded to the DAO's bulk delete.
        if (ids == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        dao.delete(ids);
    }

    /**
     * Casts each element to Role; an empty collection gives an empty list, and the order follows
     * the DAO result.
     */
    private static List toValueObjects(Collection entities)
    {
        List list = new ArrayList();
        Iterator iterator = entities.iterator();
        while (iterator.hasNext())
        {
            list.add(toValueObject((Role)iterator.next()));
        }
        return list;
    }

    /**
     * Scalar fields are copied directly, while each association is reduced to an array of the
     * related entities' ids.
     */
    private static RoleValueObject toValueObject(Role entity)
    {
        RoleValueObject valueObject = new RoleValueObject();
        valueObject.setRoleId(entity.getRoleId());
        valueObject.setDescription(entity.getDescription());
        valueObject.setId(entity.getId());
        {
            Collection users = entity.getUsers();
            // Null and empty users collections both become a null array, so consumers must treat
            // null as "no users".
            if (users != null && !users.isEmpty())
            {
                // Filled in iteration order; users with ids 4, 9 and 12 produce a three-element
                // array of those ids in the order the set iterates.
                Long[] values = new Long[users.size()];
                int counter = 0;
                Iterator iterator = users.iterator();
                while (iterator.hasNext())
                {
                    User element = (User)iterator.next();
                    values[counter] = element.getId();
                    counter++;
                }
                valueObject.setUsers(values);
            }
            else
            {
                valueObject.setUsers(null);
            }
        }
        {
            Collection operations = entity.getOperations();
            // Operations follow the same rule: an empty or missing collection gives null, and
            // otherwise an array of operation ids sized to the collection.
            if (operations != null && !operations.isEmpty())
            {
                Long[] values = new Long[operations.size()];
                int counter = 0;
                Iterator iterator = operations.iterator();
                while (iterator.hasNext())
                {
                    Operation element = (Operation)iterator.next();
                    values[counter] = element.getId();
                    counter++;
                }
                valueObject.setOperations(values);
            }
            else
            {
                valueObject.setOperations(null);
            }
        }
        return valueObject;
    }

    /**
     * DAO that every public method calls; it stays null until setDao is invoked.
     */
    private RoleManageableDao dao;

    public void setDao(RoleManageableDao dao)
    {
        this.dao = dao;
    }

    protected RoleManageableDao getDao()
    {
        return dao;
    }
}
