/*
 * Stores and retrieves Categoria entities with a JPA EntityManager injected by Spring, and each
 * public method is wrapped in a transaction. Lookups go through em.find or a criteria query.
 * update and delete reuse findById to get the managed row they act on.
 */
package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Categoria;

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

@Repository("CategoriaDao")
@Transactional
@SuppressWarnings({"all"})
public class CategoriaDaoImpl implements CategoriaDao {
	private EntityManager em;

	public EntityManager getEm() {
		return em;
	}

	@PersistenceContext
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public Categoria findById(int id) {
		return em.find(Categoria.class, id);
	}

	@Override
	public void update(int id, Categoria categoria) {
		// Only the category name is copied. An id with no row makes categoriaTemp null.
		Categoria categoriaTemp = findById(id);
		categoriaTemp.setCategoria(categoria.getCategoria());
		em.persist(categoriaTemp);
	}

	@Override
	public void delete(int id) {
		Categoria categoriaTemp = findById(id);
		em.remove(categoriaTemp);
	}

	@Override
	public List<Categoria> findAll() {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Categoria> criteria = cb.createQuery(Categoria.class);
		Root<Categoria> categoria = criteria.from(Categoria.class);
		// Sorts categories alphabetically by their name field rather than by id, so a new category
		// appears in name order instead of last.
		criteria.select(categoria).orderBy(cb.asc(categoria.get("categoria")));
		return em.createQuery(criteria).getResultList();
	}

	@Override
	public void register(Categoria categoria) {
		em.persist(categoria);
	}

}
