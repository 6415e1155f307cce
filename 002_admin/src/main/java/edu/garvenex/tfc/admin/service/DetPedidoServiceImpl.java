/*
 * Service bean detPedidoService that passes each call unchanged to a DetPedidoDao and adds only
 * transaction rules. The three reads, findAll, findById and findByPedido, take the read-only
 * SUPPORTS class default and run without a transaction when the caller has none. The three writes,
 * addDetPedido, delete and update, use REQUIRED read-write transactions, so they join a caller's
 * transaction and commit with it.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.dao.DetPedidoDao;
import edu.garvenex.tfc.admin.model.DetPedido;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Unannotated methods use SUPPORTS and read-only.
 */
@Service(value="detPedidoService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true)
public class DetPedidoServiceImpl implements DetPedidoService {
	
	private DetPedidoDao detPedidoDao;

	/**
	 * The constructor Spring uses for injection; the no-argument constructor leaves detPedidoDao
	 * null, so methods on such an instance throw NullPointerException.
	 */
	@Autowired
	public DetPedidoServiceImpl(DetPedidoDao detPedidoDao) {
		this.detPedidoDao=detPedidoDao;
	}
	
	public DetPedidoServiceImpl() {
	}
	
	/**
	 * REQUIRED guarantees a transaction, which is writable.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void addDetPedido(DetPedido detPedido){
		detPedidoDao.register(detPedido);
	}
	
	@Override
	public List<DetPedido> findAll(){
		return detPedidoDao.findAll();
	}
	
	@Override
	public DetPedido findById(int id){
		return detPedidoDao.findById(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void delete(int id) {
		detPedidoDao.delete(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void update(int id, DetPedido detPedido) {
		detPedidoDao.update(id, detPedido);
		
	}

	/**
	 * Read-only like the other reads, so it must not be relied on to write anything.
	 */
	@Override
	public List<DetPedido> findByPedido(int idPedido) {
		return detPedidoDao.findByPedido(idPedido);
	}
	
	
}
