package edu.garvenex.tfc.admin.model;

import java.io.Serializable;

/**
 * One line of the shopping cart kept in the session ("cart"); it is not persisted.
 */
public class Cart implements Serializable {
	private static final long serialVersionUID = 1L;

	private int articuloId;
	private String descripcion;
	private int cantidad;
	// Total price of the line: the unit price times cantidad.
	private float precio;

	public Cart() {
	}

	public int getArticuloId() {
		return this.articuloId;
	}

	public void setArticuloId(int articuloId) {
		this.articuloId = articuloId;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public int getCantidad() {
		return this.cantidad;
	}

	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}

	public float getPrecio() {
		return this.precio;
	}

	public void setPrecio(float precio) {
		this.precio = precio;
	}
}
