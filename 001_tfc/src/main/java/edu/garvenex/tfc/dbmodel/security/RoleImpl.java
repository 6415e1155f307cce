/*
 * Concrete Role subclass that the DAO instantiates, saves and queries by class.
 */
package edu.garvenex.tfc.dbmodel.security;

/**
 * @see edu.garvenex.tfc.dbmodel.security.Role
 */
public class RoleImpl extends edu.garvenex.tfc.dbmodel.security.Role {

	private static final long serialVersionUID = 847664063215721210L;

	/**
	 * The 'empty' constructor.
	 */
	public RoleImpl() {
		super();
	}

}
