package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Perfil;

import java.util.List;

/**
 * Interfaz para el Dao de la entidad equivalente
 */

public interface PerfilDao {
	Perfil findById(int id);

	/**
	 * Results come back sorted by profile name, not by id.
	 */
	List<Perfil> findAll();

	void register(Perfil perfil);

	void delete(int id);

	void update(int id, Perfil perfil);

}
