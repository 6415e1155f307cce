package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;

import java.util.Collection;
import java.util.Set;

/**
 * Interface that defines standard basic CRUD operations and searches
 * for {@link Asseguradora} entities.
 * <p>
 * This class provides clear segregation between accessing the domain objects
 * of your model from the other objects that simply need to access information
 * from the database. </p>
 */
public interface AsseguradoraDao
{
    /**
     * Constant used by all the "DAOs" to specify that no transformation
     * should be applied to the result object.
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Constant used by all the "DAOs" to specify that the result object
     * should be trandsformed into {@link AsseguradoraVO} objects.
     */
    public static final int TRANSFORM_ASSEGURADORAVO = 1;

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
    public void toAsseguradoraVO(
        Asseguradora source,
        AsseguradoraVO target);

    /**
     * Creates a new VO and copies the values from the entity.
     * <p>
     * @param entity the entity from which to retrieve the values
     * @return the new value object (<code>AsseguradoraVO</code>).
     */
    public AsseguradoraVO toAsseguradoraVO(Asseguradora entity);

    /**
     * Converts all entities in the collection to VO's. The collection
     * <b>must</b> be a collection of entities, or a return value of a query. <strong>Any other
     * type of object contained in the collection cannot be converted.</strong>
     *
     * @param entities the collection of objects to convert.
     */
    public void toAsseguradoraVOCollection(Collection entities);

    /**
     * Converts all entities in the collection to VO's. The collection
     * <b>must</b> be a collection of entities, or a return value of a query. <strong>Any other
     * type of object contained in the collection cannot be converted.</strong>
     *
     * @param entities the collection of objects to convert.
     * @return An array of value objects (<code>AsseguradoraVO</code>).
     * @see #toAsseguradoraVOCollection(java.util.Collection)
     */
    public AsseguradoraVO[] toAsseguradoraVOArray(Collection entities);

    /**
     * Copies the values of the specified value object 
     * (<code>source</code>) to the specified target (<code>target</code>).
     *
     * @param source the source object (the value object) from which to take properties.
     * @param target the target object to copy the properties into.
     */
    public void asseguradoraVOToEntity(
        AsseguradoraVO source,
        Asseguradora target,
        boolean copyIfNull);

    /**
     * Creates a new instance of the entity and copies the values from
     * the VO.
     *
     * @param asseguradoraVO the source object from which the values will be copied.
     * @return the new entity instance (<code>Asseguradora</code>).
     */
    public Asseguradora asseguradoraVOToEntity(AsseguradoraVO asseguradoraVO);

    /**
     * Converts all VO's in the collection to entities. The collection
     * <b>must</b> only contain value objects (<code>instanceof</code>
     * {@link AsseguradoraVO}).
     * <p>
     * @param instances The collection of value object to convert to entities.
     * @see #asseguradoraVOToEntity(AsseguradoraVO)
     */
    public void asseguradoraVOToEntityCollection(Collection instances);

    /**
     * Loads an instance of {@link Asseguradora} from the persistent store.
     */
    public Asseguradora load(Long id);

    /**
     * <p>
     * Loads an instance of {@link Asseguradora}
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
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * <p>
     * The entity is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     */
    public Object load(int transform, Long id);

    /**
     * Return all instances of {@link Asseguradora} from
     * the persistent.
     */
    public Collection loadAll();

    /**
     * <p>
     * Gets all instances of {@link Asseguradora} from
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
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
     * </ul>
     *
     */
    public Collection loadAll(int transform);

    /**
     * <p>
     * Gets all instances of {@link Asseguradora} from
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
     * Gets all instances of {@link Asseguradora} from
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
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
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
     * Creates a new instance of {@link Asseguradora}
     * and adds it to persistent store.
     */
    public Asseguradora create(Asseguradora asseguradora);

    /**
     * <p>
     * Creates a new instance of {@link Asseguradora}
     * and adds it to the store.
     * </p>
     * <p>
     * Entities are transformed into Value Objects or maintained as entities (or
     * an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter. </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * <p>
     * The entity or entities is transformed into a value object or maintained as an entity based on
     * the <code>transform</code> flag.
     * </p>
     */
    public Object create(int transform, Asseguradora asseguradora);

