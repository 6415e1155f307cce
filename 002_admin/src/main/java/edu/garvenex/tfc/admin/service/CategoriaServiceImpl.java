/*
 * Service bean categoriaService that hands each call straight to a CategoriaDao, contributing only
 * transaction boundaries. addCategoria, delete and update run read-write under REQUIRED, so inside
 * a caller's transaction their changes commit or roll back with it rather than on return. findAll
 * and findById take the read-only class default.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.dao.CategoriaDao;
import edu.garvenex.tfc.admin.model.Categoria;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Class default for the reads: SUPPORTS propagation, read-only.
 */
@Service(value="categoriaService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true)
public class CategoriaServiceImpl implements CategoriaService {
	
	private CategoriaDao categoriaDao;

	/**
	 * Spring injects the DAO through this constructor; an instance made with the no-argument one
	 * has a null categoriaDao and fails on its first call.
	 */
	@Autowired
	public CategoriaServiceImpl(CategoriaDao categoriaDao) {
		this.categoriaDao=categoriaDao;
	}
	
	public CategoriaServiceImpl() {
	}
	
	/**
	 * Starts a writable transaction if none is open.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void addCategoria(Categoria categoria){
		categoriaDao.register(categoria);
	}
	
	@Override
	public List<Categoria> findAll(){
		return categoriaDao.findAll();
	}
	
	@Override
	public Categoria findById(int id){
		return categoriaDao.findById(id);
	}

	/**
	 * Joins any open transaction, so a runtime exception here marks the whole enclosing
	 * transaction for rollback.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void delete(int id) {
		categoriaDao.delete(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void update(int id, Categoria categoria) {
		categoriaDao.update(id, categoria);
		
	}
	
	
}
