package edu.garvenex.tfc.dbmodel.security;

import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.security.CriteriaUserVO;
import edu.garvenex.tfc.dto.security.UserVO;

import java.util.Collection;
import java.util.Set;

/**
 * DAO de l'entitat edu.garvenex.tfc.dbmodel.security.User. Defineix els mètodes
 * bàsics de DAO i el transform que retorna un tipus de dades o un altre
 * depenent del paràmetre rebut.
 * 
 * @see edu.garvenex.tfc.dbmodel.security.User
 */
public interface UserDao {
	/**
	 * <p>
	 * No transformation of entities.
	 * </p>
	 */
	static final int TRANSFORM_NONE = 0;

	/**
	 * <p>
	 * Transformation of entities to UserVO.
	 * </p>
	 */
	static final int TRANSFORM_USERVO = 1;

	/**
	 * <p>
	 * Converts a set of Object[] objects into User types.
	 * </p>
	 * 
	 * @param results
	 *            <p>
	 *            Java.util.List to be transformed into a list of Users.
	 *            </p>
	 * 
	 * 
	 */
	public abstract void toEntities(final Collection results);

	/**
	 * <p>
	 * Copia les dades de l'entitat User a l'objecte UserVO rebut.
	 * </p>
	 * 
	 */
	public abstract void toUserVO(final User source, UserVO target);

	/**
	 * <p>
	 * Converteix l'objecte entity passat com a paràmetre en un objecte
	 * UserVO.
	 * </p>
	 * 
	 * @return UserVO
	 */
	public abstract UserVO toUserVO(final User entity);

	/**
	 * <p>
	 * Converteix a UserVO els objectes dins de la Collection
	 * (input-output param).
	 * </p>
	 * 
	 */
	public abstract void toUserVOCollection(Collection entityCollection);

	/**
	 * <p>
	 * Converteix els objectes de la Collection a UserVO i el retorna com a
	 * array d'UserVO.
	 * </p>
	 * 
	 */
	public abstract UserVO[] toUserVOArray(final Collection entityCollection);

	/**
	 * Convert objects from the Value Object representation into entity
	 * representation.
	 * 
	 * @param <CODE>sourceVO</CODE>
	 *            a value object containing data to be converted into an entity
	 *            object (edu.garvenex.tfc.dto.security.UserVO)
	 * @param <CODE>targetEntity</CODE>
	 *            an entity object that gets updated with the value object data
	 *            (edu.garvenex.tfc.dbmodel.security.User)
	 * @param <CODE>copyIfNull</CODE>
	 *            a boolean flag indicating if <code>null</code> values should
	 *            be copied from the Value Object to the entity object.
	 */
	public abstract void userVOToEntity(final UserVO sourceVO,
			edu.garvenex.tfc.dbmodel.security.User targetEntity, final boolean copyIfNull);

	/**
	 * Returns an Entity from a VO.
	 * 
	 * @see #userVOToEntity(edu.garvenex.tfc.dto.security.UserVO,
	 *      edu.garvenex.tfc.dbmodel.security.User, boolean)
	 */
	public abstract edu.garvenex.tfc.dbmodel.security.User userVOToEntity(
			final UserVO userVO);

	/**
	 * Converteix a entitats els objectes UserVO dins de la Collection
	 * (input-output param).
	 * 
	 */
	public abstract void userVOToEntityCollection(Collection instances);

	/**
	 * <p>
	 * Carrega el User a partir de la seva id.
	 * </p>
	 * 
	 * @return User
	 * @throws IllegalArgumentException
	 *             si <code>id</code> es nul
	 */
	public abstract User load(final Long id);

	/**
	 * <p>
	 * Carrega el User a partir de la seva id, en la transformació escollida.
	 * </p>
	 * 
	 * @param transform
	 *            un integer especificant la transformació del object (entity):
	 *            <code>TRANSFORM_NONE, TRANSFORM_USERVO</code>
	 * @return Object (en la transformació escollida)
	 * @throws IllegalArgumentException
	 *             si <code>id</code> es nul
	 */
	public abstract Object load(int transform, final Long id);

	/**
	 * <p>
	 * Retorna tots els elements de tipus User.
	 * </p>
	 * 
	 * @return java.util.Collection of User
	 */
	public abstract java.util.Collection loadAll();

	/**
	 * <p>
	 * Retorna tots els elements de tipus User en la transformació escollida.
	 * </p>
	 * 
	 * @return java.util.Collection
	 */
	public abstract java.util.Collection loadAll(int transform);

