/*
 * Entity for an account in table usuario: login name, password, a required profile and optional
 * contact and bank fields. The unique usuario column is the name that UsuarioService.findByUsuario
 * looks up after login. Postal code and phone are stored as numbers, not text, so they lose
 * leading zeros and have an upper limit. Dynamic insert and update leave null and unchanged
 * columns out of the SQL.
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
 * The persistent class for the usuario database table.
 * 
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(catalog = "tiendavirtual", name = "usuario")
public class Usuario implements Serializable {
	private static final long serialVersionUID = 1L;

	// A primitive id: 0 until the row is inserted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID_USUARIO", unique = true, nullable = false)
	private int idUsuario;

	// Perfil 1 is the administrator.
	@ManyToOne
	@JoinColumn(name = "ID_PERFIL", nullable = false)
	private Perfil perfil;

	/**
	 * Required and unique; it is the value used to look up the account at login.
	 */
	@Column(name = "USUARIO", nullable = false, unique = true, length = 50)
	private String usuario;

	/**
	 * Required, at most 50 characters.
	 */
	@Column(name = "CLAVE", nullable = false, length = 50)
	private String clave;

	/**
	 * This field and the contact fields below may be null; dynamic insert leaves them out of the
	 * insert when they are.
	 */
	@Column(name = "NOMBRE", length = 100)
	private String nombre;

	@Column(name = "DIRECCION", length = 200)
	private String direccion;

	/**
	 * Numeric, so leading zeros are lost: "08001" is stored and shown as 8001.
	 */
	@Column(name = "CODPOSTAL")
	private Integer codpostal;

	/**
	 * An Integer holds at most 2147483647, so a nine-digit number such as 612345678 fits but a
	 * number with more digits does not.
	 */
	@Column(name = "TELEFONO")
	private Integer telefono;

	@Column(name = "EMAIL", length = 100)
	private String email;

	/**
	 * The column lengths limit only the size; nothing in this class checks the format.
	 */
	@Column(name = "NIF", length = 10)
	private String nif;

	@Column(name = "CCC", length = 20)
	private String ccc;

	public Usuario() {
	}

	public int getIdUsuario() {
		return this.idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Perfil getPerfil() {
		return this.perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}

	public String getUsuario() {
		return this.usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getClave() {
		return this.clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDireccion() {
		return this.direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public Integer getCodpostal() {
		return this.codpostal;
	}

	public void setCodpostal(Integer codpostal) {
		this.codpostal = codpostal;
	}

	public Integer getTelefono() {
		return this.telefono;
	}

	public void setTelefono(Integer telefono) {
		this.telefono = telefono;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNif() {
		return this.nif;
	}

	public void setNif(String nif) {
		this.nif = nif;
	}

	public String getCcc() {
		return this.ccc;
	}

	public void setCcc(String ccc) {
		this.ccc = ccc;
	}
}
