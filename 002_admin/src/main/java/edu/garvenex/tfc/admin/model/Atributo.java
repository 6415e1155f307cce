/*
 * Maps one row of tiendavirtual.atributo, two strings atributo and valor with a generated key,
 * linked to articles through the articulo_atributo join table. The articulos set is the inverse
 * side (mappedBy atributos), so its contents are never written; links are saved only through
 * Articulo.atributos. The named query atributo.findAll filters on :idAtributo and matches one key.
 * Only inserted and changed columns enter the SQL, as in Articulo.
 */
package edu.garvenex.tfc.admin.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * The persistent class for the atributo database table.
 * 
 */
@Entity
@DynamicInsert
@DynamicUpdate
@NamedQueries(value = { @NamedQuery(name = "atributo.findAll", query = "select c from Atributo c where c.idAtributo = :idAtributo") })
@Table(catalog = "tiendavirtual", name = "atributo")
public class Atributo implements Serializable {
	private static final long serialVersionUID = -2114841203229837980L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID_ATRIBUTO", unique = true, nullable = false)
	private Integer idAtributo;

	// @NotNull is checked by Bean Validation when a validator runs; the @Column itself declares no
	// nullability.
	@NotNull
	@Column(name = "ATRIBUTO")
	private String atributo;

	@NotNull
	@Column(name = "VALOR")
	private String valor;

	// Lazy by the ManyToMany default, so reading it outside an open session can fail; adding an
	// Articulo here alone creates no link row.
	@ManyToMany(mappedBy = "atributos")
	private Set<Articulo> articulos = new HashSet(0);

	public Atributo() {
	}

	public Atributo(String atributo, String valor) {
		this.atributo = atributo;
		this.valor = valor;
	}

	// Stores the caller's set itself, so a null argument leaves articulos null.
	public Atributo(String atributo, String valor, Set<Articulo> articulos) {
		this.atributo = atributo;
		this.valor = valor;
		this.articulos = articulos;
	}

	public Integer getIdAtributo() {
		return this.idAtributo;
	}

	public void setIdAtributo(Integer idAtributo) {
		this.idAtributo = idAtributo;
	}

	public String getAtributo() {
		return this.atributo;
	}

	public void setAtributo(String atributo) {
		this.atributo = atributo;
	}

	public String getValor() {
		return this.valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public Set<Articulo> getArticulos() {
		return this.articulos;
	}

	public void setArticulos(Set<Articulo> articulos) {
		this.articulos = articulos;
	}
}
