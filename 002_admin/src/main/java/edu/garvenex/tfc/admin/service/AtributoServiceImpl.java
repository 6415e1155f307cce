/*
 * Spring service bean atributoService that forwards every call unchanged to an AtributoDao, adding
 * only transaction rules. The class-level setting makes findAll and findById read-only with
 * SUPPORTS, joining a caller's transaction or running without one, while delete and update, like
 * addAtributo, use REQUIRED read-write transactions. These rules apply only to calls made through
 * the Spring proxy.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.dao.AtributoDao;
import edu.garvenex.tfc.admin.model.Atributo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service(value="atributoService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true)
public class AtributoServiceImpl implements AtributoService {
	
	private AtributoDao atributoDao;

	/**
	 * Spring injects the DAO here; the no-argument constructor leaves atributoDao null, so any
	 * call on an instance built that way throws NullPointerException.
	 */
	@Autowired
	public AtributoServiceImpl(AtributoDao atributoDao) {
		this.atributoDao=atributoDao;
	}
	
	public AtributoServiceImpl() {
	}
	
	/**
	 * Always runs inside a writable transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void addAtributo(Atributo atributo){
		atributoDao.register(atributo);
	}
	
	@Override
	public List<Atributo> findAll(){
		return atributoDao.findAll();
	}
	
	@Override
	public Atributo findById(int id){
		return atributoDao.findById(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void delete(int id) {
		atributoDao.delete(id);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void update(int id, Atributo atributo) {
		atributoDao.update(id, atributo);
	}	
}
