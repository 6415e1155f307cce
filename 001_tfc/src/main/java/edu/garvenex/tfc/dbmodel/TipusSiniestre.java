/*
 * Keeps a claim type's name, active flag, id and parts, with equals and hashCode based only on the
 * id. The nested Factory creates TipusSiniestreImpl objects. Its two-argument form sets the name
 * and the flag, and leaves the id null and the parts an empty HashSet.
 */
package edu.garvenex.tfc.dbmodel;

/**
 * Tipus de sinistre i els seus parts.
 */
public abstract class TipusSiniestre implements java.io.Serializable {

	private static final long serialVersionUID = -8146305419262170384L;

	private java.lang.String nom;
	private java.lang.Boolean actiu;
	private java.lang.Long id;
	private java.util.Collection parts = new java.util.HashSet();

	public java.lang.String getNom () {
		return nom;
	}

	public void setNom ( java.lang.String nom ) {
		this.nom = nom;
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
		if ( !(object instanceof TipusSiniestre) ) {
			return false;
		}
		final TipusSiniestre that = (TipusSiniestre) object;
		// Unsaved objects (null id) match only themselves, so several new instances can coexist in
		// one Set.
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
		// Id 42 gives 42 and a null id gives 0. Setting the id after adding the object to a hashed
		// collection moves its hash away from where it was stored.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

	/**
	 * Constructs new instances of {@link TipusSiniestre}.
	 */
	public static final class Factory {
		public static TipusSiniestre newInstance() {
			return new TipusSiniestreImpl();
		}

		public static TipusSiniestre newInstance( java.lang.String nom, java.lang.Boolean actiu ) {
			final TipusSiniestre entity = new TipusSiniestreImpl();
			entity.setNom(nom);
			entity.setActiu(actiu);
			return entity;
		}
	}
}
