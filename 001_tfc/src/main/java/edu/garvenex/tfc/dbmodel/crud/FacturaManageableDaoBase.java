/*
 * Implements FacturaManageableDao with Hibernate through Spring's HibernateDaoSupport. Create and
 * update go through the injected FacturaDao, and the related Part is resolved from its Long id
 * through the injected PartDao. The read methods build Criteria queries capped at 250 rows, and
 * delete runs one bulk HQL statement. Both DAOs and a session factory must be injected before use.
 * The methods that call getSession(false) need a Hibernate session already bound to the thread,
 * and every HibernateException is turned into a Spring DataAccessException.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Factura;
import edu.garvenex.tfc.dbmodel.FacturaDao;
import edu.garvenex.tfc.dbmodel.FacturaImpl;
import edu.garvenex.tfc.dbmodel.Part;
import edu.garvenex.tfc.dbmodel.PartDao;

import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public final class FacturaManageableDaoBase extends HibernateDaoSupport
	implements FacturaManageableDao
{
	/**
	 * Sets the injected Dao.
	 */
	public void setDao(
			final FacturaDao daoToUse)
	{
		this.dao = daoToUse;
	}


    /**
     * The injected Dao.
     */
    private FacturaDao dao = null;


    /**
     * Gets the injected Dao.
     */
    protected FacturaDao getDao()
    {
        return this.dao;
    }

    /**
     * Used only to resolve a Part id into a Part in create and update; while it is unset, a
     * non-null Part id leads to a NullPointerException.
     */
    private PartDao partDeLaFacturaDao = null;

    public void setPartDeLaFacturaDao(final PartDao partDeLaFacturaDao)
    {
        this.partDeLaFacturaDao = partDeLaFacturaDao;
    }

    protected PartDao getPartDeLaFacturaDao()
    {
        return this.partDeLaFacturaDao;
    }


    /**
     * Finds the Set of Part instances from the
     * given identifiers.
     */
    private java.util.Set findPartByIds(java.lang.Long[] ids)
    {
        try
        {
            // getSession(false) does not open a new session, so this runs only inside an existing
            // thread-bound session.
            org.hibernate.Criteria criteria = super.getSession(false).createCriteria(edu.garvenex.tfc.dbmodel.PartImpl.class);
            criteria.add(org.hibernate.criterion.Expression.in("id", ids));

            // Wrapping the result in a HashSet drops duplicate rows, and the Set has no defined
            // order.
            return new java.util.HashSet(criteria.list());
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }


    /**
     * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService#create(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura)
     */
    public Factura create(
                final java.lang.String codiFactura,
                final java.lang.String dataEmissio,
                final java.lang.Long id, final java.lang.Long partDeLaFactura)
    {
        final Factura entity = new FacturaImpl();
        entity.setCodiFactura(codiFactura);
        entity.setDataEmissio(dataEmissio);
        // The id is set from the caller, so a null id leaves id generation to the mapping.
        entity.setId(id);
        
        Part partDeLaFacturaEntity = null;
        // A null Part id leaves the relation empty rather than failing.
        if (partDeLaFactura!= null)
        {
            partDeLaFacturaEntity = (Part)this.getPartDeLaFacturaDao().load(partDeLaFactura);
        }
        entity.setPartDeLaFactura(partDeLaFacturaEntity);

        // Returns whatever FacturaDao.create returns, not necessarily the instance built here.
        return this.getDao().create(entity);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService#readById(java.lang.Long id)
     */
    public Factura readById(
                final java.lang.Long id)
    {
        return this.getDao().load(id);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService#read(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura)
     */
    public List read( 
            final java.lang.String codiFactura,
            final java.lang.String dataEmissio,
            final java.lang.Long id,
            final java.lang.Long partDeLaFactura)
    {
        try
        {
            org.hibernate.Criteria criteria = super.getSession(false).createCriteria(edu.garvenex.tfc.dbmodel.FacturaImpl.class);

            if (codiFactura != null) 
            {
                // ilike with MatchMode.START is a case-insensitive prefix match, so "ab" matches
                // "AB-001" but not "XAB". Each non-null argument adds one more condition, and all
                // the conditions must hold.
                criteria.add(org.hibernate.criterion.Expression.ilike("codiFactura", codiFactura, org.hibernate.criterion.MatchMode.START));
            }
            if (dataEmissio != null) 
            {
                criteria.add(org.hibernate.criterion.Expression.ilike("dataEmissio", dataEmissio, org.hibernate.criterion.MatchMode.START));
            }
            if (id != null) 
            {
                criteria.add(org.hibernate.criterion.Expression.eq("id", id));
            }
            if (partDeLaFactura != null)
            {
                // Joins through the partDeLaFactura association and filters on that Part's id, so
                // rows with no related Part never match this filter.
                criteria.createCriteria("partDeLaFactura")
                    .add(org.hibernate.criterion.Expression.eq("id", partDeLaFactura));
            }

            // Rows beyond the first 250 are dropped without notice. With all arguments null, this
            // query is the same as readAll.
            criteria.setMaxResults(250);

            return criteria.list();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService#readAll()
     */
    public List readAll()
    {
        try
        {
            org.hibernate.Criteria criteria = super.getSession(false).createCriteria(edu.garvenex.tfc.dbmodel.FacturaImpl.class);

            // readAll is capped at 250 rows too, so it does not return every Factura once there
            // are more.
            criteria.setMaxResults(250);

            return criteria.list();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService
     */
    public Map readBackingLists()
    {
        final java.util.Map backingLists = new java.util.HashMap();
        Session session = super.getSession();
        try
        {
		// Selecting item.id twice makes each row a two-element Object[] holding the same id in
		// both places, sorted by id. The list is stored under "partDeLaFactura", the same name as
		// the form property it fills.
		List partDeLaFactura =
 		session.createQuery("select item.id, item.id" +   " from edu.garvenex.tfc.dbmodel.Part item order by item.id").list();
        
        backingLists.put("partDeLaFactura",partDeLaFactura);

        return backingLists;
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }


    /**
     * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService#update(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura)
     */
    public Factura update(
            final java.lang.String codiFactura,
            final java.lang.String dataEmissio,
            final java.lang.Long id, final java.lang.Long partDeLaFactura)
    {
        // Load the entity.

        final Factura entity = this.getDao().load(id);

        // Update entity's attributes.

        entity.setCodiFactura(codiFactura);
        entity.setDataEmissio(dataEmissio);

        Part partDeLaFacturaEntity = null;
        // A null Part id clears the existing relation instead of keeping it.
        if (partDeLaFactura != null)
        {
            partDeLaFacturaEntity = (Part)this.getPartDeLaFacturaDao().load(partDeLaFactura);
        }

        entity.setPartDeLaFactura(partDeLaFacturaEntity);
        this.getDao().update(entity);

        // Returns the same instance it loaded and changed, not one read back after the update.
        return entity;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService#delete(java.lang.Long[] ids)
     */
    public void delete(
            final java.lang.Long[] ids)
    {        
        // Bulk deletion in a single statement; no instances are loaded into memory.
        try
        {
            // The HQL runs directly against the database, so Factura objects already held in the
            // current session are not removed from it. ids that match no row are ignored.
            final org.hibernate.Query queryObject = super.getSession(false).createQuery("delete edu.garvenex.tfc.dbmodel.FacturaImpl where id in (:ids)");
            queryObject.setParameterList("ids", ids);
            queryObject.executeUpdate();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }
}
