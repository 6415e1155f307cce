/*
 * Declares the create, search, update and delete operations for Part records, each taking the
 * Part's own fields followed by its related records given only as ids. The tipusSinistre, client
 * and asseguradora relations take one id each and facturaDelPart takes an id array; results come
 * back as Part entities or as untyped lists and maps.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Part;

import java.util.List;
import java.util.Map;

public interface PartManageableDao
{


	/**
	 * The argument order here is the same in read and update, so a caller can pass one set of form
	 * values to any of the three.
	 */
	public Part create(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora);

	public Part readById(Long id);


	/**
	 * Read by criteria
	 * 
	 */
	public List read(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora);

	/**
	 * Read all
	 * 
	 */
	public List readAll();

	/**
	 * Load backing lists
	 * 
	 */
	public Map readBackingLists();

	/**
	 * Update entity by id
	 * 
	 */
	public Part update(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert, Long id, Long tipusSinistre, Long[] facturaDelPart, Long client, Long asseguradora);

	/**
	 * Delete entities by ids
	 * 
	 */
	public void delete(Long[] ids);

}
