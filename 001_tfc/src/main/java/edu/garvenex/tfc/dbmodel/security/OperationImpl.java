package edu.garvenex.tfc.dbmodel.security;

/**
 * @see edu.garvenex.tfc.dbmodel.security.Operation
 */
public class OperationImpl
	extends edu.garvenex.tfc.dbmodel.security.Operation
{

	/**
	 * Serial id
	 */
	private static final long serialVersionUID = 3872371344450460002L;
}
