package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.DetPedido;

import java.util.List;

/**
 * Interfaz para el Dao de la entidad equivalente
 */

public interface DetPedidoDao {
	DetPedido findById(int id);

	List<DetPedido> findAll();

	void register(DetPedido detPedido);

	void delete(int id);

	void update(int id, DetPedido detPedido);
	
    /**
     * Returns the lines of the order whose id is idPedido, in no defined order.
     */
    List<DetPedido> findByPedido(int idPedido);

}
