/*
 * Declares the service-level create, read, update and delete operations for operation records, all
 * working with value objects and id arrays rather than persistent entities. readBackingLists
 * supplies lookup data for forms, and every method may throw a checked Exception.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import java.util.List;
import java.util.Map;

public interface OperationManageableService
{
    public OperationValueObject create(String name, String description, String url, Integer parent, Integer ordre, Long id,
        Long[] roles)
        throws Exception;

    public OperationValueObject readById(Long id)
        throws Exception;

    public List read(String name, String description, String url, Integer parent, Integer ordre, Long id, Long[] roles)
        throws Exception;

    public List readAll()
        throws Exception;

    public Map readBackingLists()
        throws Exception;

    public OperationValueObject update(String name, String description, String url, Integer parent, Integer ordre, Long id,
        Long[] roles)
        throws Exception;

    public void delete(Long[] ids)
        throws Exception;
}
