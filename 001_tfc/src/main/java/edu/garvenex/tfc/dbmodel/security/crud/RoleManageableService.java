/*
 * Declares the service-level create, read, update and delete operations for roles, working with
 * RoleValueObject and arrays of user and operation ids; every method may throw a checked
 * Exception.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import java.util.List;
import java.util.Map;

public interface RoleManageableService
{
    public RoleValueObject create(String roleId, String description, Long id, Long[] users, Long[] operations)
        throws Exception;

    public RoleValueObject readById(Long id)
        throws Exception;

    public List read(String roleId, String description, Long id, Long[] users, Long[] operations)
        throws Exception;

    public List readAll()
        throws Exception;

    public Map readBackingLists()
        throws Exception;

    public RoleValueObject update(String roleId, String description, Long id, Long[] users, Long[] operations)
        throws Exception;

    public void delete(Long[] ids)
        throws Exception;
}
