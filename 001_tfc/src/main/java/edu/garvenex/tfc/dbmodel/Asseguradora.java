/*
 * Keeps an insurer's name, description, active flag, id and parts, and bases identity on the id
 * alone: equals and hashCode both read only that field. The class is abstract, so callers get
 * instances from the nested Factory, which creates AsseguradoraImpl objects with no id set.
 */
package edu.garvenex.tfc.dbmodel;

/**
 * Companyia asseguradora i els seus parts.
 */
public abstract class Asseguradora implements java.io.Serializable {

	/**
	 * Changing this value makes objects serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2617719542128390201L;

	private java.lang.String nom;
	private java.lang.String descripcio;
	private java.lang.Boolean activa;
	private java.lang.Long id;
	/**
	 * Starts as an empty HashSet, so a new object returns an empty collection, not null; setParts
	 * stores whatever reference it gets, null included.
	 */
	private java.util.Collection parts = new java.util.HashSet();

	public java.lang.String getNom () {
		return nom;
	}

	public void setNom ( java.lang.String nom ) {
		this.nom = nom;
	}

	public java.lang.String getDescripcio () {
		return descripcio;
	}

	public void setDescripcio ( java.lang.String descripcio ) {
		this.descripcio = descripcio;
	}

	public java.lang.Boolean getActiva () {
		return activa;
	}

	public void setActiva ( java.lang.Boolean activa ) {
		this.activa = activa;
	}

	public java.lang.Long getId () {
		return id;
	}

	public void setId ( java.lang.Long id ) {
		this.id = id;
	}

	public java.util.Collection getParts () {
		return parts;
	}

	public void setParts ( java.util.Collection parts ) {
		this.parts = parts;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		// Equal only when both ids are set and equal.
		if (this == object) {
			return true;
		}
		if ( !(object instanceof Asseguradora) ) {
			return false;
		}
		final Asseguradora that = (Asseguradora) object;
		// Two distinct objects whose ids are both null are never equal, so unsaved instances stay
		// separate in a Set.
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
		// Reduces to id.hashCode(): id 7 gives 7, and a null id gives 0. The value changes once an
		// id is set, so set the id before putting the object in a HashSet or HashMap.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

	/**
	 * Constructs new instances of {@link Asseguradora}.
	 */
	public static final class Factory {
		public static Asseguradora newInstance() {
			return new AsseguradoraImpl();
		}

		public static Asseguradora newInstance( java.lang.String nom, java.lang.String descripcio, java.lang.Boolean activa ) {
			final Asseguradora entity = new AsseguradoraImpl();
			entity.setNom(nom);
			entity.setDescripcio(descripcio);
			entity.setActiva(activa);
			return entity;
		}
	}
}
