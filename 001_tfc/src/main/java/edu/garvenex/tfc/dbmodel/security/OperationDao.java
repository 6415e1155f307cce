/*
 * Declares data access for Operation entities: loading, paging, creating, updating, removing and
 * property searches, plus conversions between Operation and OperationVO. Most reads and creates
 * come in pairs, one taking an int transform that selects the returned form and one without it. In
 * OperationDaoBase the overloads without transform pass TRANSFORM_NONE. There, the transform
 * variants convert returned collections in place.
 */
package edu.garvenex.tfc.dbmodel.security;

public  interface OperationDao 
{
    /**
     * Results stay as entities; OperationDaoBase treats any unrecognised transform value the same
     * way.
     */
    public static final int TRANSFORM_NONE = 0;
    /**
     * Results come back as OperationVO copies instead of entities.
     */
    public static final int TRANSFORM_OPERATIONVO = 1;


    public void toEntities(java.util.Collection entities);

    /**
     * OperationDaoBase copies name, description, url, parent, ordre and id, with a null id written
     * as 0.
     */
    public void toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation source, edu.garvenex.tfc.dto.security.OperationVO target);

    public edu.garvenex.tfc.dto.security.OperationVO toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation entity);

    public void toOperationVOCollection(java.util.Collection entities);

    public edu.garvenex.tfc.dto.security.OperationVO[] toOperationVOArray(java.util.Collection entities);

    /**
     * With copyIfNull false, null fields in source leave target's values in place; with true every
     * field is copied, nulls included. id is not among the copied fields in OperationDaoBase.
     */
    public void operationVOToEntity(edu.garvenex.tfc.dto.security.OperationVO source, edu.garvenex.tfc.dbmodel.security.Operation target, boolean copyIfNull);

    public edu.garvenex.tfc.dbmodel.security.Operation operationVOToEntity(edu.garvenex.tfc.dto.security.OperationVO operationVO);

    public void operationVOToEntityCollection(java.util.Collection instances);

    public edu.garvenex.tfc.dbmodel.security.Operation load(java.lang.Long id);

    public java.lang.Object load(int transform, java.lang.Long id);

    public java.util.Collection loadAll();

    public java.util.Collection loadAll(int transform);

    /**
     * Pages start at 1. OperationDaoBase pages only when both values are positive, so page 3 of
     * size 10 begins at result 20, and -1, -1 loads everything.
     */
    public java.util.Collection loadAll(int pageNumber, int pageSize);

    public java.util.Collection loadAll(int transform, int pageNumber, int pageSize);

    public edu.garvenex.tfc.dbmodel.security.Operation create(edu.garvenex.tfc.dbmodel.security.Operation operation);

    public java.lang.Object create(int transform, edu.garvenex.tfc.dbmodel.security.Operation operation);

    public java.util.Collection create(java.util.Collection entities);

    public java.util.Collection create(int transform, java.util.Collection entities);

    public edu.garvenex.tfc.dbmodel.security.Operation create(java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre);

    public java.lang.Object create(int transform, java.lang.String name, java.lang.String description, java.lang.String url, java.lang.Integer parent, java.lang.Integer ordre);

    public void update(edu.garvenex.tfc.dbmodel.security.Operation operation);

    public void update(java.util.Collection entities);

    public void remove(edu.garvenex.tfc.dbmodel.security.Operation operation);

    public void remove(java.lang.Long id);

    public void remove(java.util.Collection entities);

    /**
     * OperationDaoBase writes pageNumber and pageSize onto the given Search before running it and
     * returns the matching rows with the total count.
     */
    public edu.garvenex.tfc.PaginationResult search(int transform, int pageNumber, int pageSize, edu.garvenex.tfc.Search search);

    public edu.garvenex.tfc.PaginationResult search(int pageNumber, int pageSize, edu.garvenex.tfc.Search search);

    public java.util.Set search(int transform, edu.garvenex.tfc.Search search);

    public java.util.Set search(edu.garvenex.tfc.Search search);

}
