package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Pedido;

import java.util.List;

/**
 * Interfaz para el Dao de la entidad equivalente
 */

public interface PedidoDao {
	Pedido findById(int id);

	List<Pedido> findAll();

	/**
	 * Persists the order and returns the id generated for it.
	 */
	int register(Pedido pedido);

	void delete(int id);

	void update(int id, Pedido pedido);

}
