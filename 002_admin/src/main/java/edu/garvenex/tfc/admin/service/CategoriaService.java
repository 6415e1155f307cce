/*
 * Contract for adding, listing, reading by id, deleting and updating Categoria entities by integer
 * key.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.model.Categoria;

import java.util.List;

public interface CategoriaService {

	void addCategoria(Categoria categoria);

	List<Categoria> findAll();

	Categoria findById(int id);

	void delete(int id);

	void update(int id, Categoria categoria);

}
