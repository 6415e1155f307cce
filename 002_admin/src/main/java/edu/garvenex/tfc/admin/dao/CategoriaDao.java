package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Categoria;

import java.util.List;

/**
 * Interfaz para el Dao de la entidad equivalente
 */

public interface CategoriaDao {
	Categoria findById(int id);

	/**
	 * Results come back sorted by category name, not by id.
	 */
	List<Categoria> findAll();

	void register(Categoria categoria);

	void delete(int id);

	void update(int id, Categoria categoria);

}
