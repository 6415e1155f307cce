package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Usuario;

import java.util.List;

/**
 * Interfaz para el Dao de la entidad equivalente
 */

public interface UsuarioDao {
	Usuario findById(int id);

	List<Usuario> findAll();

	void register(Usuario usuario);

	void delete(int id);

	/**
	 * Replaces perfil, clave and the contact fields, but leaves the stored usuario name unchanged.
	 */
	void update(int id, Usuario usuario);

	// Devuelve el usuario con ese nombre de usuario, o null si no existe
	Usuario findByUsuario(String usuario);

}
