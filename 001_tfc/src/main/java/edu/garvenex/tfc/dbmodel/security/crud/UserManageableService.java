package edu.garvenex.tfc.dbmodel.security.crud;

import java.util.List;
import java.util.Map;

/**
 * Service to View and Manage Persistent Entity: User
 *
 * @see User
 */
public interface UserManageableService
{
    /**
     * Creates a new instance of <code>UserValueObject</code> with the given attribute values.
     * The new instance is asociated to the following manager entities:
     *   <ul>
     *     <li>rol: A <code>Role</code> entity reference</li>
     *   </ul>
     *
     * @param userId the value to set to the <code>userId</code> attribute.
     * @param password the value to set to the <code>password</code> attribute.
     * @param adress the value to set to the <code>adress</code> attribute.
     * @param active the value to set to the <code>active</code> attribute.
     * @param nom the value to set to the <code>nom</code> attribute.
     * @param primerCognom the value to set to the <code>primerCognom</code> attribute.
     * @param segonCognom the value to set to the <code>segonCognom</code> attribute.
     * @param id the value to set to the <code>id</code> attribute.
     * @param rol the object to set to the <code>rol</code> service attribute.
     * @return the created instance of UserValueObject that was populated and added to a Role.
     * @throws Exception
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
    ) throws Exception;

    /**
     * Finds an instance of <code>UserValueObject</code> using its identifier.
     *
     * @param id the identifier of the instance to find.
     * @return the found instance of UserValueObject.
     * @throws Exception
     */
    UserValueObject readById(Long id) throws Exception;

    /**
     * Finds all instances of <code>User</code> using the specified parameters.
     *
     * @param userId the value to filter the <code>userId</code> attribute with.
     * @param password the value to filter the <code>password</code> attribute with.
     * @param adress the value to filter the <code>adress</code> attribute with.
     * @param active the value to filter the <code>active</code> attribute with.
     * @param nom the value to filter the <code>nom</code> attribute with.
     * @param primerCognom the value to filter the <code>primerCognom</code> attribute with.
     * @param segonCognom the value to filter the <code>segonCognom</code> attribute with.
     * @param id the value to filter the <code>id</code> attribute with.
     * @param rol the identifier of the <code>Role</code> to filter with.
     * @return a <code>List</code> of the matching UserValueObject instances.
     * @throws Exception
     */
    List read (
        java.lang.String userId,
        java.lang.String password,
        java.lang.String adress,
        java.lang.Boolean active,
        java.lang.String nom,
        java.lang.String primerCognom,
        java.lang.String segonCognom,
        java.lang.Long id,
        java.lang.Long rol
    ) throws Exception;

    /**
     * @return a <code>List</code> UserValueObject instances in the backend.
     * @throws Exception
     */
    List readAll() throws Exception;

    /**
     * Gets the lists of backing lists to populate the select lists of User
     *
     * @return the Map of lists.
     * @throws Exception
     */
    Map readBackingLists() throws Exception;

    /**
     * Update an instance of <code>UserValueObject</code> with the given
     * attribute values.
     * The instance is asociated to the following manager entities:
     *   <ul>
     *     <li>rol: A <code>Role</code> entity reference</li>
     *   </ul>
     *
     * @param userId the <code>User.userId</code> attribute value to set.
     * @param password the <code>User.password</code> attribute value to set.
     * @param adress the <code>User.adress</code> attribute value to set.
     * @param active the <code>User.active</code> attribute value to set.
     * @param nom the <code>User.nom</code> attribute value to set.
     * @param primerCognom the <code>User.primerCognom</code> attribute value to set.
     * @param segonCognom the <code>User.segonCognom</code> attribute value to set.
     * @param id the identifier of the <code>User</code> to update.
     * @param rol the identifier of the Role to set to this User.
     * @return the modified instance of  UserValueObject that was populated and added to a Role.
     * @throws Exception
     */
    UserValueObject update(
        java.lang.String userId,
        java.lang.String password,
        java.lang.String adress,
        java.lang.Boolean active,
        java.lang.String nom,
        java.lang.String primerCognom,
        java.lang.String segonCognom,
        java.lang.Long id,
        java.lang.Long rol
    ) throws Exception;

    /**
     * Deletes the instances of <code>User</code> having the specified identifiers.
     *
     * @param ids the ID's of entities to remove.
     * @throws Exception
     */
    void delete(java.lang.Long[] ids) throws Exception;
}
