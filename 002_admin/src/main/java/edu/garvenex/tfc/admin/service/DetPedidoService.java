/*
 * Contract for DetPedido by integer key, plus listing the DetPedido entries tied to one pedido id.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.model.DetPedido;

import java.util.List;

public interface DetPedidoService {

	void addDetPedido(DetPedido detPedido);

	List<DetPedido> findAll();

	DetPedido findById(int id);

	void delete(int id);

	void update(int id, DetPedido detPedido);

	List<DetPedido> findByPedido(int idPedido);
}
