/*
 * Stores and reads Perfil entities through a JPA EntityManager that Spring injects, and each
 * public method runs in a transaction. update and delete look up the managed row with findById
 * before changing or removing it.
 */
package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Perfil;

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

@Repository("PerfilDao")
@Transactional
@SuppressWarnings({"all"})
public class PerfilDaoImpl implements PerfilDao {
	private EntityManager em;

	public EntityManager getEm() {
		return em;
	}

	@PersistenceContext
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public Perfil findById(int id) {
		return em.find(Perfil.class, id);
	}

	@Override
	public void update(int id, Perfil perfil) {
		// Only the profile name is copied onto the managed row. An id with no row makes perfilTemp
		// null.
		Perfil perfilTemp = findById(id);
		perfilTemp.setPerfil(perfil.getPerfil());
		em.persist(perfilTemp);
	}

	@Override
	public void delete(int id) {
		Perfil perfilTemp = findById(id);
		em.remove(perfilTemp);
	}

	@Override
	public List<Perfil> findAll() {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Perfil> criteria = cb.createQuery(Perfil.class);
		Root<Perfil> perfil = criteria.from(Perfil.class);
		// Sorts profiles by their name field, not by id, so the list order follows the name text.
		criteria.select(perfil).orderBy(cb.asc(perfil.get("perfil")));
		return em.createQuery(criteria).getResultList();
	}

	@Override
	public void register(Perfil perfil) {
		em.persist(perfil);
	}

}
