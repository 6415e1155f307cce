/*
 * Hibernate-backed data access for Role entities, plus conversions between Role and RoleVO. Most
 * read and write methods take an int transform: 1 turns results into RoleVO objects, and any other
 * value returns the entities unchanged. Overloads without a transform pass 0. Methods that take or
 * return collections transform them in place, so the caller's collection is changed. Entity-to-VO
 * conversion runs through transformer fields that call the overridable toRoleVO methods, so
 * subclass overrides apply to every load, create and search path.
 */
package edu.garvenex.tfc.dbmodel.security;

import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.PropertySearch;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.security.RoleVO;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * @see edu.garvenex.tfc.dbmodel.security.Role
 */
public abstract class RoleDaoBase extends HibernateDaoSupport implements RoleDao {

	/**
	 * HibernateTemplate.get returns null when no row has this id, and transformEntity keeps that
	 * null for every transform value.
	 */
	public Object load(final int transform, final Long id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"Role.load - 'id' can not be null");
		}
		final Object entity = this.getHibernateTemplate().get(RoleImpl.class,
				id);
		return transformEntity(transform, (Role) entity);
	}

	public Role load(Long id) {
		// Transform 0 leaves the entity as it is, so the cast to Role holds.
		return (Role) this.load(0, id);
	}

	public Collection loadAll() {
		return this.loadAll(0);
	}

	public Collection loadAll(final int transform) {
		// Page values of -1 fail the positive check in the paged overload, so every row is
		// returned.
		return loadAll(transform, -1, -1);
	}

	public Collection loadAll(int pageNumber, int pageSize) {
		return loadAll(0, pageNumber, pageSize);
	}

	public Collection loadAll(final int transform, int pageNumber, int pageSize) {
		try {
			// getSession(false) uses the Session bound to the current thread instead of opening a
			// new one, so a transaction or bound session must already exist; HibernateExceptions
			// become Spring data access exceptions in the catch.
			final Criteria criteria = getSession(false).createCriteria(RoleImpl.class);
			// Paging applies only when both values are positive; page 3 with size 10 skips 20 rows
			// and returns at most 10.
			if (pageNumber > 0 && pageSize > 0) {
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			final Collection results = criteria.list();
			transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * Pages count from 1: page 1 starts at row 0 and page 4 with size 25 starts at (4-1)*25 = 75;
	 * a page of 0 or less also starts at 0.
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	public Role create(final Role role) {
		return (Role) this.create(0, role);
	}

	public Object create(int transform, final Role role) {
		if (role == null) {
			throw new IllegalArgumentException(
					"Role.create - 'role' can not be null");
		}
		// The same role object is saved and then returned, possibly converted, after save has
		// assigned its id.
		this.getHibernateTemplate().save(role);
		return transformEntity(transform, role);
	}

	public Collection create(final Collection roles) {
		return create(0, roles);
	}

	public Collection create(final int transform, final Collection entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"Role.create - 'entities' can not be null");
		}
		// All saves run inside one Hibernate callback. The caller gets back the same collection it
		// passed in, its elements transformed as transform asks.
		this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException {
				for (Iterator entityIterator = entities.iterator(); entityIterator
						.hasNext();) {
					// The value converted here for each element is thrown away; elements are
					// replaced only after the loop, so the collection is not changed while it is
					// being iterated.
					create(transform, (Role) entityIterator.next());
				}
				return null;
			}
		}, true);

		transformEntities(transform, entities);
		return entities;
	}

	public Role create(String roleId, String description) {
		return (Role) this.create(0, roleId, description);
	}

	public Object create(final int transform, String roleId, String description) {
		// The new RoleImpl carries no id; save assigns one.
		Role entity = new RoleImpl();
		entity.setRoleId(roleId);
		entity.setDescription(description);
		return this.create(transform, entity);
	}

	public void update(final Role role) {
		if (role == null) {
			throw new IllegalArgumentException(
					"Role.update - 'role' can not be null");
		}
		this.getHibernateTemplate().update(role);
	}

	public void update(final Collection entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"Role.update - 'entities' can not be null");
		}
		// All updates share one Hibernate callback, as in the collection create.
		this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException {
				for (Iterator entityIterator = entities.iterator(); entityIterator
						.hasNext();) {
					update((Role) entityIterator.next());
				}
				return null;
			}
		}, true);
	}

	public void remove(Role role) {
		if (role == null) {
			throw new IllegalArgumentException(
					"Role.remove - 'role' can not be null");
		}
		this.getHibernateTemplate().delete(role);
	}

	public void remove(Long id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"Role.remove - 'id' can not be null");
		}
		// An id with no row loads as null, so nothing is deleted and no error is raised.
		final Role entity = this.load(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	public void remove(Collection entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"Role.remove - 'entities' can not be null");
		}
		this.getHibernateTemplate().deleteAll(entities);
	}

	/**
	 * <p>
	 * Transforms a collection of entities using the
	 * {@link #transformEntity(int,Role)} method. This method does not
	 * instantiate a new collection.
	 * </p>
	 * <p>
	 * This method is to be used internally only.
	 * </p>
	 * 
	 * @param transform
	 *            the identifier of the transformation method to call
	 * @param entities
	 *            the collection of entities to transform
	 * @see #transformEntity(int,Role)
	 */
	protected void transformEntities(final int transform,
			final Collection entities) {
		// Only transform 1 rewrites the collection, turning each element into a RoleVO; any other
		// value leaves it untouched.
		switch (transform) {
		case 1:
			toRoleVOCollection(entities);
			break;
		default:
			// no transformation
		}
	}

	/**
	 * <p>
	 * Default transformation of the entities. This method is to be used
	 * internally only.
	 * </p>
	 * 
	 * @param transform
	 *            the transformation to apply to the entity.
	 * @param entity
	 *            the entity to transform.
	 * @return the transformed entity
	 */
	protected Object transformEntity(final int transform, final Role entity) {
		// A null entity gives null whatever the transform.
		Object target = null;
		if (entity != null) {
			switch (transform) {
			case 1:
				target = toRoleVO((Role) entity);
				break;
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toEntities(java.util.Collection)
	 */
	public void toEntities(java.util.Collection results) {

		if (results != null) {
			// Elements are replaced in place: Role elements stay, Object[] rows become the Role
			// they hold, and anything else becomes null.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);

		}
	}

	private Transformer ENTITYTRANSFORMER = new Transformer() {
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Role) {
				result = input;
			} else if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			}
			return result;
		}
	};

	/**
	 * Returns the first Role in a result row; for a row {count, role} it returns role, and a null
	 * row or a row without a Role gives null.
	 */
	protected Role toEntity(Object[] row) {
		Role target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof Role) {
					target = (Role) object;
					break;
				}
			}
		}
		return target;
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toRoleVOCollection(java.util.Collection)
	 */
	public final void toRoleVOCollection(java.util.Collection entities) {

		if (entities != null) {
			// Role and Object[] elements become RoleVO objects in place; any other element becomes
			// null.
			CollectionUtils.transform(entities, ROLEVO_TRANSFORMER);

		}
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toRoleVOArray(Collection)
	 */
	public final RoleVO[] toRoleVOArray(Collection entities) {
		RoleVO[] result = null;
		if (entities != null) {
			// The copy leaves the caller's collection unchanged; a null input returns null rather
			// than an empty array.
			final Collection collection = new ArrayList(entities);
			this.toRoleVOCollection(collection);
			result = (RoleVO[]) collection.toArray(new RoleVO[0]);
		}
		return result;
	}

	/**
	 * Converts an Object[] containing a Role among other objects to
	 * RoleVO
	 * 
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toRoleVO(Role)
	 */
	protected RoleVO toRoleVO(Object[] row) {
		// A row without a Role yields null, because toRoleVO(Role) returns null for a null entity.
		return toRoleVO(toEntity(row));
	}

	private Transformer ROLEVO_TRANSFORMER = new Transformer() {
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Role) {
				result = toRoleVO((Role) input);
			} else if (input instanceof Object[]) {
				result = toRoleVO((Object[]) input);
			}

			return result;
		}
	};

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#roleVOToEntityCollection(Collection)
	 */
	public final void roleVOToEntityCollection(Collection instances) {
		if (instances != null) {

			// drop every element that is not a RoleVO before converting
			Iterator iterator = instances.iterator();
			// The removal is needed because RoleVOToEntityTransformer casts every element to
			// RoleVO without checking and would throw ClassCastException on any other type.
			while (iterator.hasNext()) {
				if (!(iterator.next() instanceof RoleVO)) {
					iterator.remove();
				}
			}
			CollectionUtils.transform(instances, RoleVOToEntityTransformer);
		}
	}

	/**
	 * Each element becomes an entity through roleVOToEntity(RoleVO), which subclasses supply.
	 */
	private final Transformer RoleVOToEntityTransformer = new Transformer() {
		public Object transform(Object input) {
			return roleVOToEntity((RoleVO) input);
		}
	};

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toRoleVO(edu.garvenex.tfc.dbmodel.security.Role,
	 *      edu.garvenex.tfc.dto.security.RoleVO)
	 */
	public void toRoleVO(
			final edu.garvenex.tfc.dbmodel.security.Role source,
			edu.garvenex.tfc.dto.security.RoleVO target) {
		// Both arguments must be non-null; only roleId, description and id are copied.
		target.setRoleId(source.getRoleId());
		target.setDescription(source.getDescription());
		// the Long id is narrowed to Integer; a null id becomes 0
		target.setId(new Integer((int) ((source.getId()==null) ? 0 : source.getId().longValue())));
 	
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toRoleVO(edu.garvenex.tfc.dbmodel.security.Role)
	 */
	public RoleVO toRoleVO(final edu.garvenex.tfc.dbmodel.security.Role entity) {
		RoleVO target = null;
		if (entity != null) {
			target = new RoleVO();
			toRoleVO(entity, target);
		}
		return target;
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#roleVOToEntity(edu.garvenex.tfc.dto.security.RoleVO,
	 *      edu.garvenex.tfc.dbmodel.security.Role, boolean)
	 */
	public void roleVOToEntity(
			edu.garvenex.tfc.dto.security.RoleVO source,
			edu.garvenex.tfc.dbmodel.security.Role target, boolean copyIfNull) {
		// With copyIfNull false, null VO fields leave the target's values alone: a VO with a null
		// description and roleId "ADMIN" changes only roleId. The id is never copied to the
		// entity.
		if (copyIfNull || source.getRoleId() != null) {
			target.setRoleId(source.getRoleId());
		}
		if (copyIfNull || source.getDescription() != null) {
			target.setDescription(source.getDescription());
		}
	}

	/**
	 * Gets the Principal instance of the user currently logged in.
	 * 
	 * @return java.security.Principal
	 */
	protected Principal getPrincipal() {
		return PrincipalStore.get();
	}

	/**
	 * Runs a paginated property search over the Role entities and returns
	 * the transformed page together with the total count.
	 */
	public PaginationResult search(final int transfrom, final int page,
			final int count, final Search searchData) {
		try {
			
			// The caller's Search object is changed, so its page number and size stay set after
			// the call.
			searchData.setPageNumber(page);
			searchData.setPageSize(count);
			
			final PropertySearch search = new PropertySearch(
					getSession(false), RoleImpl.class, searchData);
			final List results = search.executeAsList();
			
			// The list is converted in place before being copied to the array, so transform 1
			// yields RoleVO objects in the result, returned with the query's total count.
			transformEntities(transfrom, results);
			return new PaginationResult(results.toArray(new Object[0]),
					search.getTotalCount());
			
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#search(int, int,
	 *      edu.garvenex.tfc.Search)
	 */
	public PaginationResult search(int page, int count, Search searchData) {
		// Transform 0 returns Role entities.
		return search(0, page, count, searchData);
	}
	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#search(int,
	 *      edu.garvenex.tfc.Search)
	 */
	public Set search(int transform, Search dsearch) {
		try {
			
			final PropertySearch search = new PropertySearch(
					getSession(false), RoleImpl.class, dsearch);
			final Set res = search.executeAsSet();
			// The set returned by the search is converted in place and returned as the result.
			transformEntities(transform, res);
			return res;
			
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}
	/**
	 * @see edu.garvenex.tfc.dbmodel.security.RoleDao#search(edu.garvenex.tfc.Search)
	 */
	public Set search(Search dsearch) {
		return search(0, dsearch);
	}
	
	
}
