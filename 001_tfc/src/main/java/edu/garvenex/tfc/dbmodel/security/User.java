/*
 * Keeps an application user's login id, password, address, active flag, names and id, plus a
 * single Role reference, with equality based on the id only. The nested Factory creates UserImpl
 * objects and can set every field except id.
 */
package edu.garvenex.tfc.dbmodel.security;

/**
 * Usuari de l'aplicacio amb el seu rol.
 */
public abstract class User implements java.io.Serializable {

	private static final long serialVersionUID = 5479131617330462215L;

	private java.lang.String userId;
	private java.lang.String password;
	private java.lang.String adress;
	/**
	 * A Boolean, so it can be null as well as true or false.
	 */
	private java.lang.Boolean active;
	private java.lang.String nom;
	private java.lang.String primerCognom;
	private java.lang.String segonCognom;
	private java.lang.Long id;
	/**
	 * One Role per user. setRol stores the reference only and does not add this user to the role's
	 * users collection.
	 */
	private Role rol;

	public java.lang.String getUserId () {
		return userId;
	}

	public void setUserId ( java.lang.String userId ) {
		this.userId = userId;
	}

	public java.lang.String getPassword () {
		return password;
	}

	public void setPassword ( java.lang.String password ) {
		this.password = password;
	}

	public java.lang.String getAdress () {
		return adress;
	}

	public void setAdress ( java.lang.String adress ) {
		this.adress = adress;
	}

	public java.lang.Boolean getActive () {
		return active;
	}

	public void setActive ( java.lang.Boolean active ) {
		this.active = active;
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

	public java.lang.Long getId () {
		return id;
	}

	public void setId ( java.lang.Long id ) {
		this.id = id;
	}

	public Role getRol () {
		return rol;
	}

	public void setRol ( Role rol ) {
		this.rol = rol;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		// Equal only when both ids are set and equal.
		if (this == object) {
			return true;
		}
		if ( !(object instanceof User) ) {
			return false;
		}
		final User that = (User) object;
		// Two users with the same userId but null ids are unequal unless they are the same object.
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
		// Reduces to id.hashCode(): id 12 gives 12, and a null id gives 0.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

	/**
	 * Constructs new instances of {@link User}.
	 */
	public static final class Factory {
		public static User newInstance() {
			return new UserImpl();
		}

		/**
		 * Sets the fields one by one in parameter order. rol may be null, and the id stays null.
		 */
		public static User newInstance( java.lang.String userId, java.lang.String password, java.lang.String adress, java.lang.Boolean active, java.lang.String nom, java.lang.String primerCognom, java.lang.String segonCognom, Role rol ) {
			final User entity = new UserImpl();
			entity.setUserId(userId);
			entity.setPassword(password);
			entity.setAdress(adress);
			entity.setActive(active);
			entity.setNom(nom);
			entity.setPrimerCognom(primerCognom);
			entity.setSegonCognom(segonCognom);
			entity.setRol(rol);
			return entity;
		}
	}
}