    /**
     * Creates new instances of {@link Asseguradora}
     * and adds them to persistent store.
     */
    public Collection create(Collection entities);

    /**
     * Creates new instances of {@link Asseguradora}
     * and adds them to the store.
     * <p/>
     * Entities are transformed into Value Objects as above.
     */
    public Collection create(int transform, Collection entities);

    /**
     * Creates a new instance of {@link Asseguradora}
     * and adds it to persistent store.
     */
    public Asseguradora create(
        String nom,
        String descripcio,
        Boolean activa);

    /**
     * <p>
     * Creates a new instance of {@link Asseguradora}
     * and adds it to the store.
     * </p>
     * <p>
     * Entities are transformed into Value Objects or maintained as entities (or
     * an array of Object[] composed of entities, value objects, etc) based on
     * the <code>transform</code> parameter. </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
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
        String descripcio,
        Boolean activa);

    /**
     * Updates the <code>asseguradora</code> instance in persistent store.
     */
    public void update(Asseguradora asseguradora);

    /**
     * Updates all entities in the collection
     * <b>must</b> only contain entities.
     */
    public void update(Collection entities);

    /**
     * Removes the instance of {@link Asseguradora} from the
     * persistent store.
     */
    public void remove(Asseguradora asseguradora);

    /**
     * Removes the instance of {@link Asseguradora} having the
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
     * Gets all <code>edu.garvenex.tfc.dbmodel.AsseguradoraImpl</code> entities matching
     * the specified criterion.
     * </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
     * </ul>
     * <p/>
     * The entities in the returned collection
     * depends on the value of the <code>transform</code> attribute, which are
     * defined by the supported transformations above.
     * </p>
     *
     *
     * @param criteria the search criterion.
     * @see CriteriaAsseguradoraVO
     */
    public Collection findAsseguradoresByCriteria(
        CriteriaAsseguradoraVO criteria);

    /**
     * <p>
     *
     * Gets all <code>edu.garvenex.tfc.dbmodel.AsseguradoraImpl</code> entities matching
     * the specified criterion.
     * </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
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
     * @see CriteriaAsseguradoraVO
     */
    public Collection findAsseguradoresByCriteria(
        int transform,
        CriteriaAsseguradoraVO criteria);

    /**
     * <p>
     * Gets all <code>edu.garvenex.tfc.dbmodel.AsseguradoraImpl</code> entities matching
     * the specified criterion.
     * </p>
     * Available Transformations are:
     * <ul>
     *   <li>TRANSFORM_NONE - the entities remain as entities</li>
     *   <li>TRANSFORM_ASSEGURADORAVO - the entities are converted to value objects</li>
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
     * @see CriteriaAsseguradoraVO
     */
    public Collection findAsseguradoresByCriteria(
        int transform,
        int pageNumber,
        int pageSize,
        CriteriaAsseguradoraVO criteria);

    /**
     * Runs a property-based search for one page and returns that page together with a total count.
     * In AsseguradoraDaoBase, pageNumber and pageSize are written into the given Search before it
     * runs, so the caller's Search still holds them after the call. transform takes TRANSFORM_NONE
     * or TRANSFORM_ASSEGURADORAVO, and any other value leaves the results as entities. The page
     * rows are returned as an array inside the PaginationResult. The total count comes from the
     * search itself, not from the size of that array. Hibernate failures reach the caller as
     * Spring data-access exceptions, not as HibernateException.
     */
    public PaginationResult search(
        int transform,
        int pageNumber,
        int pageSize,
        Search search);

    /**
     * Same as the four-argument search with TRANSFORM_NONE, so the page holds entities rather than
     * value objects.
     */
    public PaginationResult search(
        int pageNumber,
        int pageSize,
        Search search);

    /**
     * Searches without setting any page values: whatever page number and size the Search already
     * carries are used as they are. The results come back as a Set, converted in place according
     * to transform, with no total count. Hibernate failures are rethrown as Spring data-access
     * exceptions, as in the paged search.
     */
    public Set search(
        int transform,
        Search search);

    /**
     * Same as search(int, Search) with TRANSFORM_NONE, so the Set holds entities.
     */
    public Set search(Search search);
}
