/*
 * Maps one row of tiendavirtual.articulo: a name of up to 100 characters, a price, a stock count
 * and a 240-character fotografia string, plus links to Atributo and Categoria through two join
 * tables. Hibernate's DynamicInsert and DynamicUpdate make the generated SQL carry only non-null
 * columns on insert and only changed columns on update. The named query articulo.findAll, despite
 * its name, filters on the :idArticulo parameter and so matches a single key. Atributo maps the
 * other end of the atributos link with mappedBy, so link rows are written only through this class.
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
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * The persistent class for the articulo database table.
 * 
 */
@Entity
@DynamicInsert
@DynamicUpdate
@NamedQueries(value = { @NamedQuery(name = "articulo.findAll", query = "select ar from Articulo ar where ar.idArticulo = :idArticulo") })
@Table(catalog = "tiendavirtual", name = "articulo")
public class Articulo implements Serializable {
	// Fixed serialization version; changing it makes instances serialized before the change
	// unreadable.
	private static final long serialVersionUID = -7740960603628425930L;

	// IDENTITY lets the database assign the key during insert, so a new Articulo has a null
	// idArticulo until it is persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID_ARTICULO", unique = true, nullable = false)
	private Integer idArticulo;

	@Column(name = "ARTICULO", nullable = false, length = 100)
	private String articulo;

	// A primitive, so the Java value can never be null: a new Articulo carries 0.0 here until
	// setPrecio is called, and stock likewise starts at 0.
	@Column(name = "PRECIO", nullable = false, precision = 12)
	private float precio;

	@Column(name = "STOCK", nullable = false)
	private int stock;

	@Column(name = "FOTOGRAFIA", nullable = false, length = 240)
	private String fotografia;

	// Owning side of the link to Atributo: the articulo_atributo rows are written from here. The
	// set loads with every Articulo; removing an Articulo drops its links, not the linked Atributo
	// entities.
	@ManyToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE }, fetch = FetchType.EAGER)
	@JoinTable(name = "articulo_atributo", joinColumns = @JoinColumn(name = "ID_ARTICULO", nullable = false, updatable = false), inverseJoinColumns = @JoinColumn(name = "ID_ATRIBUTO", nullable = false, updatable = false), catalog = "tiendavirtual")
	private Set<Atributo> atributos = new HashSet(0);

	// Same rules for Categoria: loaded with the Articulo, written from this side, and removal
	// leaves the linked categories.
	@ManyToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE }, fetch = FetchType.EAGER)
	@JoinTable(name = "articulo_categoria", joinColumns = @JoinColumn(name = "ID_ARTICULO", nullable = false, updatable = false), inverseJoinColumns = @JoinColumn(name = "ID_CATEGORIA", nullable = false, updatable = false), catalog = "tiendavirtual")
	private Set<Categoria> categorias = new HashSet(0);

	public Articulo() {
	}

	// Field initializers run first, so this leaves idArticulo null and both link sets empty and
	// ready for adds.
	public Articulo(String articulo, float precio, int stock, String fotografia) {
		this.articulo = articulo;
		this.precio = precio;
		this.stock = stock;
		this.fotografia = fotografia;
	}

	// Keeps the caller's sets themselves rather than copies, so later changes to them show here; a
	// null argument replaces the empty default with null.
	public Articulo(String articulo, float precio, int stock,
			String fotografia, Set<Atributo> atributos,
			Set<Categoria> categorias) {
		this.articulo = articulo;
		this.precio = precio;
		this.stock = stock;
		this.fotografia = fotografia;
		this.atributos = atributos;
		this.categorias = categorias;
	}

	public Integer getIdArticulo() {
		return this.idArticulo;
	}

	public void setIdArticulo(Integer idArticulo) {
		this.idArticulo = idArticulo;
	}

	public String getArticulo() {
		return this.articulo;
	}

	public void setArticulo(String articulo) {
		this.articulo = articulo;
	}

	public float getPrecio() {
		return this.precio;
	}

	public void setPrecio(float precio) {
		this.precio = precio;
	}

	public int getStock() {
		return this.stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getFotografia() {
		return this.fotografia;
	}

	public void setFotografia(String fotografia) {
		this.fotografia = fotografia;
	}

	// Returns the live set: adding an Atributo to it on a managed Articulo writes a new
	// articulo_atributo row at flush.
	public Set<Atributo> getAtributos() {
		return this.atributos;
	}

	public void setAtributos(Set<Atributo> atributos) {
		this.atributos = atributos;
	}

	public Set<Categoria> getCategorias() {
		return this.categorias;
	}

	public void setCategorias(Set<Categoria> categorias) {
		this.categorias = categorias;
	}
}
