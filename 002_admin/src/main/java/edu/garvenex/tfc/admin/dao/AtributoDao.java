package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Atributo;

import java.util.List;

/**
 * Interfaz para el Dao de la entidad equivalente
 */

public interface AtributoDao {
	Atributo findById(int id);

	List<Atributo> findAll();

	void register(Atributo atributo);

	void delete(int id);

	/**
	 * Overwrites the stored atributo and valor with those of the argument.
	 */
	void update(int id, Atributo atributo);

}
