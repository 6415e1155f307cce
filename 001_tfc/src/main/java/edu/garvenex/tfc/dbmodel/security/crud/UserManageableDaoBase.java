/*
 * Hibernate-backed data access for User records, serving the manageable CRUD service. Create and
 * update build or load a User entity and copy the given values onto it. They resolve the role
 * identifier through the role DAO and hand the entity to the User DAO for persistence. The read
 * methods build Hibernate Criteria queries on the current session, while readBackingLists and
 * delete run HQL directly. Both injected DAOs must be set before create, update or readById run.
 * Hibernate failures in the query methods are rethrown as Spring data access exceptions through
 * the support class.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.Role;
import edu.garvenex.tfc.dbmodel.security.RoleDao;
import edu.garvenex.tfc.dbmodel.security.RoleImpl;
import edu.garvenex.tfc.dbmodel.security.User;
import edu.garvenex.tfc.dbmodel.security.UserDao;
import edu.garvenex.tfc.dbmodel.security.UserImpl;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.MatchMode;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Base class for Spring DAO class to View and Manage Persistent Entity: User
 *
 * @see User
 */
public final class UserManageableDaoBase extends HibernateDaoSupport implements UserManageableDao
{
    /**
     * User DAO injected through setDao; create, readById and update all go through it, so until it
     * is set getDao returns null and those calls fail.
     */
    private UserDao dao;

    /**
     * Sets the <code>edu.garvenex.tfc.dbmodel.security.UserDao</code> implementation instance.
     *
     * @param dao the <code>edu.garvenex.tfc.dbmodel.security.UserDao</code>
     */
    public void setDao(UserDao dao)
    {
        this.dao = dao;
    }

    /**
     * Gets the <code>edu.garvenex.tfc.dbmodel.security.UserDao</code> implementation instance.
     *
     * @return the <code>edu.garvenex.tfc.dbmodel.security.UserDao</code>
     */
    protected UserDao getDao()
    {
        return this.dao;
    }

    /**
     * Role DAO that create and update use to turn a role identifier into a Role entity; it stays
     * null until setRolDao injects it.
     */
    private RoleDao rolDao = null;

    /**
     * Sets the <code>role</code> reference to set the <code>rol</code> attribute
     * of the <code>User</code> entity.
     *
     * @param rolDao the referenced <code>User.rol</code>
     */
    public void setRolDao(RoleDao rolDao)
    {
        this.rolDao = rolDao;
    }

    /**
     * Gets the <code>edu.garvenex.tfc.dbmodel.security.RoleDao</code> implementation instance.
     *
     * @return the <code>edu.garvenex.tfc.dbmodel.security.RoleDao</code>
     */
    protected RoleDao getRolDao()
    {
        return rolDao;
    }

