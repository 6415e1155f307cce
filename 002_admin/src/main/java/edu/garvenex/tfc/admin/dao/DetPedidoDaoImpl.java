/*
 * Persists and queries DetPedido rows through a Spring-injected JPA EntityManager, inside
 * class-level transactions. Besides find, list, insert, update and delete, findByPedido filters
 * the lines by the id of their related pedido. update and delete load the managed row with
 * findById first.
 */
package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.DetPedido;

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

@Repository("DetPedidoDao")
@Transactional
@SuppressWarnings({"all"})
public class DetPedidoDaoImpl implements DetPedidoDao {
	
	private EntityManager em;

	public EntityManager getEm() {
		return em;
	}

	@PersistenceContext
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public DetPedido findById(int id) {
		return em.find(DetPedido.class, id);
	}

	@Override
	public void update(int id, DetPedido detPedido) {
		// Only cantidad is copied, so every other field of the stored line keeps its value. The
		// change is written when the transaction commits.
		DetPedido detPedidoTemp = findById(id);
		detPedidoTemp.setCantidad(detPedido.getCantidad());
		em.persist(detPedidoTemp);
	}

	@Override
	public void delete(int id) {
		DetPedido detPedidoTemp = findById(id);
		em.remove(detPedidoTemp);
	}

	@Override
	public List<DetPedido> findAll() {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<DetPedido> criteria = cb.createQuery(DetPedido.class);
		Root<DetPedido> detPedido = criteria.from(DetPedido.class);
		criteria.select(detPedido).orderBy(cb.asc(detPedido.get("idDetPedido")));
		return em.createQuery(criteria).getResultList();
	}

	   
    @Override
    public void register(DetPedido detPedido) {
        em.persist(detPedido);
    }


	@Override
	public List<DetPedido> findByPedido(int idPedido) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<DetPedido> criteria = cb.createQuery(DetPedido.class);
		Root<DetPedido> detPedido = criteria.from(DetPedido.class);
		criteria.select(detPedido);

		// Follows the pedido association to its idPedido, so the query joins to the parent row. If
		// no lines match, the result is an empty list. No orderBy is set, so the database decides
		// the row order.
		criteria.where(cb.equal(detPedido.get("pedido").get("idPedido"), idPedido));


		return em.createQuery(criteria).getResultList();
	}



}
