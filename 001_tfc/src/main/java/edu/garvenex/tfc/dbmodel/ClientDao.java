package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaClientVO;

import java.util.Collection;
import java.util.Set;

/**
 * Interface that defines standard basic CRUD operations and searches
 * for {@link Client} entities.
 * <p>
 * This class provides clear segregation between accessing the domain objects
 * of your model from the other objects that simply need to access information
 * from the database. </p>
 */
public interface ClientDao
{
    /**
     * Constant used by all the "DAOs" to specify that no transformation
     * should be applied to the result object.
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Constant used by all the "DAOs" to specify that the result object
     * should be trandsformed into {@link ClientVO} objects.
     */
    public static final int TRANSFORM_CLIENTVO = 1;

    /**
     * Converts all objects in the collection to entities objects. The objects
     * maybe {@link Object Object[]} or entities already. The resulting objects will
     * replace they already existing in the collection.
     * <p>
     * @param entities the collection of objects to transform.
     */
    public void toEntities(Collection entities);

    /**
     * Copies the values of the specified entity (<code>source</code>) to the
     * specified value object (<code>target</code>).
     *
     * @param source the entity from which to copy the properties.
     * @param target the VO into which the values will be copied.
     */
    public void toClientVO(
        Client source,
        ClientVO target);

    /**
     * Creates a new VO and copies the values from the entity.
     * <p>
     * @param entity the entity from which to retrieve the values
     * @return the new value object (<code>ClientVO</code>).
     */
    public ClientVO toClientVO(Client entity);

    /**
     * Converts all entities in the collection to VO's. The collection
     * <b>must</b> be a collection of entities, or a return value of a query. <strong>Any other
     * type of object contained in the collection cannot be converted.</strong>
     *
     * @param entities the collection of objects to convert.
     */
    public void toClientVOCollection(Collection entities);

    /**
     * Converts all entities in the collection to VO's. The collection
     * <b>must</b> be a collection of entities, or a return value of a query. <strong>Any other
     * type of object contained in the collection cannot be converted.</strong>
     *
     * @param entities the collection of objects to convert.
     * @return An array of value objects (<code>ClientVO</code>).
     * @see #toClientVOCollection(java.util.Collection)
     */
    public ClientVO[] toClientVOArray(Collection entities);

    /**
     * Copies the values of the specified value object 
     * (<code>source</code>) to the specified target (<code>target</code>).
     *
     * @param source the source object (the value object) from which to take properties.
     * @param target the target object to copy the properties into.
     */
    public void clientVOToEntity(
        ClientVO source,
        Client target,
        boolean copyIfNull);

    /**
     * Creates a new instance of the entity and copies the values from
     * the VO.
     *
     * @param clientVO the source object from which the values will be copied.
     * @return the new entity instance (<code>Client</code>).
     */
    public Client clientVOToEntity(ClientVO clientVO);

    /**
     * Converts all VO's in the collection to entities. The collection
     * <b>must</b> only contain value objects (<code>instanceof</code>
     * {@link ClientVO}).
     * <p>
     * @param instances The collection of value object to convert to entities.
     * @see #clientVOToEntity(ClientVO)
     */
    public void clientVOToEntityCollection(Collection instances);

    /**
     * Loads an instance of {@link Client} from the persistent store.
     */
    public Client load(Long id);

    /**
     * <p>
     * Loads an instance of {@link Client}
     * from the persistent store.
     * </p>
     * <p>
     * Entities returned are transformed into Value Objects or maintained as entities
     * (or an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter.
     * </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * <p>
     * The entity is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     */
    public Object load(int transform, Long id);

    /**
     * Return all instances of {@link Client} from
     * the persistent.
     */
    public Collection loadAll();

    /**
     * <p>
     * Gets all instances of {@link Client} from
     * the persistent store.
     * </p>
     * <p>
     * Transformations can be done to the entities before they are returned. Entities returned are transformed
     * into Value Objects or maintained as entities
     * (or an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter. </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     *
     */
    public Collection loadAll(int transform);

    /**
     * <p>
     * Gets all instances of {@link Client} from
     * the store.
     * </p>
     * <p>
     * Entities returned are paginated.
     * </p>
     * @param pageNumber
     * @param pageSize
     */
    public Collection loadAll(int pageNumber, int pageSize);

    /**
     * <p>
     * Gets all instances of {@link Client} from
     * the store.
     * </p>
     * <p>
     * Transformations can be done to the entities before they are returned. Entities returned are transformed
     * into Value Objects or maintained as entities
     * (or an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter. </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     *
     * <p>
     * Entities returned are paginated.
     * </p>
     *
     * @param pageNumber
     * @param pageSize
     */
    public Collection loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates a new instance of {@link Client}
     * and adds it to persistent store.
     */
    public Client create(Client client);

