/*
 * Keeps a client's identity data (dni, names, phone, mail, birth date), an active flag, an id and
 * the client's parts, and bases equality on the id alone. Instances come from the nested Factory,
 * which creates ClientImpl objects and can set every field except id.
 */
package edu.garvenex.tfc.dbmodel;

/**
 * Dades d'un client i els seus parts.
 */
public abstract class Client implements java.io.Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3052946393236114432L;

	private java.lang.String dni;
	private java.lang.String nom;
	private java.lang.String primerCognom;
	private java.lang.String segonCognom;
	private java.lang.String telefon;
	private java.lang.String mail;
	/**
	 * Stored as a String; nothing in this class parses it or checks its format.
	 */
	private java.lang.String dataNaixement;
	/**
	 * A Boolean, so besides true and false it is null until set.
	 */
	private java.lang.Boolean actiu;
	private java.lang.Long id;
	/**
	 * Starts as an empty HashSet. The full Factory.newInstance replaces it with its last argument,
	 * so passing null there leaves getPartsDelClient returning null.
	 */
	private java.util.Collection partsDelClient = new java.util.HashSet();

	public java.lang.String getDni () {
		return dni;
	}

	public void setDni ( java.lang.String dni ) {
		this.dni = dni;
	}

	public java.lang.String getNom () {
		return nom;
	}

	public void setNom ( java.lang.String nom ) {
		this.nom = nom;
	}

	public java.lang.String getPrimerCognom () {
		return primerCognom;
	}

	public void setPrimerCognom ( java.lang.String primerCognom ) {
		this.primerCognom = primerCognom;
	}

	public java.lang.String getSegonCognom () {
		return segonCognom;
	}

	public void setSegonCognom ( java.lang.String segonCognom ) {
		this.segonCognom = segonCognom;
	}

	public java.lang.String getTelefon () {
		return telefon;
	}

	public void setTelefon ( java.lang.String telefon ) {
		this.telefon = telefon;
	}

	public java.lang.String getMail () {
		return mail;
	}

	public void setMail ( java.lang.String mail ) {
		this.mail = mail;
	}

	public java.lang.String getDataNaixement () {
		return dataNaixement;
	}

	public void setDataNaixement ( java.lang.String dataNaixement ) {
		this.dataNaixement = dataNaixement;
	}

	public java.lang.Boolean getActiu () {
		return actiu;
	}

	public void setActiu ( java.lang.Boolean actiu ) {
		this.actiu = actiu;
	}

	public java.lang.Long getId () {
		return id;
	}

	public void setId ( java.lang.Long id ) {
		this.id = id;
	}

	public java.util.Collection getPartsDelClient () {
		return partsDelClient;
	}

	public void setPartsDelClient ( java.util.Collection partsDelClient ) {
		this.partsDelClient = partsDelClient;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		// Equal only when both ids are set and equal.
		if (this == object) {
			return true;
		}
		if ( !(object instanceof Client) ) {
			return false;
		}
		final Client that = (Client) object;
		// The instanceof check above admits subclasses, so a ClientImpl and any other Client with
		// the same non-null id are equal. Objects with null ids equal only themselves.
		if (this.id != null && that.getId() != null && this.id.equals(that.getId())) {
			return true;
		}
		return false;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int hashCode = 0;
		// Gives id.hashCode(), or 0 for a null id, which keeps it in line with equals: objects
		// equal by id share a hash.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

	/**
	 * Constructs new instances of {@link Client}.
	 */
	public static final class Factory {
		public static Client newInstance() {
			return new ClientImpl();
		}

		public static Client newInstance( java.lang.String dni, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, java.lang.String telefon, java.lang.String mail, java.lang.String dataNaixement, java.lang.Boolean actiu, java.util.Collection partsDelClient ) {
			final Client entity = new ClientImpl();
			entity.setDni(dni);
			entity.setNom(nom);
			entity.setPrimerCognom(primerCognom);
			entity.setSegonCognom(segonCognom);
			entity.setTelefon(telefon);
			entity.setMail(mail);
			entity.setDataNaixement(dataNaixement);
			entity.setActiu(actiu);
			entity.setPartsDelClient(partsDelClient);
			return entity;
		}
	}
}
