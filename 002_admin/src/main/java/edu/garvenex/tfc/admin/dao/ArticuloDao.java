package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Articulo;

import java.util.List;

/**
 * Interfaz para el Dao de la entidad equivalente
 */

public interface ArticuloDao {
	/**
	 * Returns null when no article has this id.
	 */
	Articulo findById(int id);

	List<Articulo> findAll();

	void register(Articulo articulo);

	void delete(int id);

	void update(int id, Articulo articulo);
	
	/**
	 * Lists the articles in the category whose id is idCat; the list is empty when there are none.
	 */
	List<Articulo> findByCategoria(int idCat);
}