	/**
	 * <p>
	 * Retorna els elements de tipus User de la pàgina demanada.
	 * </p>
	 * 
	 * @return java.util.Collection of User
	 */
	public abstract java.util.Collection loadAll(int pageNumber, int pageSize);

	/**
	 * <p>
	 * Retorna els elements de tipus User de la pàgina demanada, en la
	 * transformació escollida.
	 * </p>
	 * 
	 * @return java.util.Collection
	 */
	public abstract java.util.Collection loadAll(final int transform,
			int pageNumber, int pageSize);

	/**
	 * <p>
	 * Crea una nova instància de User.
	 * </p>
	 * 
	 * @return User
	 * @param u
	 *            User
	 * @throws IllegalArgumentException
	 *             si <code>u</code> es nul
	 */
	public abstract edu.garvenex.tfc.dbmodel.security.User create(final User u);

	/**
	 * <p>
	 * Crea una nova instància de User.
	 * </p>
	 * 
	 * @return Object (en la transformació escollida). Veure també
	 *         {@link #create(User)} per obtenir una funció que sempre retorna
	 *         dades del tipus User.
	 * @param transform
	 *            un integer especificant la transformació del object (entity).
	 * @param u
	 *            User
	 * @throws IllegalArgumentException
	 *             si <code>u</code> es nul
	 */
	public abstract Object create(final int transform, final User u);

	/**
	 * Crea una nova instància de User per a cada element de la
	 * collection rebuda <code>entities</code>
	 * 
	 * @return java.util.Collection
	 * @param entities
	 *            java.util.Collection
	 */
	public abstract Collection create(final Collection entities);

	/**
	 * Crea una nova instància de User per a cada element de la
	 * collection rebuda <code>entities</code>
	 * 
	 * @param transform
	 *            un integer especificant la transformació del object (entity).
	 * @return java.util.Collection
	 * @param entities
	 *            java.util.Collection
	 */
	public abstract Collection create(final int transform,
			final Collection entities);

	/**
	 * <p>
	 * Crea una nova instància de User. Retorna un tipus User.
	 * </p>
	 * 
	 * 
	 * @return User
	 * @param userId
	 *            -
	 * @param password
	 *            -
	 * @param name
	 *            -
	 */
	public abstract edu.garvenex.tfc.dbmodel.security.User create(String userId,
			String password, String name, 
			Boolean enabled, String email, String phone, String address);

	/**
	 * <p>
	 * Crea una nova instància de User.
	 * </p>
	 * 
	 * @param transform
	 *            defineix la transformació del objecte.
	 * @param userId
	 *            -
	 * @param password
	 *            -
	 * @param name
	 *            -
	 * @return Object sempre el que correspongui a la transformació aplicada
	 */
	public abstract Object create(final int transform, String userId,
			String password, String name, 
			Boolean enabled, String email, String phone, String address);

	/**
	 * <p>
	 * Crea una nova instància de User. Retorna un tipus User.
	 * </p>
	 * 
	 * 
	 * @return User
	 * @param userId
	 *            -
	 * @param password
	 *            -
	 * @param name
	 *            -
	 * @param role
	 *            (Relació)
	 */
	public abstract edu.garvenex.tfc.dbmodel.security.User create(Boolean enabled, String userId,
			String password, String name, String email, edu.garvenex.tfc.dbmodel.security.Role role, 
			String phone, String address);

	/**
	 * <p>
	 * Crea una nova instància de User.
	 * </p>
	 * 
	 * @param transform
	 *            defineix la transformació del objecte.
	 * @param userId
	 *            -
	 * @param password
	 *            -
	 * @param name
	 *            -
	 * @param role
	 *            (Relació)
	 * @return Object sempre el que correspongui a la transformació aplicada
	 */
	public abstract Object create(final int transform, Boolean enabled, String userId,
			String password, String name, String email, edu.garvenex.tfc.dbmodel.security.Role role, 
			String phone, String address);

	/**
	 * <p>
	 * Actualitza una instància de User.
	 * </p>
	 * 
	 * @param u
	 *            User
	 * @throws IllegalArgumentException
	 *             si <code>u</code> es nul
	 */
	public abstract void update(final User u);

	/**
	 * Actualiza les instancies de la collection rebuda <code>entities</code>
	 * 
	 * @param entities
	 *            java.util.Collection
	 */
	public abstract void update(final Collection entities);

