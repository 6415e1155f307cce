package edu.garvenex.tfc.dbmodel.security;

import edu.garvenex.tfc.CriteriaSearch;
import edu.garvenex.tfc.CriteriaSearchParameter;
import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.PropertySearch;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.security.CriteriaUserVO;
import edu.garvenex.tfc.dto.security.UserVO;

import java.security.Principal;
import java.util.Iterator;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * @see edu.garvenex.tfc.dbmodel.security.User
 */
public abstract class UserDaoBase extends HibernateDaoSupport implements UserDao {

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#load(int, java.lang.Long)
	 */
	public Object load(
			final int transform,
			final java.lang.Long id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"User.load - 'id' can not be null");
		}

		// get returns null when no row has this id, so load returns null rather than throwing.
		Object entity = this.getHibernateTemplate().get(
				UserImpl.class, id);
		return this.transformEntity(transform, (User) entity);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#load(java.lang.Long)
	 */
	public User load(java.lang.Long id) {
		// Transform 0 returns the entity unchanged, hence the cast.
		return (User) this.load(0, id);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#loadAll()
	 */
	public java.util.Collection loadAll() {
		return this.loadAll(0);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#loadAll(int)
	 */
	public java.util.Collection loadAll(final int transform) {
		return this.loadAll(transform, -1, -1);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#loadAll(int, int)
	 */
	public java.util.Collection loadAll(final int pageNumber, final int pageSize) {
		return this.loadAll(0, pageNumber, pageSize);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#loadAll(int, int, int)
	 */
	public java.util.Collection loadAll(final int transform, final int pageNumber, final int pageSize) {
		try {
			// Passing false requires a Session already bound to the thread, for example by a
			// surrounding transaction; no new one is opened here.
			Criteria criteria = super.getSession(false).createCriteria(
					UserImpl.class);
			// Paging applies only when both values are positive. The shorter overloads pass -1,
			// -1, so they return every row.
			if (pageNumber > 0 && pageSize > 0) {
				criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			java.util.Collection results = criteria.list();
			this.transformEntities(transform, results);
			return results;
		}
		catch (org.hibernate.HibernateException ex) {
			// Hibernate errors are rethrown as Spring's unchecked data-access exceptions.
			throw super.convertHibernateAccessException(ex);
		}		
	}
	
	/**
	 * Converts a 1-based page number into a zero-based row offset. Page 3 of size 20 starts at row
	 * (3-1)*20 = 40; a page number of 0 or below gives offset 0.
	 */
	protected int calculateFirstResult(final int pageNumber, final int pageSize) {
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber-1)*pageSize;
		}
		return firstResult;
	}	

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(edu.garvenex.tfc.dbmodel.security.User)
	 */
	public User create(User user) {
		return (User) this.create(0, user);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(int transform, edu.garvenex.tfc.dbmodel.security.User)
	 */
	public Object create(final int transform, final User user) {
		if (user == null) {
			throw new IllegalArgumentException(
					"User.create - 'user' can not be null");
		}
		// The transform runs after save, so any identifier assigned on save is present in the
		// returned object.
		this.getHibernateTemplate().save(user);
		return this.transformEntity(transform, user);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(java.util.Collection)
	 */
	public java.util.Collection create(final java.util.Collection entities) {
		return create(0, entities);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(int, java.util.Collection)
	 */
	public java.util.Collection create(final int transform, final java.util.Collection entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"User.create - 'entities' can not be null");
		}
		// All saves run in one callback and so share one Hibernate session. The returned
		// collection is the one passed in, its elements transformed as transform asks.
		this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Iterator entityIterator = entities.iterator();
				while (entityIterator.hasNext()) {
					create(transform, (User) entityIterator.next());
				}
				return null;
			}
		}, true);
		transformEntities(transform, entities);
		return entities;
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(java.lang.String, java.lang.String, java.lang.String, java.lang.Boolean, java.lang.String, java.lang.String, java.lang.String)
	 */
	public User create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom) {
		return (User) this.create(0, userId, password, adress, active, nom, primerCognom, segonCognom);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(int, java.lang.String, java.lang.String, java.lang.String, java.lang.Boolean, java.lang.String, java.lang.String, java.lang.String)
	 */
	public Object create(int transform, java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom) {
		User entity = new UserImpl();
		entity.setUserId(userId);
		entity.setPassword(password);
		entity.setAdress(adress);
		entity.setActive(active);
		entity.setNom(nom);
		entity.setPrimerCognom(primerCognom);
		entity.setSegonCognom(segonCognom);
		return this.create(transform, entity);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(java.lang.Boolean, java.lang.String, java.lang.String, java.lang.String, java.lang.String, edu.garvenex.tfc.dbmodel.security.Role, java.lang.String, java.lang.String)
	 */
	public User create(java.lang.Boolean active, java.lang.String adress, java.lang.String nom, java.lang.String password, java.lang.String primerCognom, edu.garvenex.tfc.dbmodel.security.Role rol, java.lang.String segonCognom, java.lang.String userId) {
		return (User) this.create(0, active, adress, nom, password, primerCognom, rol, segonCognom, userId);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#create(int transform, java.lang.Boolean, java.lang.String, java.lang.String, java.lang.String, java.lang.String, edu.garvenex.tfc.dbmodel.security.Role, java.lang.String, java.lang.String)
	 */
	public Object create(int transform, java.lang.Boolean active, java.lang.String adress, java.lang.String nom, java.lang.String password, java.lang.String primerCognom, edu.garvenex.tfc.dbmodel.security.Role rol, java.lang.String segonCognom, java.lang.String userId) {
		User entity = new UserImpl();
		entity.setActive(active);
		entity.setAdress(adress);
		entity.setNom(nom);
		entity.setPassword(password);
		entity.setPrimerCognom(primerCognom);
		entity.setRol(rol);
		entity.setSegonCognom(segonCognom);
		entity.setUserId(userId);
		return this.create(transform, entity);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#update(edu.garvenex.tfc.dbmodel.security.User)
	 */
	public void update(User user) {
		if (user == null) {
			throw new IllegalArgumentException(
					"User.update - 'user' can not be null");
		}
		this.getHibernateTemplate().update(user);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#update(java.util.Collection)
	 */
	public void update(final java.util.Collection entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"User.update - 'entities' can not be null");
		}
		// All updates run in one callback and share one Hibernate session.
		this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				Iterator entityIterator = entities.iterator();
				while (entityIterator.hasNext()) {
					update((User) entityIterator.next());
				}
				return null;
			}
		}, true);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#remove(edu.garvenex.tfc.dbmodel.security.User)
	 */
	public void remove(User user) {
		if (user == null) {
			throw new IllegalArgumentException(
					"User.remove - 'user' can not be null");
		}
		this.getHibernateTemplate().delete(user);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#remove(java.lang.Long)
	 */
	public void remove(java.lang.Long id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"User.remove - 'id' can not be null");
		}
		// An id with no stored row is ignored rather than raising an error.
		User entity = this.load(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#remove(java.util.Collection)
	 */
	public void remove(java.util.Collection entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"User.remove - 'entities' can not be null");
		}
		this.getHibernateTemplate().deleteAll(entities);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUsersByCriteria(CriteriaUserVO criteria)
	 */
	public java.util.Collection findUsersByCriteria(CriteriaUserVO criteriaUser) {
		return findUsersByCriteria(0, criteriaUser);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUsersByCriteria(int, CriteriaUserVO)
	 */
	public java.util.Collection findUsersByCriteria(final int transform, CriteriaUserVO criteriaUser) {
		return findUsersByCriteria(transform, -1, -1, criteriaUser);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUsersByCriteria(int, int, int, CriteriaUserVO)
	 */
	public java.util.Collection findUsersByCriteria(final int transform, final int pageNumber, final int pageSize, CriteriaUserVO criteriaUser) {
		try {
			// UserDaoImpl overrides this method and resolves the role string to an entity before
			// filtering on it.
			CriteriaSearch criteriaSearch = new CriteriaSearch(super.getSession(false), edu.garvenex.tfc.dbmodel.security.UserImpl.class);
			// Configuration parameters
			criteriaSearch.getConfiguration().setFirstResult(criteriaUser.getFirstResult());
			criteriaSearch.getConfiguration().setFetchSize(criteriaUser.getFetchSize());
			criteriaSearch.getConfiguration().setMaximumResultSize(criteriaUser.getMaximumResultSize());
			if (pageNumber > 0 && pageSize > 0) {
				// When both page values are positive, they override the first-result and maximum
				// size just taken from the criteria object. Otherwise the criteria's own values
				// stand.
				criteriaSearch.getConfiguration().setFirstResult(new Integer(calculateFirstResult(pageNumber, pageSize)));
				criteriaSearch.getConfiguration().setMaximumResultSize(new Integer(pageSize));
			}		
			// Search parameters		
			CriteriaSearchParameter parameter1 = new CriteriaSearchParameter(criteriaUser.getUserId(), "userId", MatchMode.ANYWHERE);
			criteriaSearch.addParameter(parameter1);
			CriteriaSearchParameter parameter2 = new CriteriaSearchParameter(criteriaUser.getNom(), "nom", MatchMode.ANYWHERE);
			criteriaSearch.addParameter(parameter2);
			CriteriaSearchParameter parameter3 = new CriteriaSearchParameter(criteriaUser.getRol(), "rol");
			criteriaSearch.addParameter(parameter3);
			
			java.util.List results = (java.util.List)criteriaSearch.executeAsList();
			this.transformEntities(transform, results);
			return results;
		}
		catch (org.hibernate.HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUserByUserId(java.lang.String)
	 */
	public edu.garvenex.tfc.dbmodel.security.User findUserByUserId(java.lang.String userId) {
		return (User) this.findUserByUserId(0, userId);
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUserByUserId(int transform, java.lang.String userId)
	 */
	public Object findUserByUserId(final int transform, final java.lang.String userId) {
		return this.findUserByUserId(transform, "from edu.garvenex.tfc.dbmodel.security.User as user where user.userId = :userId", userId);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUserByUserId(java.lang.String, java.lang.String)
	 */
	public edu.garvenex.tfc.dbmodel.security.User findUserByUserId(java.lang.String queryString, java.lang.String userId) {
		return (User) this.findUserByUserId(0, queryString, userId);
	}

	/** 
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUserByUserId(int transform, java.lang.String queryString, java.lang.String userId)
	 */
	public Object findUserByUserId(final int transform, final java.lang.String queryString, final java.lang.String userId) {
		try {
			org.hibernate.Query queryObject = super.getSession(false).createQuery(queryString);
			// Any query string passed in must declare the named parameter :userId, or binding it
			// fails.
			queryObject.setParameter("userId", userId);
			// The set keeps query order but collapses equal results, so only distinct users count
			// toward the more-than-one check below.
			java.util.Set results = new java.util.LinkedHashSet(queryObject.list());
			Object result = null;
			if (results != null) {
				// Several distinct matches are treated as an error rather than picking one.
				if (results.size() > 1) {
					throw new org.springframework.dao.InvalidDataAccessResourceUsageException("More than one instance of 'edu.garvenex.tfc.dbmodel.security.User' was found when executing query --> '" + queryString + "'");
				}
				else if (results.size() == 1) {
					result = results.iterator().next();
				}
			}
			// With no match, result stays null and transformEntity passes null through, so a
			// missing user gives null for every transform.
			result = this.transformEntity(transform, (edu.garvenex.tfc.dbmodel.security.User)result);
			return result;
		}
		catch (org.hibernate.HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * Transforms an instance of User to a value object.
	 * Note that the transformed object maybe an instance of any of its sub-classes.
	 * Subclasses of UserDaoBase can override this method to implement their own transformation.
	 *
	 * @param transform the transformation to apply (1 converts to {@link UserVO}).
	 * @param entity the entity to transform
	 * @return     Object - the transformed entity (i.e. value object)
	 */
	protected Object transformEntity(final int transform, final User entity) {
		Object target = null;
		if (entity != null) {
			// Transform 1 yields a UserVO. Any other value, 0 included, returns the entity itself,
			// and a null entity gives null.
			switch (transform) {
                case 1:
					target = toUserVO(entity);
					break;
				default:
					target = entity;
			}
		}
		return target;
    }

	/**
	 * Transforms the passed in collection of {@link User} objects 
	 * to the corresponding value object objects specified by the transform 
	 * parameter (if necessary).  This method does not instantiate a new collection.
	 * <p/>
	 * Note that when the 'transform' parameter is NOT set to the default (i.e. no transform should occur)
	 * the transformation occurs within the Collection itself.  This means that the collection's own 
	 * objects are replace instead of filled into a new collection (and return).  When the transform 
	 * is used less memory is used.  
	 *
	 * @param transform the transformation to apply (1 converts to {@link UserVO})
	 * @param entities the Collection of entity objects to transform.
	 * @see edu.garvenex.tfc.dbmodel.security.User
	 */
	protected void transformEntities(final int transform, final java.util.Collection entities) {
		// Only transform 1 changes anything. It replaces the elements of the given collection in
		// place, so callers get back the same collection, now holding UserVO instances.
		switch (transform) {
                case 1:
				this.toUserVOCollection(entities);
				break;
		    default:
				// do nothing;
		  }
	}

	/**
	 * Default implementation for converting the result objects
	 * returned by a query to entity objects.  Subclasses will
	 * want to override this implementation when dealing with
	 * query result objects other than {@link User} entities.
	 */
	public void toEntities(java.util.Collection results) {
		if (results != null) {
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * Rows come back as Object[] when a query selects several values; the first User in such a row
	 * is taken. Input that is neither a User nor an array becomes null.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		public Object transform(Object input) {
			Object result = null;
			// for handling when multiple objects are returned in a query
			if (input instanceof Object[]) {
				result = toEntity((Object[])input);
			} else if (input instanceof edu.garvenex.tfc.dbmodel.security.User) {
				result = (edu.garvenex.tfc.dbmodel.security.User)input;
			}
			return result;
		}
	};

	/**
	 * Converts the query's result array of objects to a {@link User} object.
	 * If an entity object is not found in the result then null is returned.
	 *
	 * @param row the Object array (as a row returned from a query)
	 * @return User the, instance taken from the Object array.
	 */
	protected User toEntity(final Object[] row) {
		User target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// The first User in the row wins; a row holding none yields null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof edu.garvenex.tfc.dbmodel.security.User) {
					target = (edu.garvenex.tfc.dbmodel.security.User)object;
					break;
				}
			}
		}
		return target;
	}

	/**
	 * Transforms a collection of {@link User} entities to 
	 * a collection of {@link edu.garvenex.tfc.dto.security.UserVO}.
	 *
	 * @param entities the collection of {@link User} entities to
	 * transformToUserVO.  This instance of Collection *will be modified* in-place.  
	 *
	 * @see User
	 * @see edu.garvenex.tfc.dto.security.UserVO
	 */
	public final void toUserVOCollection(java.util.Collection entities) {
		if (entities != null) {
			CollectionUtils.transform(entities, USERVO_TRANSFORMER);
		}
	}

	/**
	 * Transforms a Collection of {@link User Users} to 
	 * an array of {@link edu.garvenex.tfc.dto.security.UserVO}.
	 */
	public final UserVO[] toUserVOArray(java.util.Collection entities) {
		UserVO[] result = null;
		if (entities != null) {
			// Works on a copy, so unlike toUserVOCollection the caller's collection is not
			// modified. Null input gives null, not an empty array.
			java.util.Collection collection = new java.util.ArrayList(entities);
			this.toUserVOCollection(collection);
			result = (UserVO[])collection.toArray(new UserVO[0]);
		}
		return result;
	}

	/**
	 * Converts the query's result array of objects to the proper 
	 * {@link UserVO}, with its attributes filled in from the 
	 * information in the Entity taken from the Object array.
	 *
	 * @param row the Object array (as a row being transformed from a query)
	 * @return the value object, with it's properties filled in from the entity.
	 */
	protected UserVO toUserVO(final Object[] row) {
		return this.toUserVO(this.toEntity(row));
	}

	/**
	 * Elements that are neither User nor Object[] become null in place rather than being removed.
	 */
	private Transformer USERVO_TRANSFORMER = new Transformer() {
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof User) {
				result = toUserVO((User)input);
			} else if (input instanceof Object[]) {
				result = toUserVO((Object[])input);
			}
			return result;
		}
	};

	/**
	 * Transforms a collection of {@link edu.garvenex.tfc.dto.security.UserVO} to 
	 * {@link User} entities.
	 *
	 * @param instances the collection of UserVO's to
	 * transform to "instances".  This Collection 
	 * *will be modified* in-place.  
	 *
	 * @see User
	 * @see UserVO
	 */
	public final void userVOToEntityCollection(java.util.Collection instances) {
		if (instances != null) {
			// Non-UserVO elements are removed first because the transformer casts every element to
			// UserVO. The collection's iterator must support remove.
			final java.util.Iterator iterator = instances.iterator();
			while (iterator.hasNext()) {
				if (!(iterator.next() instanceof edu.garvenex.tfc.dto.security.UserVO)) {
					iterator.remove();
				}
			}
			CollectionUtils.transform(instances, UserVOToEntityTransformer);
		}
	}

	private final Transformer UserVOToEntityTransformer = new Transformer() {
		public Object transform(Object input) {
			return userVOToEntity((UserVO)input);
		}
	};

	/**
	 * Copies all properties from the source {@link edu.garvenex.tfc.dbmodel.security.User} entity to the
	 * target {@link edu.garvenex.tfc.dto.security.UserVO} object.
	 *
	 * @param source the source entity object from which to copy
	 * properties.
	 * @param target the target object to which to copy the entity
	 * properties to.
	 */
	public void toUserVO(User source, UserVO target) {
		target.setUserId(source.getUserId());
		target.setPassword(source.getPassword());
		target.setAdress(source.getAdress());
		target.setActive(source.getActive());
		target.setNom(source.getNom());
		target.setPrimerCognom(source.getPrimerCognom());
		target.setSegonCognom(source.getSegonCognom());
		// A null id becomes 0, so an unsaved entity yields a UserVO with id 0.
		target.setId(new Integer((int)(source.getId() == null ? 0L : source.getId().longValue())));
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#toUserVO(edu.garvenex.tfc.dbmodel.security.User)
	 */
	public UserVO toUserVO(final User entity)
	{
		UserVO target = null;
		if (entity != null) {
			target = new UserVO();
			this.toUserVO(entity, target);
		}
		return target;
	}

	/**
	 * Copies all properties from the source {@link edu.garvenex.tfc.dto.security.UserVO} object to the
	 * target {@link edu.garvenex.tfc.dbmodel.security.User} entity.
	 *
	 * @param source the source object from which to copy
	 * properties.
	 * @param target the target entity object to which to copy the
	 * object properties to.
	 * @param copyIfNull indicates whether properties in the source bean 
	 * should be copied if the property value is null (if true, than the 
	 * property value will be copied regardless)
	 */
	public void userVOToEntity(UserVO source, User target, boolean copyIfNull) {
		// With copyIfNull false, null source fields leave the target's current values untouched,
		// which allows partial updates. The id is never copied.
		if (copyIfNull || source.getUserId() != null) {
			target.setUserId(source.getUserId());
		}
		if (copyIfNull || source.getPassword() != null) {
			target.setPassword(source.getPassword());
		}
		if (copyIfNull || source.getAdress() != null) {
			target.setAdress(source.getAdress());
		}
		if (copyIfNull || source.getActive() != null) {
			target.setActive(source.getActive());
		}
		if (copyIfNull || source.getNom() != null) {
			target.setNom(source.getNom());
		}
		if (copyIfNull || source.getPrimerCognom() != null) {
			target.setPrimerCognom(source.getPrimerCognom());
		}
		if (copyIfNull || source.getSegonCognom() != null) {
			target.setSegonCognom(source.getSegonCognom());
		}
	}
	
	/**
	 * The {@link Principal} object, if one has been set using the 
     * {@link edu.garvenex.tfc.PrincipalStore}, or null otherwise.
	 */
   protected Principal getPrincipal() {
        return PrincipalStore.get();
   }
	   
	/**
     * @see edu.garvenex.tfc.dbmodel.security.UserDao#search(int, int, int, Search)
     */
	public PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search) {
        try {
        	// The page values are written into the caller's Search object, which stays changed
        	// after the call.
        	search.setPageNumber(pageNumber);
        	search.setPageSize(pageSize);
        	PropertySearch propertySearch = new PropertySearch(this.getSession(false), UserImpl.class, search);

           java.util.List results = (java.util.List)propertySearch.executeAsList();

            this.transformEntities(transform, results);

            return new PaginationResult(results.toArray(new Object[0]), propertySearch.getTotalCount());
        } 
        catch (org.hibernate.HibernateException ex) {
        	throw super.convertHibernateAccessException(ex);
        }
	}
   
	/**
     * @see edu.garvenex.tfc.dbmodel.security.UserDao#search(int, int, Search)
     */
	public PaginationResult search(final int pageNumber, final int pageSize, final Search search) {
		return search(0, pageNumber, pageSize, search);
	}  

	/**
     * @see edu.garvenex.tfc.dbmodel.security.UserDao#search(int, Search)
     */
	public java.util.Set search(final int transform, final Search search) {
		try
        {
        	PropertySearch propertySearch = new PropertySearch(this.getSession(false), UserImpl.class, search);

        	java.util.Set results = (java.util.Set)propertySearch.executeAsSet();

            this.transformEntities(transform, results);

            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
	}
   
	/**
     * @see edu.garvenex.tfc.dbmodel.security.UserDao#search(Search)
     */
	public java.util.Set search(final Search search) {
		return search(0, search);
	}  


}
