/*
 * Entity for an order header in table pedido: the customer who placed it, when it was placed and a
 * numeric status. Its lines live in DetPedido, which points back here; nothing in this class
 * reaches them. Dynamic insert and update write only non-null columns on insert and only changed
 * ones on update.
 */
package edu.garvenex.tfc.admin.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * The persistent class for the pedido database table.
 * 
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(catalog = "tiendavirtual", name = "pedido")
public class Pedido implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until insert, then filled from the identity column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID_PEDIDO", unique = true, nullable = false)
	private Integer idPedido;

	/**
	 * Each order belongs to one Usuario, and one Usuario may have many orders; the link is
	 * required.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private Usuario usuario;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FECHA_PEDIDO", nullable = false)
	private Date fechaPedido;

	// Id of an Estado constant (1 pendiente, 2 curso, 3 finalizado).
	@Column(name = "ESTADO", nullable = false)
	private Integer estado;

	public Pedido() {
	}

	public Integer getIdPedido() {
		return this.idPedido;
	}

	public void setIdPedido(Integer idPedido) {
		this.idPedido = idPedido;
	}

	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Date getFechaPedido() {
		return this.fechaPedido;
	}

	public void setFechaPedido(Date fechaPedido) {
		this.fechaPedido = fechaPedido;
	}

	public Integer getEstado() {
		return this.estado;
	}

	/**
	 * As an Integer, estado may be null in Java, but its column is not null, so it must be set
	 * before the order is saved.
	 */
	public void setEstado(Integer estado) {
		this.estado = estado;
	}
}