	/**
	 * <p>
	 * Borra la instància de User rebuda.
	 * </p>
	 * 
	 * @param u
	 *            User
	 * @throws IllegalArgumentException
	 *             si <code>u</code> es nul
	 */
	public abstract void remove(User u);

	/**
	 * <p>
	 * Borra la instància associada a la id de User rebuda.
	 * </p>
	 * 
	 * @param id
	 *            Long
	 * @throws IllegalArgumentException
	 *             si <code>id</code> es nul
	 */
	public abstract void remove(final Long id);

	/**
	 * <p>
	 * Borra les instàncies de User rebudes com a collecció.
	 * </p>
	 * 
	 * @param u
	 *            Collection
	 * @throws IllegalArgumentException
	 *             si <code>u</code> es nul
	 */
	public abstract void remove(final Collection u);

	/**
	 * Obté la col.lecció d'objectes de tipus {@link edu.garvenex.tfc.dbmodel.security.User}
	 * segons els criteris de cerca rebuts.
	 * 
	 * @param criteria Els criteris de cerca
	 * @return list de users
	 */
	public abstract Collection findUsersByCriteria(CriteriaUserVO criteria);

	/**
	 * Obté la col.lecció d'objectes de tipus {@link edu.garvenex.tfc.dbmodel.security.User}
	 * segons els criteris de cerca rebuts.
	 * 
	 * @param transform
	 *            És un dels TRANSFORM_
	 * @param criteria
	 *            Els criteris de cerca
	 * @return el Collection amb el resultat, en el tipus demanat
	 */
	public abstract Collection findUsersByCriteria(int transform,
			CriteriaUserVO criteria);

	/**
	 * Obté la col.lecció d'objectes de tipus {@link edu.garvenex.tfc.dbmodel.security.User}
	 * segons els criteris de cerca rebuts.
	 * <p>
	 * Via pageNumber i pageSize es pot especificar paginació.
	 * </p>
	 * 
	 * @param transform
	 *            És un dels TRANSFORM_
	 * @param criteria
	 *            Els criteris de cerca
	 * @return el Collection amb el resultat, en el tipus demanat
	 */
	public abstract java.util.Collection findUsersByCriteria(int transform,
			int pageNumber, int pageSize, CriteriaUserVO criteria);

	/**
	 * <p>
	 * Retorna el User segons la propietat
	 * <code>userId</code> passada com a paràmetre.
	 * 
	 * @return User
	 * @param userId
	 *            -
	 */
	public abstract edu.garvenex.tfc.dbmodel.security.User findUserByUserId(String userId);

	/**
	 * <p>
	 * Retorna el User segons la propietat <code>userId</code> passada com a
	 * paràmetre i la <code>password</code> rebuda.
	 * 
	 * @return User
	 * @param userId
	 *            -
	 */
	public abstract User findUserByUserId(String userId,
			String password);

	/**
	 * <p>
	 * Retorna el User segons la propietat
	 * <code>userId</code> passada com a paràmetre.
	 * 
	 * @return Object
	 * @param transform
	 *            Indica la transformació a aplicar al resultat
	 * @param userId
	 *            -
	 */
	public abstract Object findUserByUserId(int transform, String userId);

	/**
	 * <p>
	 * Retorna el User segons la propietat <code>userId</code> passada com a
	 * paràmetre i la <code>password</code> rebuda.
	 * 
	 * @return Object
	 * @param transform
	 *            Indica la transformació a aplicar al resultat
	 * @param userId
	 *            -
	 */
	public abstract Object findUserByUserId(int transform, String userId,
			String password);

	/**
	 * <b>[DAO]</b>Executes a paginated search against the ORM.
	 * 
	 * @return PaginationResult
	 * @param transform
	 *            what to do with the object (entity)
	 * @param page
	 *            searching in what page
	 * @param count
	 *            the number of elements per page
	 * @param searchData
	 *            the search criteria
	 */
	public abstract edu.garvenex.tfc.PaginationResult search(int transform,
			int page, int count, final Search searchData);

	/**
	 * <b>[DAO]</b>Executes a paginated search against the ORM.
	 * 
	 * @see #search(int, int, int, Search)
	 */
	public abstract PaginationResult search(int page, int count,
			final Search searchData);

	/**
	 * <b>[DAO]</b>Executes a search against the ORM.
	 */
	public Set search(int transform, Search dsearch);

	/**
	 * <b>[DAO]</b>Executes a search against the ORM.
	 */
	public Set search(Search dsearch);
	
}
