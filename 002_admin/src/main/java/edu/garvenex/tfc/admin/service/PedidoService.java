/*
 * Contract for Pedido by integer key; addPedido, unlike the other add methods, returns an int.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.model.Pedido;

import java.util.List;

public interface PedidoService {

	int addPedido(Pedido pedido);

	List<Pedido> findAll();

	Pedido findById(int id);

	void delete(int id);

	void update(int id, Pedido pedido);
}
