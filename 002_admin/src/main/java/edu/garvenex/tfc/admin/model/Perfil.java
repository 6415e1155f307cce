/*
 * Maps tiendavirtual.perfil: a generated id, a name of up to 50 characters and a set of Usuario
 * entities. The named query perfil.findAll filters on :idPerfil and matches one key. As with the
 * other entities, only non-null columns enter inserts and only changed ones enter updates.
 */
package edu.garvenex.tfc.admin.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * The persistent class for the perfil database table.
 * 
 */
@Entity
@DynamicInsert
@DynamicUpdate
@NamedQueries(value={
	@NamedQuery(name = "perfil.findAll", query = "select p from Perfil p where p.idPerfil = :idPerfil") })
@Table(catalog="tiendavirtual",name="perfil")
public class Perfil implements Serializable {
	private static final long serialVersionUID = 5211346504229358067L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="ID_PERFIL", unique=true, nullable=false)
	private Integer idPerfil;

	@Column(name="PERFIL",length=50)
	private String perfil;

	// A OneToMany with no JoinColumn or mappedBy, so JPA keeps the links in a join table;
	// CascadeType.ALL passes persist, merge and remove on to each Usuario, so removing a Perfil
	// removes its users, and EAGER loads them with every Perfil.
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private Set<Usuario> usuarios = new HashSet(1);

	public Perfil() {
	}
	
	// Stores the caller's set itself; the id stays null until the database assigns it.
	public Perfil(String perfil, Set<Usuario> usuarios) {
		this.perfil = perfil;
		this.usuarios = usuarios;
	}

	public Integer getIdPerfil() {
		return this.idPerfil;
	}

	public void setIdPerfil(Integer idPerfil) {
		this.idPerfil = idPerfil;
	}

	public String getPerfil() {
		return this.perfil;
	}

	public void setPerfil(String perfil) {
		this.perfil = perfil;
	}

	public Set<Usuario> getUsuarios() {
		return this.usuarios;
	}

	public void setUsuarios(Set<Usuario> usuarios) {
		this.usuarios = usuarios;
	}
}
