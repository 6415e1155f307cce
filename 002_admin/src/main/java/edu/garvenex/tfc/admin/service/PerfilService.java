/*
 * Contract for adding, listing, reading, deleting and updating Perfil entities by integer key.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.model.Perfil;

import java.util.List;

public interface PerfilService {

	void addPerfil(Perfil perfil);

	List<Perfil> findAll();

	Perfil findById(int id);

	void delete(int id);

	void update(int id, Perfil perfil);

}