    /**
     * <p>
     * Creates a new instance of {@link Client}
     * and adds it to the store.
     * </p>
     * <p>
     * Entities are transformed into Value Objects or maintained as entities (or
     * an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter. </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * <p>
     * The entity or entities is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     */
    public Object create(int transform, Client client);

    /**
     * Creates new instances of {@link Client}
     * and adds them to persistent store.
     */
    public Collection create(Collection entities);

    /**
     * Creates new instances of {@link Client}
     * and adds them to the store.
     * <p/>
     * Entities are transformed into Value Objects as above.
     */
    public Collection create(int transform, Collection entities);

    /**
     * Creates a new instance of {@link Client}
     * and adds it to persistent store.
     */
    public Client create(
        String nom,
        String cognoms,
        String adreca,
        String telefon,
        String correu,
        String dni,
        String poblacio,
        Boolean activa);

    /**
     * <p>
     * Creates a new instance of {@link Client}
     * and adds it to the store.
     * </p>
     * <p>
     * Entities are transformed into Value Objects or maintained as entities (or
     * an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter. </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * <p>
     * The entity or entities is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     */
    public Object create(
        int transform,
        String nom,
        String cognoms,
        String adreca,
        String telefon,
        String correu,
        String dni,
        String poblacio,
        Boolean activa);

    /**
     * Creates a new instance of {@link Client}
     * and adds it to persistent store.
     */
    public Client create(
        Boolean activa,
        String nom,
        String cognoms,
        String adreca,
        String telefon,
        Collection values,
        String correu,
        String dni,
        String poblacio);

    /**
     * <p>
     * Creates a new instance of {@link Client}
     * and adds it to the store.
     * </p>
     * <p>
     * Entities are transformed into Value Objects or maintained as entities (or
     * an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter. </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * <p>
     * The entity or entities is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     */
    public Object create(
        int transform,
        Boolean activa,
        String nom,
        String cognoms,
        String adreca,
        String telefon,
        Collection values,
        String correu,
        String dni,
        String poblacio);

    /**
     * Updates the <code>client</code> instance in persistent store.
     */
    public void update(Client client);

    /**
     * Updates all entities in the collection
     * <b>must</b> only contain entities.
     */
    public void update(Collection entities);

    /**
     * Removes the instance of {@link Client} from the
     * persistent store.
     */
    public void remove(Client client);

    /**
     * Removes the instance of {@link Client} having the
     * given identifier from the persistent store.
     */
    public void remove(Long id);

    /**
     * Removes all entities in the
     * persistent store.
     */
    public void remove(Collection entities);

    /**
     * <p>
     *
     * Gets all <code>edu.garvenex.tfc.dbmodel.ClientImpl</code> entities matching
     * the specified criterion.
     * </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * The entities in the returned collection
     * depends on the value of the <code>transform</code> attribute, which are
     * defined by the supported transformations above.
     * </p>
     *
     *
     * @param criteria the search criterion.
     * @see CriteriaClientVO
     */
    public Collection findClientsByCriteria(
        CriteriaClientVO criteria);

    /**
     * <p>
     *
     * Gets all <code>edu.garvenex.tfc.dbmodel.ClientImpl</code> entities matching
     * the specified criterion.
     * </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * The entity or entities is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     * The entities in the returned collection
     * depends on the value of the <code>transform</code> attribute, which are
     * defined by the supported transformations above.
     * </p>
     *
     *
     * @param criteria the search criterion.
     * @see CriteriaClientVO
     */
    public Collection findClientsByCriteria(
        int transform,
        CriteriaClientVO criteria);

    /**
     * <p>
     * Gets all <code>edu.garvenex.tfc.dbmodel.ClientImpl</code> entities matching
     * the specified criterion.
     * </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_CLIENTVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * The entity or entities is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     * The entities in the returned collection
     * depends on the value of the <code>transform</code> attribute, which are
     * defined by the supported transformations above.
     * </p>
     *
     * </p>
     * The collection returned is paginated.
     * </p>
     *
     * @param criteria the search criterion.
     * @see CriteriaClientVO
     */
    public Collection findClientsByCriteria(
        int transform,
        int pageNumber,
        int pageSize,
        CriteriaClientVO criteria);

    /**
     * Paged search over clients. transform takes TRANSFORM_NONE or TRANSFORM_CLIENTVO. The result
     * is a PaginationResult, the same shape as the AsseguradoraDao search with these parameters.
     */
    public PaginationResult search(
        int transform,
        int pageNumber,
        int pageSize,
        Search search);

    /**
     * Paged search with no transform argument.
     */
    public PaginationResult search(
        int pageNumber,
        int pageSize,
        Search search);

    /**
     * Search without page arguments. The result is a Set rather than a PaginationResult.
     */
    public Set search(
        int transform,
        Search search);

    /**
     * Set search with neither a transform nor page arguments.
     */
    public Set search(Search search);
}
