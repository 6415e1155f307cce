/*
 * Declares persistence-level create, read, update and delete for User entities, taking user fields
 * as plain values and the role as a single roleId. The interface also supplies a map of lookup
 * lists for forms and a bulk delete by an array of ids.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.User;

import java.util.List;
import java.util.Map;

/**
 * Unlike the role DAO, a user links to at most one role, passed as a single Long rather than an
 * array.
 */
public interface UserManageableDao
{
    public User create(String userId, String password, String name, Boolean enabled, String email, String phone,
        String address, Long id, Long roleId);

    public User readById(Long id);

    public List read(String userId, String password, String name, Boolean enabled, String email, String phone,
        String address, Long id, Long roleId);

    public List readAll();

    public Map readBackingLists();

    public User update(String userId, String password, String name, Boolean enabled, String email, String phone,
        String address, Long id, Long roleId);

    /**
     * Bulk deletion by id.
     */
    public void delete(Long[] ids);
}
