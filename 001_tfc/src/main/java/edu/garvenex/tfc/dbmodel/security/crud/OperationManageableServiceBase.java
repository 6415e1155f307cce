/*
 * Service layer over an OperationManageableDao that checks required arguments, forwards each call
 * to the DAO and turns the returned Operation entities into OperationValueObject instances. Single
 * results go through toValueObject and collections through toValueObjects, so callers never
 * receive entities and see associated roles only as an array of role ids. The DAO is injected
 * through setDao, and it must be set before any other method is called, because every method
 * dereferences it. delete and readBackingLists pass through to the DAO unchanged apart from the
 * null check on ids.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.Operation;
import edu.garvenex.tfc.dbmodel.security.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OperationManageableServiceBase
    implements OperationManageableService
{
    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService#create(java.lang.String, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Long, java.lang.Long[])
     */
    public OperationValueObject create(String name, String description, String url, Integer parent, Integer ordre,
        Long id, Long[] roles)
        throws Exception
    {
        // create demands name, description, url, parent and ordre, but not id or roles; a null id
        // or null roles array is passed to the DAO as is.
        if (name == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'name' can not be null");
        }
        if (description == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'description' can not be null");
        }
        if (url == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'url' can not be null");
        }
        if (parent == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'parent' can not be null");
        }
        if (ordre == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'ordre' can not be null");
        }
        // The entity returned by the DAO is copied into a value object, so later changes to it are
        // not reflected in the result.
        return toValueObject(dao.create(name, description, url, parent, ordre, id, roles));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService#readById(java.lang.Long)
     */
    public OperationValueObject readById(Long id)
        throws Exception
    {
        // toValueObject dereferences the entity, so this method expects the DAO to return a
        // non-null Operation for the given id.
        return toValueObject(dao.readById(id));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService#read(java.lang.String, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Long, java.lang.Long[])
     */
    public List read(String name, String description, String url, Integer parent, Integer ordre, Long id, Long[] roles)
        throws Exception
    {
        // Each filter argument is forwarded unchanged; how nulls are treated as wildcards is up to
        // the DAO, and every matching entity is converted in iteration order.
        return toValueObjects(dao.read(name, description, url, parent, ordre, id, roles));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService#readAll()
     */
    public List readAll()
        throws Exception
    {
        return toValueObjects(dao.readAll());
    }

    /**
     * Backing lists are returned directly from the DAO without conversion, because they hold
     * lookup data rather than Operation entities.
     */
    public Map readBackingLists()
        throws Exception
    {
        return getDao().readBackingLists();
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService#update(java.lang.String, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Long, java.lang.Long[])
     */
    public OperationValueObject update(String name, String description, String url, Integer parent, Integer ordre,
        Long id, Long[] roles)
        throws Exception
    {
        // update checks the same five fields as create and also requires id, since the DAO needs
        // it to find the record to change.
        if (name == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.update(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'name' can not be null");
        }
        if (description == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.update(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'description' can not be null");
        }
        if (url == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.update(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'url' can not be null");
        }
        if (parent == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.update(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'parent' can not be null");
        }
        if (ordre == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.update(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'ordre' can not be null");
        }
        if (id == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.update(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre, java.lang.Long id, java.lang.Long[] roles) - 'id' can not be null");
        }
        return toValueObject(dao.update(name, description, url, parent, ordre, id, roles));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService#delete(java.lang.Long[])
     */
    public void delete(Long[] ids)
        throws Exception
    {
        // Only a null array is rejected here; an empty array is still forwarded to the DAO.
        if (ids == null)
        {
            throw new IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        dao.delete(ids);
    }

    /**
     * Converts each element of a DAO result collection, casting it to Operation, so a collection
     * containing any other type fails with ClassCastException; an empty collection yields an empty
     * list.
     */
    private static List toValueObjects(Collection entities)
    {
        List list = new ArrayList();
        Iterator iterator = entities.iterator();
        while (iterator.hasNext())
        {
            list.add(toValueObject((Operation)iterator.next()));
        }
        return list;
    }

    /**
     * Copies the scalar fields one to one and flattens the roles collection into an array of role
     * ids.
     */
    private static OperationValueObject toValueObject(Operation entity)
    {
        OperationValueObject valueObject = new OperationValueObject();
        
        valueObject.setName(entity.getName());
        
        valueObject.setDescription(entity.getDescription());
        
        valueObject.setUrl(entity.getUrl());
        
        valueObject.setParent(entity.getParent());
        
        valueObject.setOrdre(entity.getOrdre());
        
        valueObject.setId(entity.getId());
        {
            Collection roles = entity.getRoles();
            // A null roles collection and an empty one are both mapped to a null array, so callers
            // cannot tell the two apart and must check for null rather than for length zero.
            if (roles != null && !roles.isEmpty())
            {
                // The array is sized from the collection and filled in iteration order; for
                // example, roles with ids 3 and 7 become {3, 7}, in whatever order the collection
                // iterates.
                Long[] values = new Long[roles.size()];
                int counter = 0;
                Iterator iterator = roles.iterator();
                while (iterator.hasNext())
                {
                    Role element = (Role)iterator.next();
                    values[counter] = element.getId();
                    counter++;
                }
                valueObject.setRoles(values);
            }
            else
            {
                valueObject.setRoles(null);
            }
        }
        return valueObject;
    }

    /**
     * Injected DAO that every public method delegates to; it stays null until setDao is called.
     */
    private OperationManageableDao dao;

    public void setDao(OperationManageableDao dao)
    {
        this.dao = dao;
    }

    /**
     * Returns the same instance that the other methods reach through the field, so
     * readBackingLists and the other methods always use one DAO.
     */
    protected OperationManageableDao getDao()
    {
        return dao;
    }
}
