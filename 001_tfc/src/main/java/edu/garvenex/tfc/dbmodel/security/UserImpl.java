/*
 * Concrete persistent User class adding only a fixed serialization version id.
 */
package edu.garvenex.tfc.dbmodel.security;

/**
 * @see edu.garvenex.tfc.dbmodel.security.User
 */
public class UserImpl
    extends edu.garvenex.tfc.dbmodel.security.User
{

	private static final long serialVersionUID = -767370687475998713L;

}
