/*
 * Declares data access for Role entities with the same shape as OperationDao. It covers load,
 * paged loadAll, create, update, remove and search. Each read and create comes with and without an
 * int transform selector. Conversions map between Role and RoleVO, singly, as collections or as an
 * array. The field-based create takes only name and description.
 */
package edu.garvenex.tfc.dbmodel.security;

public  interface RoleDao 
{
    /**
     * The values 0 and 1 declared here are the choices the transform arguments take.
     */
    public static final int TRANSFORM_NONE = 0;
    public static final int TRANSFORM_ROLEVO = 1;


    public void toEntities(java.util.Collection entities);

    public void toRoleVO(edu.garvenex.tfc.dbmodel.security.Role source, edu.garvenex.tfc.dto.security.RoleVO target);

    public edu.garvenex.tfc.dto.security.RoleVO toRoleVO(edu.garvenex.tfc.dbmodel.security.Role entity);

    public void toRoleVOCollection(java.util.Collection entities);

    public edu.garvenex.tfc.dto.security.RoleVO[] toRoleVOArray(java.util.Collection entities);

    public void roleVOToEntity(edu.garvenex.tfc.dto.security.RoleVO source, edu.garvenex.tfc.dbmodel.security.Role target, boolean copyIfNull);

    public edu.garvenex.tfc.dbmodel.security.Role roleVOToEntity(edu.garvenex.tfc.dto.security.RoleVO roleVO);

    /**
     * The collection is converted in place, as the other Collection-based conversions also return
     * nothing.
     */
    public void roleVOToEntityCollection(java.util.Collection instances);

    public edu.garvenex.tfc.dbmodel.security.Role load(java.lang.Long id);

    public java.lang.Object load(int transform, java.lang.Long id);

    public java.util.Collection loadAll();

    public java.util.Collection loadAll(int transform);

    public java.util.Collection loadAll(int pageNumber, int pageSize);

    public java.util.Collection loadAll(int transform, int pageNumber, int pageSize);

    public edu.garvenex.tfc.dbmodel.security.Role create(edu.garvenex.tfc.dbmodel.security.Role role);

    public java.lang.Object create(int transform, edu.garvenex.tfc.dbmodel.security.Role role);

    public java.util.Collection create(java.util.Collection entities);

    public java.util.Collection create(int transform, java.util.Collection entities);

    /**
     * Only name and description are supplied, so the id and any other state come from elsewhere.
     */
    public edu.garvenex.tfc.dbmodel.security.Role create(java.lang.String name, java.lang.String description);

    public java.lang.Object create(int transform, java.lang.String name, java.lang.String description);

    public void update(edu.garvenex.tfc.dbmodel.security.Role role);

    public void update(java.util.Collection entities);

    public void remove(edu.garvenex.tfc.dbmodel.security.Role role);

    public void remove(java.lang.Long id);

    public void remove(java.util.Collection entities);

    /**
     * Paged search returns a PaginationResult. The Set overloads take no page arguments.
     */
    public edu.garvenex.tfc.PaginationResult search(int transform, int pageNumber, int pageSize, edu.garvenex.tfc.Search search);

    public edu.garvenex.tfc.PaginationResult search(int pageNumber, int pageSize, edu.garvenex.tfc.Search search);

    public java.util.Set search(int transform, edu.garvenex.tfc.Search search);

    public java.util.Set search(edu.garvenex.tfc.Search search);

}
