/*
 * Handles Pedido persistence through a Spring-injected JPA EntityManager, with each public method
 * running in a transaction. update and delete act on the managed row that findById returns.
 * register differs from the other DAOs because it returns the stored order's id, which callers can
 * use to attach related rows.
 */
package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Pedido;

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

@Repository("PedidoDao")
@Transactional
@SuppressWarnings({"all"})
public class PedidoDaoImpl implements PedidoDao {
	private EntityManager em;

	public EntityManager getEm() {
		return em;
	}

	@PersistenceContext
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public Pedido findById(int id) {
		return em.find(Pedido.class, id);
	}

	@Override
	public void update(int id, Pedido pedido) {
		// Copies usuario, fechaPedido and estado onto the managed order, and these reach the
		// database at commit. An id with no row makes pedidoTemp null.
		Pedido pedidoTemp = findById(id);
		pedidoTemp.setUsuario(pedido.getUsuario());
		pedidoTemp.setFechaPedido(pedido.getFechaPedido());
		pedidoTemp.setEstado(pedido.getEstado());
		em.persist(pedidoTemp);
	}

	@Override
	public void delete(int id) {
		Pedido pedidoTemp = findById(id);
		em.remove(pedidoTemp);
	}

	@Override
	public List<Pedido> findAll() {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Pedido> criteria = cb.createQuery(Pedido.class);
		Root<Pedido> pedido = criteria.from(Pedido.class);
		criteria.select(pedido).orderBy(cb.asc(pedido.get("idPedido")));
		return em.createQuery(criteria).getResultList();
	}

	// Registra el pedido y devuelve su id generado
	@Override
	public int register(Pedido pedido) {
		em.persist(pedido);
		
        em.flush(); // Necesario para obtener el id
        // Reads the id from the same instance that was passed in, because persist made it managed.
        // The Integer is unboxed to int on return.
        Integer retId = pedido.getIdPedido();
		return retId;
    }

}
