/*
 * Concrete Client subclass adding only a serial version UID; ClientDaoBase instantiates it and
 * queries Hibernate by ClientImpl.class.
 */
package edu.garvenex.tfc.dbmodel;

public class ClientImpl extends edu.garvenex.tfc.dbmodel.Client
{
	
	/** Serial version UID. */
	private static final long serialVersionUID = -1611345230980407416L;
    
}
