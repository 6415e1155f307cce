/*
 * Hibernate-backed implementation of the role DAO that builds Role entities from plain field
 * values and id arrays. create and update resolve the user and operation id arrays into entity
 * sets through criteria queries and then hand the entity to the injected RoleDao. read builds a
 * criteria query from whichever filters are non-null, and readAll lists roles; both are capped at
 * 250 rows. delete runs a bulk HQL statement. Each Hibernate call uses the session bound to the
 * current Spring context and converts HibernateException into Spring's data access exceptions.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.OperationDao;
import edu.garvenex.tfc.dbmodel.security.OperationImpl;
import edu.garvenex.tfc.dbmodel.security.Role;
import edu.garvenex.tfc.dbmodel.security.RoleDao;
import edu.garvenex.tfc.dbmodel.security.RoleImpl;
import edu.garvenex.tfc.dbmodel.security.UserDao;
import edu.garvenex.tfc.dbmodel.security.UserImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.MatchMode;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public final class RoleManageableDaoBase
    extends HibernateDaoSupport
    implements RoleManageableDao
{
    /**
     * Underlying RoleDao that performs create, load and update of the entity itself; it must be
     * injected before use.
     */
    private RoleDao dao;

    public void setDao(RoleDao dao)
    {
        this.dao = dao;
    }

    protected RoleDao getDao()
    {
        return dao;
    }

    /**
     * usersDao and operationsDao are injected, but the lookups in this class query the session
     * directly instead of going through them.
     */
    private UserDao usersDao = null;

    public void setUsersDao(UserDao usersDao)
    {
        this.usersDao = usersDao;
    }

    protected UserDao getUsersDao()
    {
        return usersDao;
    }

    private OperationDao operationsDao = null;

    public void setOperationsDao(OperationDao operationsDao)
    {
        this.operationsDao = operationsDao;
    }

    protected OperationDao getOperationsDao()
    {
        return operationsDao;
    }

    /**
     * getSession(false) does not open a new session, so this must run where a Hibernate session is
     * already bound. Results go into a HashSet; ids with no matching user are simply absent, and
     * duplicate ids yield one entity.
     */
    private Set findUserByIds(Long[] ids)
    {
        Session session = super.getSession(false);
        try
        {
            Criteria criteria = session.createCriteria(UserImpl.class);
            criteria.add(Expression.in("id", ids));
            return new HashSet(criteria.list());
        } catch (HibernateException ex)
        {
            // Rethrows as a Spring DataAccessException so callers see the same exception hierarchy
            // whichever ORM call failed.
            throw super.convertHibernateAccessException(ex);
        }
    }

    private Set findOperationByIds(Long[] ids)
    {
        Session session = super.getSession(false);
        try
        {
            Criteria criteria = session.createCriteria(OperationImpl.class);
            criteria.add(Expression.in("id", ids));
            return new HashSet(criteria.list());
        } catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableDao#create(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public Role create(String roleId, String description, Long id, Long[] users, Long[] operations)
    {
        Role entity = new RoleImpl();
        entity.setRoleId(roleId);
        entity.setDescription(description);
        entity.setId(id);
        {
            // A null or empty array skips the query entirely and yields an empty set, which also
            // avoids building an IN clause with no values.
            Set usersEntities = users != null && users.length > 0 ? findUserByIds(users) : Collections.EMPTY_SET;
            entity.setUsers(usersEntities);
        }
        {
            Set operationsEntities = operations != null && operations.length > 0 ? findOperationByIds(operations)
                : Collections.EMPTY_SET;
            entity.setOperations(operationsEntities);
        }
        // The entity is persisted by RoleDao.create, and its return value, not the local entity,
        // is what callers receive.
        return getDao().create(entity);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableDao#readById(java.lang.Long)
     */
    public Role readById(Long id)
    {
        // Delegates to RoleDao.load; what happens for an unknown id is decided there.
        return getDao().load(id);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableDao#read(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public List read(String roleId, String description, Long id, Long[] users, Long[] operations)
    {
        Session session = super.getSession(false);
        try
        {
            Criteria criteria = session.createCriteria(RoleImpl.class);
            if (roleId != null)
            {
                // Case-insensitive prefix match, so a filter of "adm" matches roleId values such
                // as "Admin" and "administrator".
                criteria.add(Expression.ilike("roleId", roleId, MatchMode.START));
            }
            if (description != null)
            {
                criteria.add(Expression.ilike("description", description, MatchMode.START));
            }
            if (id != null)
            {
                criteria.add(Expression.eq("id", id));
            }
            if (users != null && users.length > 0)
            {
                // Joins to the users association and keeps roles linked to at least one of the
                // given user ids; an empty array adds no condition.
                criteria.createCriteria("users").add(Expression.in("id", users));
            }
            if (operations != null && operations.length > 0)
            {
                criteria.createCriteria("operations").add(Expression.in("id", operations));
            }
            // Results are capped at 250 rows, so larger matches are silently truncated with no
            // sign to the caller.
            criteria.setMaxResults(250);
            return criteria.list();
        } catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableDao#readAll()
     */
    public List readAll()
    {
        Session session = super.getSession(false);
        try
        {
            Criteria criteria = session.createCriteria(RoleImpl.class);
            criteria.setMaxResults(250);
            return criteria.list();
        } catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableDao#readBackingLists()
     */
    public Map readBackingLists()
    {
        Map lists = new HashMap();
        // Unlike the other methods, this uses getSession() with its default, which may create a
        // session when none is bound.
        Session session = super.getSession();
        try
        {
            // Each row is an Object array holding the user id twice, ordered by ascending id.
            lists.put(
                "users",
                session.createQuery(
                    "select item.id, item.id from edu.garvenex.tfc.dbmodel.security.User item order by item.id").list());
            lists.put(
                "operations",
                session.createQuery(
                    "select item.id, item.id from edu.garvenex.tfc.dbmodel.security.Operation item order by item.id").list());
            return lists;
        } catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableDao#update(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public Role update(String roleId, String description, Long id, Long[] users, Long[] operations)
    {
        // The existing role is loaded and changed in place; the id itself is never modified.
        Role entity = getDao().load(id);
        entity.setRoleId(roleId);
        entity.setDescription(description);
        {
            // The users and operations sets are replaced wholesale, so passing null or an empty
            // array removes all existing links of that kind.
            Set usersEntities = users != null && users.length > 0 ? findUserByIds(users) : Collections.EMPTY_SET;
            entity.setUsers(usersEntities);
        }
        {
            Set operationsEntities = operations != null && operations.length > 0 ? findOperationByIds(operations)
                : Collections.EMPTY_SET;
            entity.setOperations(operationsEntities);
        }
        getDao().update(entity);
        return entity;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.RoleManageableDao#delete(java.lang.Long[])
     */
    public void delete(Long[] ids)
    {
        Session session = super.getSession(false);
        try
        {
            // Bulk HQL delete runs straight against the database, so it does not load the entities
            // or apply per-entity cascades, and roles already in the session are not updated.
            Query queryObject =
                session.createQuery("delete edu.garvenex.tfc.dbmodel.security.RoleImpl where id in (:ids)");
            queryObject.setParameterList("ids", ids);
            queryObject.executeUpdate();
        } catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }
}
