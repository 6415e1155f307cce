/*
 * Reads and writes Usuario entities through a Spring-injected JPA EntityManager, and each public
 * method runs in a transaction. update and delete load the managed row through findById.
 * findByUsuario builds a criteria query on the usuario attribute and turns an empty result into
 * null, so callers can test for an unknown name without catching an exception.
 */
package edu.garvenex.tfc.admin.dao;

import edu.garvenex.tfc.admin.model.Usuario;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Clase implementadora del Dao
 */

@Repository("UsuarioDao")
@Transactional
@SuppressWarnings({"all"})
public class UsuarioDaoImpl implements UsuarioDao {
	private EntityManager em;

	public EntityManager getEm() {
		return em;
	}

	@PersistenceContext
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public Usuario findById(int id) {
		return em.find(Usuario.class, id);
	}

	@Override
	public void update(int id, Usuario usuario) {
		// Copies nine fields onto the managed row. The usuario name field is not among them, so
		// the stored user name stays unchanged. An id with no row leaves usuarioTemp null.
		Usuario usuarioTemp = findById(id);
		usuarioTemp.setPerfil(usuario.getPerfil());
		usuarioTemp.setClave(usuario.getClave());
		usuarioTemp.setNombre(usuario.getNombre());
		usuarioTemp.setDireccion(usuario.getDireccion());
		usuarioTemp.setCodpostal(usuario.getCodpostal());
		usuarioTemp.setNif(usuario.getNif());
		usuarioTemp.setTelefono(usuario.getTelefono());
		usuarioTemp.setEmail(usuario.getEmail());
		usuarioTemp.setCcc(usuario.getCcc());
		
		em.persist(usuarioTemp);
	}

	@Override
	public void delete(int id) {
		Usuario usuarioTemp = findById(id);
		em.remove(usuarioTemp);
	}

	@Override
	public List<Usuario> findAll() {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Usuario> criteria = cb.createQuery(Usuario.class);
		Root<Usuario> usuario = criteria.from(Usuario.class);
		criteria.select(usuario).orderBy(cb.asc(usuario.get("idUsuario")));
		return em.createQuery(criteria).getResultList();
	}

	@Override
	public void register(Usuario usuario) {
		em.persist(usuario);
	}
	
    @Override
   public Usuario findByUsuario(String usuario)    {
    	CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Usuario> criteria = cb.createQuery(Usuario.class);
		
		Root<Usuario> usuarioRoot = criteria.from(Usuario.class);
		// Uses an exact equality match on the usuario attribute, with no trimming or case folding
		// applied here.
		criteria.select(usuarioRoot).where(cb.equal(usuarioRoot.get("usuario"), usuario));
		
		
		// Uses getResultList rather than getSingleResult, so neither a missing name nor repeated
		// names throw an exception.
		List<Usuario> usuList = em.createQuery(criteria).getResultList();
		
		// These trace lines go to standard output on every call.
		System.out.println("Usua daoimpl:");
		if (usuList.isEmpty()) {
			System.out.println("Usua daoimpl - no result:");
			return null;
		}
		System.out.println("Usua daoimpl - si result:");
		
		// If several rows share the name, only the first in result order is returned, and the
		// query sets no ordering.
		return usuList.get(0);
    }
	
}
