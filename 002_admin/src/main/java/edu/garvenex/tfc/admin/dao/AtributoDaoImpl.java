/*
 * Stores and reads Atributo rows with a Spring-injected JPA EntityManager, and each public method
 * runs in a transaction from the class-level @Transactional. update and delete load the managed
 * row with findById and then change or remove it. findAll returns every row sorted by idAtributo
 * in ascending order.
 */
package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Atributo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Clase implementadora del Dao
 */

@Repository("AtributoDao")
@Transactional
@SuppressWarnings({"all"})
public class AtributoDaoImpl implements AtributoDao {
	private EntityManager em;

	public EntityManager getEm() {
		return em;
	}

	@PersistenceContext
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public Atributo findById(int id) {
		return em.find(Atributo.class, id);
	}

	@Override
	public void update(int id, Atributo atributo) {
		// Only the attribute name and its value are copied onto the managed row, and they are
		// written at commit. An unknown id leaves atributoTemp null.
		Atributo atributoTemp = findById(id);
		atributoTemp.setAtributo(atributo.getAtributo());
		atributoTemp.setValor(atributo.getValor());
		em.persist(atributoTemp);
	}

	@Override
	public void delete(int id) {
		Atributo atributoTemp = findById(id);
		em.remove(atributoTemp);
	}

	@Override
	public List<Atributo> findAll() {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Atributo> criteria = cb.createQuery(Atributo.class);
		Root<Atributo> atributo = criteria.from(Atributo.class);
		criteria.select(atributo).orderBy(cb.asc(atributo.get("idAtributo")));
		return em.createQuery(criteria).getResultList();
	}

	@Override
	public void register(Atributo atributo) {
		em.persist(atributo);
	}

}
