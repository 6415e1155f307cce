/*
 * Contract for adding, listing, reading, deleting and updating Articulo entities, plus listing
 * them by category id.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.model.Articulo;

import java.util.List;

public interface ArticuloService {

	void addArticulo(Articulo articulo);

	List<Articulo> findAll();

	Articulo findById(int idArticulo);

	void delete(int id);

	void update(int id, Articulo articulo);

	List<Articulo> findByCategoria(int idCat);
}
