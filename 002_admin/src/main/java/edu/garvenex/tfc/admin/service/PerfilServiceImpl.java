/*
 * Service bean perfilService that forwards each call unchanged to a PerfilDao and adds only
 * transaction rules. findAll and findById run read-only and join a caller's transaction if one
 * exists; addPerfil, delete and update run read-write under REQUIRED. A runtime exception in a
 * write rolls back the transaction it runs in, including a caller's.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.dao.PerfilDao;
import edu.garvenex.tfc.admin.model.Perfil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class default of SUPPORTS and read-only covers the reads.
 */
@Service(value="perfilService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true)
public class PerfilServiceImpl implements PerfilService {
	
	private PerfilDao perfilDao;

	/**
	 * Spring injects the DAO here; an instance built with the no-argument constructor has a null
	 * perfilDao and fails on first use.
	 */
	@Autowired
	public PerfilServiceImpl(PerfilDao perfilDao) {
		this.perfilDao=perfilDao;
	}
	
	public PerfilServiceImpl() {
	}
	
	/**
	 * A transaction is always present here, writable.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void addPerfil(Perfil perfil){
		perfilDao.register(perfil);
	}
	
	@Override
	public List<Perfil> findAll(){
		return perfilDao.findAll();
	}
	
	@Override
	public Perfil findById(int id){
		return perfilDao.findById(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void delete(int id) {
		perfilDao.delete(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void update(int id, Perfil perfil) {
		perfilDao.update(id, perfil);
		
	}
	
	
}
