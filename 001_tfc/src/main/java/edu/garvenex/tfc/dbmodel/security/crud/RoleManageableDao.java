/*
 * Declares persistence-level create, read, update and delete for Role entities, with users and
 * operations given as arrays of ids, plus a map of lookup lists for forms.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.Role;

import java.util.List;
import java.util.Map;

public interface RoleManageableDao
{
    public Role create(String roleId, String description, Long id, Long[] users, Long[] operations);

    public Role readById(Long id);

    public List read(String roleId, String description, Long id, Long[] users, Long[] operations);

    public List readAll();

    public Map readBackingLists();

    public Role update(String roleId, String description, Long id, Long[] users, Long[] operations);

    public void delete(Long[] ids);
}
