/*
 * Stores, searches, updates and deletes Part records through Hibernate, turning the ids that
 * callers pass into loaded related entities before a Part is saved. Spring fills the Part DAO and
 * the related DAOs through the setters. create and update resolve single ids through those DAOs
 * and invoice ids through a Criteria query, then hand the entity to the Part DAO. Searches and the
 * bulk delete work on the current Hibernate session directly, and every HibernateException they
 * raise is turned into a Spring data access exception.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Asseguradora;
import edu.garvenex.tfc.dbmodel.AsseguradoraDao;
import edu.garvenex.tfc.dbmodel.AsseguradoraImpl;
import edu.garvenex.tfc.dbmodel.Client;
import edu.garvenex.tfc.dbmodel.ClientDao;
import edu.garvenex.tfc.dbmodel.ClientImpl;
import edu.garvenex.tfc.dbmodel.FacturaDao;
import edu.garvenex.tfc.dbmodel.FacturaImpl;
import edu.garvenex.tfc.dbmodel.Part;
import edu.garvenex.tfc.dbmodel.PartDao;
import edu.garvenex.tfc.dbmodel.PartImpl;
import edu.garvenex.tfc.dbmodel.TipusSiniestre;
import edu.garvenex.tfc.dbmodel.TipusSiniestreDao;
import edu.garvenex.tfc.dbmodel.TipusSiniestreImpl;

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

/**
 * Manage entity Part and related entities
 * 
 */
public final class PartManageableDaoBase extends HibernateDaoSupport implements PartManageableDao
{


	/**
	 * The Part DAO that saves new entities, loads by id and stores updates; it must be set before
	 * create, readById or update is called.
	 */
	private PartDao dao;

	public void setDao(PartDao dao)
	{
		this.dao = dao;
	}

	protected PartDao getDao()
	{
		return dao;
	}


	/**
	 * Used by create and update to turn a tipusSinistre id into an entity; clientDao and
	 * asseguradoraDao play the same role for their ids.
	 */
	private TipusSiniestreDao tipusSinistreDao = null;

	public void setTipusSinistreDao(TipusSiniestreDao tipusSinistreDao)
	{
		this.tipusSinistreDao = tipusSinistreDao;
	}

	protected TipusSiniestreDao getTipusSinistreDao()
	{
		return this.tipusSinistreDao;
	}


	private FacturaDao facturaDelPartDao = null;

	public void setFacturaDelPartDao(FacturaDao facturaDelPartDao)
	{
		this.facturaDelPartDao = facturaDelPartDao;
	}

	protected FacturaDao getFacturaDelPartDao()
	{
		return this.facturaDelPartDao;
	}


	private ClientDao clientDao = null;

	public void setClientDao(ClientDao clientDao)
	{
		this.clientDao = clientDao;
	}

	protected ClientDao getClientDao()
	{
		return this.clientDao;
	}


	private AsseguradoraDao asseguradoraDao = null;

	public void setAsseguradoraDao(AsseguradoraDao asseguradoraDao)
	{
		this.asseguradoraDao = asseguradoraDao;
	}

	protected AsseguradoraDao getAsseguradoraDao()
	{
		return this.asseguradoraDao;
	}


