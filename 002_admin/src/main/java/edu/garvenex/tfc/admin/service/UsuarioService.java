/*
 * Contract for Usuario by integer key, plus a lookup that returns one Usuario for a username
 * string.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.model.Usuario;

import java.util.List;

public interface UsuarioService {

	void addUsuario(Usuario usuario);

	List<Usuario> findAll();

	Usuario findById(int i);

	void delete(int id);

	void update(int id, Usuario usuario);

	Usuario findByUsuario(String username);

}
