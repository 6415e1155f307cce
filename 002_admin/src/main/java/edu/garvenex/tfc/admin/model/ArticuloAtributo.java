/*
 * Maps each row of tiendavirtual.articulo_atributo as an entity of its own, with a generated
 * ID_ART_ATRIBUTO key and many-to-one references to one Atributo and one Articulo. Articulo writes
 * the same table as the join table of its atributos set, so these rows can be reached either way.
 */
package edu.garvenex.tfc.admin.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the articulo_atributo database table.
 * 
 */
@Entity
@Table(catalog = "tiendavirtual", name = "articulo_atributo")
public class ArticuloAtributo implements Serializable {
	private Integer idArtAtributo;
	private Atributo atributo;
	private Articulo articulo;

	public ArticuloAtributo() {
	}

	public ArticuloAtributo(Atributo atributo, Articulo articulo) {
		this.atributo = atributo;
		this.articulo = articulo;

	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID_ART_ATRIBUTO", unique = true, nullable = false)
	public Integer getIdArtAtributo() {
		return idArtAtributo;
	}

	public void setIdArtAtributo(Integer idArtAtributo) {
		this.idArtAtributo = idArtAtributo;
	}

	/**
	 * Lazy, so a loaded row may hold a proxy whose data is fetched on first use, which needs the
	 * session still open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_ATRIBUTO", nullable = false)
	public Atributo getAtributo() {
		return atributo;
	}

	public void setAtributo(Atributo atributo) {
		this.atributo = atributo;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_ARTICULO", nullable = false)
	public Articulo getArticulo() {
		return articulo;
	}

	public void setArticulo(Articulo articulo) {
		this.articulo = articulo;
	}
}