	/**
	 * find Set of TipusSiniestre entities by ids
	 * 
	 */
	private Set findTipusSiniestreByIds(
		Long[] ids)
	{
		// getSession(false) takes the session already bound to the current thread, such as one
		// opened by a surrounding transaction, and does not open a new one.
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(TipusSiniestreImpl.class);
			criteria.add(Expression.in("id", ids));
			return new HashSet(criteria.list());
		}
		catch (HibernateException ex)
		{
			// Translates the Hibernate error into Spring's unchecked DataAccessException
			// hierarchy, so callers never handle HibernateException; the other query methods do
			// the same.
			throw super.convertHibernateAccessException(ex);
		}

	}


	/**
	 * find Set of Factura entities by ids
	 * 
	 */
	private Set findFacturaByIds(
		Long[] ids)
	{
		Session session = super.getSession(false);
		try
		{
			// An id that matches no Factura row is simply missing from the result set, with no
			// error, so the set can be smaller than the array.
			Criteria criteria = session.createCriteria(FacturaImpl.class);
			criteria.add(Expression.in("id", ids));
			return new HashSet(criteria.list());
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}

	}


	/**
	 * find Set of Client entities by ids
	 * 
	 */
	private Set findClientByIds(
		Long[] ids)
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(ClientImpl.class);
			criteria.add(Expression.in("id", ids));
			return new HashSet(criteria.list());
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}

	}


	/**
	 * find Set of Asseguradora entities by ids
	 * 
	 */
	private Set findAsseguradoraByIds(
		Long[] ids)
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(AsseguradoraImpl.class);
			criteria.add(Expression.in("id", ids));
			return new HashSet(criteria.list());
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}

	}


	/**
	 * Create entity by attributes
	 * 
	 */
	public Part create(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora)
	{
		// Builds a new entity that is not yet stored; every own field, including id, is copied
		// from the arguments as given.
		Part entity = new PartImpl();
		entity.setCodiPart(codiPart);
		entity.setPolissa(polissa);
		entity.setDataSinistre(dataSinistre);
		entity.setBaseImposable(baseImposable);
		entity.setPercentatgeIva(percentatgeIva);
		entity.setObservacions(observacions);
		entity.setObert(obert);
		entity.setId(id);
		TipusSiniestre tipusSinistreEntity = null;
		// A null id leaves the relation empty; any other id is resolved through the related DAO's
		// load.
		if (tipusSinistre != null)
		{
			tipusSinistreEntity = this.getTipusSinistreDao().load(tipusSinistre);
		}
		entity.setTipusSinistre(tipusSinistreEntity);
		// For a null or empty array the relation becomes Collections.EMPTY_SET and no query runs,
		// so an IN clause with no values is never built; for {3, 7} it becomes the set of Factura
		// rows with ids 3 and 7.
		Set facturaDelPartEntities = (facturaDelPart != null && facturaDelPart.length > 0)?this.findFacturaByIds(facturaDelPart):Collections.EMPTY_SET;
		entity.setFacturaDelPart(facturaDelPartEntities);
		Client clientEntity = null;
		if (client != null)
		{
			clientEntity = this.getClientDao().load(client);
		}
		entity.setClient(clientEntity);
		Asseguradora asseguradoraEntity = null;
		if (asseguradora != null)
		{
			asseguradoraEntity = this.getAsseguradoraDao().load(asseguradora);
		}
		entity.setAsseguradora(asseguradoraEntity);
		
		// The Part DAO saves the entity, and its return value, not the local object, is what the
		// caller receives.
		return this.getDao().create(entity);
	}


	public Part readById(Long id)
	{
		// Delegates to the Part DAO's load, which decides what an unknown id yields.
		return this.getDao().load(id);
	}

	/**
	 * Read by criteria
	 * 
	 */
	public List read(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora)
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(PartImpl.class);
			// All conditions are joined with AND. Text fields match without regard to case from
			// the start of the value: codiPart "ab" finds "ABC-1" but not "xab".
			if (codiPart != null)
				criteria.add(Expression.ilike("codiPart", codiPart, MatchMode.START));
			if (polissa != null)
				criteria.add(Expression.ilike("polissa", polissa, MatchMode.START));
			if (dataSinistre != null)
				criteria.add(Expression.ilike("dataSinistre", dataSinistre, MatchMode.START));
			// Numeric fields must match exactly.
			if (baseImposable != null)
				criteria.add(Expression.eq("baseImposable", baseImposable));
			if (percentatgeIva != null)
				criteria.add(Expression.eq("percentatgeIva", percentatgeIva));
			if (observacions != null)
				criteria.add(Expression.ilike("observacions", observacions, MatchMode.START));
			// Only a true obert narrows the search; null or false adds no condition, so open and
			// closed Parts are both returned.
			if (obert != null && obert.booleanValue())
				criteria.add(Expression.eq("obert", Boolean.TRUE));
			if (id != null)
				criteria.add(Expression.eq("id", id));
			// Each related id adds a join through a sub-criteria on that association and compares
			// the related entity's id.
			if (tipusSinistre != null)
				criteria.createCriteria("tipusSinistre").add(Expression.eq("id", tipusSinistre));
			// A Part matches when at least one of its invoices has an id from the array; a null or
			// empty array adds no join.
			if (facturaDelPart != null && facturaDelPart.length > 0)
				criteria.createCriteria("facturaDelPart").add(Expression.in("id", facturaDelPart));
			if (client != null)
				criteria.createCriteria("client").add(Expression.eq("id", client));
			if (asseguradora != null)
				criteria.createCriteria("asseguradora").add(Expression.eq("id", asseguradora));

			// At most 250 rows come back, and no order is set, so which 250 are returned from a
			// larger match is left to the database.
			criteria.setMaxResults(250);
			return criteria.list();
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}

	}

	/**
	 * Read all
	 * 
	 */
	public List readAll()
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(PartImpl.class);
			criteria.setMaxResults(250);
			return criteria.list();
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}

	}


	/**
	 * Returns the ids of every TipusSiniestre, Factura, Client and Asseguradora row in ascending
	 * order, under keys named after the Part relations, matching the form's backing list names.
	 */
	public Map readBackingLists()
	{
		Map lists = new HashMap();
		// Uses the template's allowCreate setting instead of false, so with Spring's default a
		// session can be opened when none is bound to the thread.
		Session session = super.getSession();
		try
		{
			// Each row is a two-element Object[] holding the same id twice, for example [5, 5] for
			// the row with id 5.
			lists.put("tipusSinistre", session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.TipusSiniestre item order by item.id").list());
			lists.put("facturaDelPart", session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.Factura item order by item.id").list());
			lists.put("client", session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.Client item order by item.id").list());
			lists.put("asseguradora", session.createQuery("select item.id, item.id from edu.garvenex.tfc.dbmodel.Asseguradora item order by item.id").list());
			return lists;
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}

	}


	public Part update(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora)
	{
		// Loads the stored Part by id; the id itself never changes, and every own field is
		// overwritten, so a null argument clears that field.
		Part entity = this.getDao().load(id);
		entity.setCodiPart(codiPart);
		entity.setPolissa(polissa);
		entity.setDataSinistre(dataSinistre);
		entity.setBaseImposable(baseImposable);
		entity.setPercentatgeIva(percentatgeIva);
		entity.setObservacions(observacions);
		entity.setObert(obert);
		
		// A null related id clears the relation instead of keeping the old value; all four
		// relations are replaced this way.
		TipusSiniestre tipusSinistreEntity = null;
		if (tipusSinistre != null)
		{
			tipusSinistreEntity = this.getTipusSinistreDao().load(tipusSinistre);
		}
		entity.setTipusSinistre(tipusSinistreEntity);
		// Passing null or an empty array removes every invoice from the Part.
		Set facturaDelPartEntities = (facturaDelPart != null && facturaDelPart.length > 0)?this.findFacturaByIds(facturaDelPart):Collections.EMPTY_SET;
		entity.setFacturaDelPart(facturaDelPartEntities);
		Client clientEntity = null;
		if (client != null)
		{
			clientEntity = this.getClientDao().load(client);
		}
		entity.setClient(clientEntity);
		Asseguradora asseguradoraEntity = null;
		if (asseguradora != null)
		{
			asseguradoraEntity = this.getAsseguradoraDao().load(asseguradora);
		}
		entity.setAsseguradora(asseguradoraEntity);
		
		// Saved through the Part DAO; the same loaded entity is returned.
		this.getDao().update(entity);
		return entity;
	}


	public void delete(Long[] ids)
	{
		Session session = super.getSession(false);
		try
		{
			// One HQL bulk statement deletes every Part whose id is in the array; it bypasses the
			// Part DAO, and Part objects already loaded in the session are not updated.
			Query queryObject = session.createQuery("delete edu.garvenex.tfc.dbmodel.PartImpl where id in (:ids)");
			queryObject.setParameterList("ids", ids);
			queryObject.executeUpdate();
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}

	}


}
