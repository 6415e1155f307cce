package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.dao.ArticuloDao;
import edu.garvenex.tfc.admin.model.Articulo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * By default, methods join an existing transaction or run without one, and are marked read-only.
 * delete and update override it with a read-write transaction.
 */
@Service(value="articuloService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true)
public class ArticuloServiceImpl implements ArticuloService {
	
	private ArticuloDao articuloDao;

	@Autowired
	public ArticuloServiceImpl(ArticuloDao articuloDao) {
		this.articuloDao=articuloDao;
	}
	
	/**
	 * Leaves articuloDao null, so any call on an instance built this way throws
	 * NullPointerException.
	 */
	public ArticuloServiceImpl() {
	}
	
	/**
	 * REQUIRED opens a transaction when none is active, and it is read-write.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void addArticulo(Articulo articulo){
		articuloDao.register(articulo);
	}
	
	@Override
	public List<Articulo> findAll(){
		return articuloDao.findAll();
	}
	
	@Override
	public Articulo findById(int idArticulo){
		return articuloDao.findById(idArticulo);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void delete(int id) {
		articuloDao.delete(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void update(int id, Articulo articulo) {
		articuloDao.update(id, articulo);
	}

	@Override
	public List<Articulo> findByCategoria(int idCat) {
		return articuloDao.findByCategoria(idCat);
	}
}
