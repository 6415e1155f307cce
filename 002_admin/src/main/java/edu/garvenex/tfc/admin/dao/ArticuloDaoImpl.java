/*
 * Gives the admin module create, read, update and delete access to Articulo rows through a JPA
 * EntityManager that Spring injects via setEm. Because the class carries @Transactional, each
 * public method runs inside a transaction. Reads use em.find, a criteria query sorted by
 * idArticulo, or a named query filtered by category id. update and delete first load the managed
 * row through findById and then change or remove that instance.
 */
package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Articulo;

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

@Repository("ArticuloDao")
@Transactional
@SuppressWarnings({"all"})
public class ArticuloDaoImpl implements ArticuloDao {
	private EntityManager em;

	public EntityManager getEm() {
		return em;
	}

	// The container injects the EntityManager here, and every other method needs it set before it
	// can run.
	@PersistenceContext
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public Articulo findById(int id) {
		return em.find(Articulo.class, id);
	}

	@Override
	public void update(int id, Articulo articulo) {
		// Works on the managed copy, so the six fields copied below reach the database when the
		// transaction commits. An id with no row makes articuloTemp null.
		Articulo articuloTemp = findById(id);
		articuloTemp.setArticulo(articulo.getArticulo());
		articuloTemp.setAtributos(articulo.getAtributos());
		articuloTemp.setCategorias(articulo.getCategorias());
		articuloTemp.setStock(articulo.getStock());
		articuloTemp.setPrecio(articulo.getPrecio());
		articuloTemp.setFotografia(articulo.getFotografia());
		em.persist(articuloTemp);
	}

	@Override
	public void delete(int id) {
		Articulo articuloTemp = findById(id);
		em.remove(articuloTemp);
	}

	@Override
	public List<Articulo> findAll() {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Articulo> criteria = cb.createQuery(Articulo.class);
		Root<Articulo> articulo = criteria.from(Articulo.class);
		criteria.select(articulo).orderBy(cb.asc(articulo.get("idArticulo")));
		return em.createQuery(criteria).getResultList();
	}

	@Override
	public void register(Articulo articulo) {
		em.persist(articulo);
	}

	// Este método busca los artículos que se encuentran en una categoría concreta
	@SuppressWarnings("unchecked")
	@Override
	public List<Articulo> findByCategoria(int idCat) {
		// Binds idCat to the named query's idCat parameter; the raw result list is cast without a
		// check, so its elements are taken to be Articulo.
		List<Articulo> results = em.createNamedQuery("categoria.findByCategoria")
        .setParameter("idCat", idCat)
        .getResultList();	
		return results;

	}


}
