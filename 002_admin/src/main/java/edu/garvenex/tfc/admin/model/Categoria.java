/*
 * JPA entity for a product category: a generated id and a required name of up to 50 characters, in
 * table categoria of catalog tiendavirtual. Dynamic insert and update make Hibernate write only
 * the non-null columns on insert and only the changed columns on update. Its named query selects
 * the Articulo rows whose categorias collection holds the category with id :idCat, so it returns
 * articles, not categories.
 */
package edu.garvenex.tfc.admin.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * The persistent class for the categoria database table.
 * 
 */
@Entity
@DynamicInsert
@DynamicUpdate
@NamedQueries(value = { @NamedQuery(name = "categoria.findByCategoria", query = "select ar from Articulo ar join ar.categorias c where c.idCategoria = :idCat") })
@Table(catalog = "tiendavirtual", name = "categoria")
public class Categoria implements Serializable {
	private static final long serialVersionUID = 1L;

	// Null until insert, when the database's identity column assigns it.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID_CATEGORIA", unique = true, nullable = false)
	private Integer idCategoria;

	@Column(name = "CATEGORIA", nullable = false, length = 50)
	private String categoria;

	public Categoria() {
	}

	public Integer getIdCategoria() {
		return this.idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}

	public String getCategoria() {
		return this.categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}
}
