/*
 * Entity for one order line in table pedido_det, holding a quantity and required foreign keys to
 * its Pedido and its Articulo. Only this side keeps the link: Pedido has no collection of its
 * lines, so an order's lines must be reached from here.
 */
package edu.garvenex.tfc.admin.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * The persistent class for the pedido_det database table: one line of a Pedido.
 * 
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(catalog = "tiendavirtual", name = "pedido_det")
public class DetPedido implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID_DET_PEDIDO", unique = true, nullable = false)
	private Integer idDetPedido;

	/**
	 * The join column is not null, so a line must have its order set before it is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_PEDIDO", nullable = false)
	private Pedido pedido;

	/**
	 * Several lines, in the same or in different orders, may point to the same article.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_ARTICULO", nullable = false)
	private Articulo articulo;

	/**
	 * A primitive int is never null, so dynamic insert always writes it, and an unset quantity is
	 * stored as 0.
	 */
	@Column(name = "CANTIDAD", nullable = false)
	private int cantidad;

	public DetPedido() {
	}

	public Integer getIdDetPedido() {
		return this.idDetPedido;
	}

	public void setIdDetPedido(Integer idDetPedido) {
		this.idDetPedido = idDetPedido;
	}

	public Pedido getPedido() {
		return this.pedido;
	}

	public void setPedido(Pedido pedido) {
		this.pedido = pedido;
	}

	public Articulo getArticulo() {
		return this.articulo;
	}

	public void setArticulo(Articulo articulo) {
		this.articulo = articulo;
	}

	public int getCantidad() {
		return this.cantidad;
	}

	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}
}
