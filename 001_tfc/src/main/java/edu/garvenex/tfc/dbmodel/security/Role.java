/*
 * Keeps a role's roleId, description and id, with its users and operations as two collections, and
 * bases equality on the id only. roleId plays no part in equals.
 */
package edu.garvenex.tfc.dbmodel.security;

/**
 * Rol amb els seus usuaris i operacions.
 */
public abstract class Role implements java.io.Serializable {

	private static final long serialVersionUID = -1290468805360724957L;

	private java.lang.String roleId;
	private java.lang.String description;
	private java.lang.Long id;
	/**
	 * Starts as an empty HashSet. setUsers replaces it with the given reference, and nothing here
	 * sets each User's rol to match.
	 */
	private java.util.Collection users = new java.util.HashSet();
	/**
	 * Also starts empty, and setOperations does not touch the roles collection of any Operation.
	 */
	private java.util.Collection operations = new java.util.HashSet();

	public java.lang.String getRoleId () {
		return roleId;
	}

	public void setRoleId ( java.lang.String roleId ) {
		this.roleId = roleId;
	}

	public java.lang.String getDescription () {
		return description;
	}

	public void setDescription ( java.lang.String description ) {
		this.description = description;
	}

	public java.lang.Long getId () {
		return id;
	}

	public void setId ( java.lang.Long id ) {
		this.id = id;
	}

	public java.util.Collection getUsers () {
		return users;
	}

	public void setUsers ( java.util.Collection users ) {
		this.users = users;
	}

	public java.util.Collection getOperations () {
		return operations;
	}

	public void setOperations ( java.util.Collection operations ) {
		this.operations = operations;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		// Equal only when both ids are set and equal.
		if (this == object) {
			return true;
		}
		if ( !(object instanceof Role) ) {
			return false;
		}
		final Role that = (Role) object;
		// Two roles with the same roleId but different or null ids are unequal.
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
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

}
