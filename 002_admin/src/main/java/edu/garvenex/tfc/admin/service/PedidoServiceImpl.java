/*
 * Service bean pedidoService that forwards each call unchanged to a PedidoDao, adding only
 * transaction boundaries. findAll and findById fall under the read-only SUPPORTS default, while
 * addPedido, delete and update run read-write under REQUIRED. Called inside an outer transaction,
 * the writes join it, so they commit or roll back together with the caller's work.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.dao.PedidoDao;
import edu.garvenex.tfc.admin.model.Pedido;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The reads get the class default of SUPPORTS, read-only.
 */
@Service(value="pedidoService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true)
public class PedidoServiceImpl implements PedidoService {
	
	private PedidoDao pedidoDao;

	/**
	 * Spring injects the DAO here; the no-argument constructor leaves pedidoDao null and every
	 * method then throws NullPointerException.
	 */
	@Autowired
	public PedidoServiceImpl(PedidoDao pedidoDao) {
		this.pedidoDao=pedidoDao;
	}
	
	public PedidoServiceImpl() {
	}
	
	/**
	 * The int from pedidoDao.register is passed back unchanged, inside a writable REQUIRED
	 * transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public int addPedido(Pedido pedido){
		return pedidoDao.register(pedido);
	}
	
	@Override
	public List<Pedido> findAll(){
		return pedidoDao.findAll();
	}
	
	@Override
	public Pedido findById(int id){
		return pedidoDao.findById(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void delete(int id) {
		pedidoDao.delete(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void update(int id, Pedido pedido) {
		pedidoDao.update(id, pedido);
		
	}
	
}
