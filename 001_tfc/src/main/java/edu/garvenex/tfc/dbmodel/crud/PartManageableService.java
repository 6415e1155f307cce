/*
 * Declares the service-level Part operations, taking arguments in the same order as
 * PartManageableDao and returning PartValueObject for one record and untyped List or Map for
 * several. Every method declares throws Exception, so callers must catch or pass on checked
 * exceptions.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.util.List;
import java.util.Map;

public interface PartManageableService
{


	/**
	 * Returns the stored Part as a PartValueObject.
	 */
	public PartValueObject create(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora) throws Exception;

	/**
	 * Looks up one Part by id and returns it as a PartValueObject.
	 */
	public PartValueObject readById(Long id) throws Exception;

	/**
	 * Read by criteria
	 * 
	 */
	public List read(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora)
		throws Exception;


	/**
	 * Read all
	 * 
	 */
	public List readAll()
		throws Exception;


	/**
	 * Load backing lists
	 * 
	 */
	public Map readBackingLists()
		throws Exception;


	/**
	 * Update entity by id
	 * 
	 */
	public PartValueObject update(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora)
		throws Exception;


	/**
	 * Delete entities by ids
	 * 
	 */
	public void delete(Long[] ids)
		throws Exception;


}
