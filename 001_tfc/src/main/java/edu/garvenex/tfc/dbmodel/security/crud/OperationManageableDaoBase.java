/*
 * Hibernate-backed implementation of OperationManageableDao built on Spring's HibernateDaoSupport,
 * which supplies the Session and converts HibernateException into Spring data-access exceptions.
 * create and update copy the field values onto an Operation, turn role ids into Role entities with
 * a Criteria query, and save through the injected OperationDao. read builds one Criteria whose
 * conditions are ANDed, and read and readAll both stop at 250 rows. delete removes rows with a
 * single HQL statement.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.Operation;
import edu.garvenex.tfc.dbmodel.security.OperationDao;
import edu.garvenex.tfc.dbmodel.security.OperationImpl;
import edu.garvenex.tfc.dbmodel.security.RoleDao;
import edu.garvenex.tfc.dbmodel.security.RoleImpl;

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

public final class OperationManageableDaoBase extends HibernateDaoSupport
implements  OperationManageableDao {

    /**
     * Entity DAO used by create, readById and update; it must be injected through setDao before
     * those are called.
     */
    private OperationDao dao;

    public void setDao(OperationDao dao) {
        this.dao = dao;
    }

    protected OperationDao getDao() {
        return this.dao;
    }

    private RoleDao rolesDao=null;

    public void setRolesDao(RoleDao rolesDao) {
        this.rolesDao = rolesDao;
    }

    protected RoleDao getRolesDao() {
        return this.rolesDao;
    }

    /**
     * Loads the Role rows whose id is in ids; ids with no row are simply missing from the result,
     * and the HashSet holds each Role once. Callers pass only non-empty arrays.
     */
    private Set findRoleByIds(Long[] ids){
    // false means no new Session is opened here, so these calls rely on one already bound to the
    // current thread.
    final Session session = super.getSession(false);
    try{
        final Criteria criteria = session.createCriteria(RoleImpl.class);
        criteria.add(Expression.in(
                    "id", 
                    ids));
        final List foundRole = criteria.list();
        return new HashSet(foundRole);
    } catch (HibernateException ex) {
        throw super.convertHibernateAccessException(ex);
    }
    }

    /**
     * Unlike update, the caller-supplied id is copied onto the new entity.
     */
    public Operation create(
                    String name,
                    String description,
                    String url,
                    Integer parent,
                    Integer ordre,
                    Long id,
                    Long[] roles
                    )
    {
        final Operation entity = new OperationImpl();
         entity.setName(name);
         entity.setDescription(description);
         entity.setUrl(url);
         entity.setParent(parent);
         entity.setOrdre(ordre);
         entity.setId(id);
        // Null or empty role ids give the entity an empty set rather than null; otherwise the ids
        // are resolved to Role entities.
        Set rolesEntities = roles != null && roles.length > 0?this.findRoleByIds(roles):Collections.EMPTY_SET;
        entity.setRoles(rolesEntities);
        return getDao().create(entity);
    }

    public Operation readById(Long id) {
        return getDao().load(id);
    }

    public List read(
                    String name,
                    String description,
                    String url,
                    Integer parent,
                    Integer ordre,
                    Long id,
                    Long[] roles
                    )
    {
        // Null arguments add no condition; the ones given are ANDed together.
        final Session session = super.getSession(false);
        try{
            final Criteria criteria = session.createCriteria(OperationImpl.class);
            // Text fields match case-insensitively by prefix: name "adm" matches "Admin" and
            // "ADMINS".
            if(name!=null) criteria.add(Expression.ilike(
                        "name", 
                        name,
                        MatchMode.START));
            if(description!=null) criteria.add(Expression.ilike(
                        "description", 
                        description,
                        MatchMode.START));
            if(url!=null) criteria.add(Expression.ilike(
                        "url", 
                        url,
                        MatchMode.START));
            if(parent!=null) criteria.add(Expression.eq(
                        "parent", 
                        parent));
            if(ordre!=null) criteria.add(Expression.eq(
                        "ordre", 
                        ordre));
            if(id!=null) criteria.add(Expression.eq(
                        "id", 
                        id));
            // Joins the roles association and keeps operations linked to at least one of the given
            // role ids.
            if(roles!=null && roles.length>0){
                criteria.createCriteria("roles").add(Expression.in("id", roles));
            }
            // Caps the result at 250 rows, the same number at which ManageOperation shows its
            // warning.
            criteria.setMaxResults(250);
            return criteria.list();
        }catch (HibernateException ex) {
                throw super.convertHibernateAccessException(ex);
        }
    }

    public List readAll(){
    final Session session = super.getSession(false);
        try{
            final Criteria criteria = session.createCriteria(OperationImpl.class);
            criteria.setMaxResults(250);
            return criteria.list();
        }catch (HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * Returns a map with the single key roles, as ManageOperation expects.
     */
    public Map readBackingLists(){
    final Map lists = new HashMap();
    final Session session = super.getSession();
        try{
            // Each row selects the role id twice, so one column can serve as the value and the
            // other as the label; rows are ordered by id.
            lists.put("roles", session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.security.Role item order by item.id").list());

            return lists;
        }catch (HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * Loads the existing operation by id and overwrites every field with the given values, nulls
     * included, so a null name clears the name. The role set is replaced as a whole, and an empty
     * or null roles array removes all roles.
     */
    public Operation update(
                    String name,
                    String description,
                    String url,
                    Integer parent,
                    Integer ordre,
                    Long id,
                    Long[] roles
                    )
    {
        final Operation entity = getDao().load(id);
         entity.setName(name);
         entity.setDescription(description);
         entity.setUrl(url);
         entity.setParent(parent);
         entity.setOrdre(ordre);
        Set rolesEntities = roles != null && roles.length > 0?this.findRoleByIds(roles):Collections.EMPTY_SET;
        entity.setRoles(rolesEntities);
        getDao().update(entity);
        return entity;
    }

    /**
     * One HQL statement deletes every OperationImpl whose id is in ids; ids that match no row are
     * ignored.
     */
    public void delete(Long[] ids){
    final Session session = super.getSession(false);
        try{
            final Query queryObject = session.createQuery("delete edu.garvenex.tfc.dbmodel.security.OperationImpl where id in (:ids)");
            queryObject.setParameterList("ids", ids);
            queryObject.executeUpdate();
        }catch (HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

}
