/*
 * Implements create, search, update and delete for TipusSiniestre records on top of Hibernate.
 * Creating, loading by id and saving are handed to the TipusSiniestreDao set through setDao.
 * Searches, the backing list query and deletion run directly on the Hibernate session from
 * HibernateDaoSupport. Both create and update turn the given Part id array into a set of Part
 * entities through findPartByIds before attaching it. Hibernate failures are rethrown through
 * convertHibernateAccessException.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.PartDao;
import edu.garvenex.tfc.dbmodel.TipusSiniestreDao;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 *         Spring DAO base class for the manageable service backing entity.
 */
public final class TipusSiniestreManageableDaoBase extends HibernateDaoSupport implements TipusSiniestreManageableDao {

	public void setDao(TipusSiniestreDao dao) {
		this.dao = dao;
	}

	protected TipusSiniestreDao getDao() {
		return dao;
	}

	private TipusSiniestreDao dao;

	public void setPartsDao(PartDao partsDao) {
		this.partsDao = partsDao;
	}

	protected PartDao getPartsDao() {
		return partsDao;
	}

	private PartDao partsDao = null;

	/**
	 * Ids with no matching Part are simply absent from the result, and duplicate ids collapse into
	 * one element of the set.
	 */
	private java.util.Set findPartByIds(java.lang.Long[] ids) {
		Session session = super.getSession(false);
		try {
			Criteria criteria = session.createCriteria(edu.garvenex.tfc.dbmodel.PartImpl.class);
			criteria.add(org.hibernate.criterion.Expression.in("id", ids));
			java.util.List list = criteria.list();
			return new java.util.HashSet(list);
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	public edu.garvenex.tfc.dbmodel.TipusSiniestre create(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) {
		final edu.garvenex.tfc.dbmodel.TipusSiniestre entity = new edu.garvenex.tfc.dbmodel.TipusSiniestreImpl();
		entity.setNom(nom);
		entity.setActiu(actiu);
		entity.setId(id);
		java.util.Set partsSet = null;
		// A null or empty parts array runs no query. The entity then gets Collections.EMPTY_SET,
		// which cannot be modified.
		if (parts != null && parts.length > 0)
			partsSet = this.findPartByIds(parts);
		else
			partsSet = java.util.Collections.EMPTY_SET;
		entity.setParts(partsSet);
		return getDao().create(entity);
	}

	public edu.garvenex.tfc.dbmodel.TipusSiniestre readById(java.lang.Long id) {
		return ((edu.garvenex.tfc.dbmodel.TipusSiniestre) getDao().load(id));
	}

	public java.util.List read(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) {
		Session session = super.getSession(false);
		try {
			Criteria criteria = session.createCriteria(edu.garvenex.tfc.dbmodel.TipusSiniestreImpl.class);
			if (nom != null)
				criteria.add(org.hibernate.criterion.Expression.ilike("nom", nom, org.hibernate.criterion.MatchMode.START));
			// Only TRUE adds a filter. An actiu of FALSE adds no condition, so both active and
			// inactive rows come back.
			if (actiu != null)
				if (actiu != null && actiu.booleanValue())
					criteria.add(org.hibernate.criterion.Expression.eq("actiu", Boolean.TRUE));
			if (id != null)
				criteria.add(org.hibernate.criterion.Expression.eq("id", id));
			if (parts != null && parts.length > 0) {
				criteria.createCriteria("parts").add(org.hibernate.criterion.Expression.in("id", parts));
			}
			// Rows beyond the first 250 are dropped without notice, here and in readAll.
			criteria.setMaxResults(250);
			return criteria.list();
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	public java.util.List readAll() {
		Session session = super.getSession(false);
		try {
			Criteria criteria = session.createCriteria(edu.garvenex.tfc.dbmodel.TipusSiniestreImpl.class);
			criteria.setMaxResults(250);
			return criteria.list();
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	public java.util.Map readBackingLists() {
		java.util.Map backingLists = new java.util.HashMap();
		Session session = super.getSession();
		try {
			// Each row of the list is an Object[] holding the Part id twice, sorted by id, and the
			// list is stored under the key "parts".
			backingLists.put("parts",session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.Part item order by item.id").list());
			return backingLists;
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}

	public edu.garvenex.tfc.dbmodel.TipusSiniestre update(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) {
		// The existing entity is loaded first, so its id never changes. The parts set is replaced
		// as a whole, and a null or empty array clears every link.
		edu.garvenex.tfc.dbmodel.TipusSiniestre entity = (edu.garvenex.tfc.dbmodel.TipusSiniestre) getDao().load(id);
		entity.setNom(nom);
		entity.setActiu(actiu);
		java.util.Set partsSet = null;
		if (parts != null && parts.length > 0)
			partsSet = this.findPartByIds(parts);
		else
			partsSet = java.util.Collections.EMPTY_SET;
		entity.setParts(partsSet);
		getDao().update(entity);
		return entity;
	}

	public void delete(java.lang.Long[] ids) {
		Session session = super.getSession(false);
		try {
			// This bulk HQL delete runs straight against the table, without loading the entities
			// into the session.
			org.hibernate.Query queryObject = session.createQuery("delete edu.garvenex.tfc.dbmodel.TipusSiniestreImpl where id in (:ids)");
			queryObject.setParameterList("ids", ids);
			queryObject.executeUpdate();
		} catch (HibernateException ex) {
			throw super.convertHibernateAccessException(ex);
		}
	}
}
