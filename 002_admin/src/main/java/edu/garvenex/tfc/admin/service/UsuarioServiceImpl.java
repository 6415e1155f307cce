/*
 * Spring service that passes each call straight to UsuarioDao and adds only transaction rules.
 * Reads run inside a caller's transaction if there is one, marked read-only, and run without one
 * otherwise. The add, delete and update methods each require a read-write transaction.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.dao.UsuarioDao;
import edu.garvenex.tfc.admin.model.Usuario;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class default of SUPPORTS and read-only covers the reads.
 */
@Service(value="usuarioService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true)
public class UsuarioServiceImpl implements UsuarioService {
	
	private UsuarioDao usuarioDao;

	@Autowired
	public UsuarioServiceImpl(UsuarioDao usuarioDao) {
		this.usuarioDao=usuarioDao;
	}
	
	public UsuarioServiceImpl() {
	}
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public void addUsuario(Usuario usuario){
		usuarioDao.register(usuario);
	}
	
	@Override
	public List<Usuario> findAll(){
		return usuarioDao.findAll();
	}
	
	@Override
	public Usuario findById(int id){
		return usuarioDao.findById(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public void delete(int id) {
		usuarioDao.delete(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public void update(int id, Usuario usuario) {
		usuarioDao.update(id, usuario);
	}

	@Override
	public Usuario findByUsuario(String username) {
		return usuarioDao.findByUsuario(username);
	}
}
