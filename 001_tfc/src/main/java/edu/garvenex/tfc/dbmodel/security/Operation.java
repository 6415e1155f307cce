/*
 * Keeps a menu operation's name, description, url, parent, order and id, along with the roles
 * linked to it. equals and hashCode are based on the id only. There is no nested Factory, so
 * instances come from a concrete subclass.
 */
package edu.garvenex.tfc.dbmodel.security;

/**
 * Operacio del menu (name = clau del missatge, url = accio).
 */
public abstract class Operation implements java.io.Serializable {

	private static final long serialVersionUID = 4407963322116913740L;

	private java.lang.String name;
	private java.lang.String description;
	private java.lang.String url;
	/**
	 * An Integer, not an Operation reference, so the parent is linked by number. Nothing here
	 * checks that such an operation exists.
	 */
	private java.lang.Integer parent;
	/**
	 * Only stored here; nothing in this class sorts or compares by it.
	 */
	private java.lang.Integer ordre;
	private java.lang.Long id;
	/**
	 * Starts as an empty HashSet. setRoles stores the given reference without copying and does not
	 * update the operations collection of any Role.
	 */
	private java.util.Collection roles = new java.util.HashSet();

	public java.lang.String getName () {
		return name;
	}

	public void setName ( java.lang.String name ) {
		this.name = name;
	}

	public java.lang.String getDescription () {
		return description;
	}

	public void setDescription ( java.lang.String description ) {
		this.description = description;
	}

	public java.lang.String getUrl () {
		return url;
	}

	public void setUrl ( java.lang.String url ) {
		this.url = url;
	}

	public java.lang.Integer getParent () {
		return parent;
	}

	public void setParent ( java.lang.Integer parent ) {
		this.parent = parent;
	}

	public java.lang.Integer getOrdre () {
		return ordre;
	}

	public void setOrdre ( java.lang.Integer ordre ) {
		this.ordre = ordre;
	}

	public java.lang.Long getId () {
		return id;
	}

	public void setId ( java.lang.Long id ) {
		this.id = id;
	}

	public java.util.Collection getRoles () {
		return roles;
	}

	public void setRoles ( java.util.Collection roles ) {
		this.roles = roles;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		// Equal only when both ids are set and equal.
		if (this == object) {
			return true;
		}
		if ( !(object instanceof Operation) ) {
			return false;
		}
		final Operation that = (Operation) object;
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
		// Id 3 gives 3, and a null id gives 0.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

}