    /**
     * Performs a special find by the collection of identifiers specified with
     * the <code>ids</code> argument.
     *
     * @param ids the array of primary key IDs to find with
     * @return the found entities
     */
    private java.util.Set findRoleByIds(Long[] ids)
    {
        // Passing false asks the support class for the session already bound to the current thread
        // instead of opening a new one, so this must run inside a Spring-managed Hibernate session
        // or transaction.
        Session session = getSession(false);
        try
        {
            Criteria criteria = session.createCriteria(RoleImpl.class);
            // Matches every Role whose id appears in the array; ids without a matching row are
            // simply absent from the result.
            criteria.add(Expression.in("id", ids));

            // Copying into a HashSet collapses duplicate entities, so the result can hold fewer
            // elements than the ids array.
            return new java.util.HashSet(criteria.list());
        }
        catch (HibernateException ex)
        {
            // Converts the Hibernate exception into Spring's DataAccessException hierarchy, so
            // callers do not depend on Hibernate exception types.
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao#create(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol)
     */
    public User create(
        String userId,
        String password,
        String adress,
        Boolean active,
        String nom,
        String primerCognom,
        String segonCognom,
        Long id,
        Long rol
    )
    {
        User entity = new UserImpl();
        entity.setUserId(userId);
        entity.setPassword(password);
        entity.setAdress(adress);
        entity.setActive(active);
        entity.setNom(nom);
        entity.setPrimerCognom(primerCognom);
        entity.setSegonCognom(segonCognom);
        // The caller's id is set unchanged, and it may be null at this level, before the entity
        // goes to the User DAO.
        entity.setId(id);

        Role rolEntity = null;
        if (rol != null)
        {
            // A null role id leaves the new user without a role; otherwise the role is fetched
            // through the role DAO by its primary key.
            rolEntity = getRolDao().load(rol);
        }
        entity.setRol(rolEntity);

        // The caller receives the entity returned by the User DAO, not necessarily the local
        // instance.
        return this.getDao().create(entity);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao#readById(java.lang.Long id)
     */
    public User readById(Long id)
    {
        // Delegates to the User DAO's load by primary key; what comes back for an unknown id is
        // decided there.
        return this.getDao().load(id);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao#read(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol)
     */
    public List read(
        String userId,
        String password,
        String adress,
        Boolean active,
        String nom,
        String primerCognom,
        String segonCognom,
        Long id,
        Long rol
    )
    {
        Session session = getSession(false);
        try
        {
            // Each filter below is optional and is added only for a non-null argument, and all
            // added filters are combined with AND. Calling with all nulls therefore returns up to
            // 250 users unfiltered.
            Criteria criteria = session.createCriteria(UserImpl.class);
            if (userId != null)
            {
                // ilike with MatchMode.START is a case-insensitive prefix match: a userId argument
                // of "adm" matches "admin" and "ADMIN2" but not "sysadm".
                criteria.add(Expression.ilike("userId", userId, MatchMode.START));
            }
            if (password != null)
            {
                criteria.add(Expression.ilike("password", password, MatchMode.START));
            }
            if (adress != null)
            {
                criteria.add(Expression.ilike("adress", adress, MatchMode.START));
            }
            // Only a true value adds a restriction; false or null adds none, so passing false
            // returns active and inactive users alike.
            if ((active != null) && active.booleanValue())
            {
                criteria.add(Expression.eq("active", Boolean.TRUE));
            }
            if (nom != null)
            {
                criteria.add(Expression.ilike("nom", nom, MatchMode.START));
            }
            if (primerCognom != null)
            {
                criteria.add(Expression.ilike("primerCognom", primerCognom, MatchMode.START));
            }
            if (segonCognom != null)
            {
                criteria.add(Expression.ilike("segonCognom", segonCognom, MatchMode.START));
            }
            if (id != null)
            {
                // The id is matched exactly, unlike the prefix-matched string fields.
                criteria.add(Expression.eq("id", id));
            }
            if (rol != null)
            {
                // Opens a sub-criteria on the rol association, which joins to Role and matches its
                // id, so users with no role never match when rol is given.
                criteria.createCriteria("rol").add(Expression.eq("id", rol));
            }
            // Caps the result at 250 rows; with no ordering set, which rows are returned when more
            // match is up to the database.
            criteria.setMaxResults(250);

            return criteria.list();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao#readAll()
     */
    public List readAll()
    {
        Session session = getSession(false);
        try
        {
            Criteria criteria = session.createCriteria(UserImpl.class);
            // Same 250-row cap as read, with no filters and no ordering.
            criteria.setMaxResults(250);

            return criteria.list();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao#readBackingLists()
     */
    public java.util.Map readBackingLists()
    {
        java.util.Map lists = new java.util.HashMap();

        // Unlike the other queries, this calls getSession without the false flag, leaving the
        // support class's default to decide whether a session may be opened.
        Session session = getSession();
        try
        {
            // Each row is a two-element Object array holding the role id in both positions,
            // ordered by ascending id, and the list is stored under "rol", the name of the User
            // attribute it serves.
            java.util.List rolList = session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.security.Role item order by item.id").list();
            lists.put("rol", rolList);

            return lists;
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao#update(java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.Long id, java.lang.Long rol)
     */
    public User update(
        String userId,
        String password,
        String adress,
        Boolean active,
        String nom,
        String primerCognom,
        String segonCognom,
        Long id,
        Long rol
    )
    {
        // Loads the existing user so the changes apply to that persistent instance; every
        // attribute below is overwritten, including with any null the caller passes.
        User entity = this.getDao().load(id);
        entity.setUserId(userId);
        entity.setPassword(password);
        entity.setAdress(adress);
        entity.setActive(active);
        entity.setNom(nom);
        entity.setPrimerCognom(primerCognom);
        entity.setSegonCognom(segonCognom);

        Role rolEntity = null;
        if (rol != null)
        {
            rolEntity = getRolDao().load(rol);
        }
        // A null role id clears the user's role rather than keeping the current one.
        entity.setRol(rolEntity);
        // The loaded instance is returned after the User DAO update, with the new values already
        // on it.
        this.getDao().update(entity);

        return entity;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.crud.UserManageableDao#delete(java.lang.Long[] ids)
     */
    public void delete(Long[] ids)
    {
        Session session = getSession(false);
        try
        {
            // Bulk HQL delete that runs as one statement without loading the entities; ids that
            // match no row are ignored.
            Query deleteQuery = session.createQuery(
                "delete edu.garvenex.tfc.dbmodel.security.UserImpl where id in (:ids)");
            // setParameterList expands the array into the IN list, so ids {3, 7} deletes the users
            // with id 3 and 7.
            deleteQuery.setParameterList("ids", ids);
            deleteQuery.executeUpdate();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }
}
