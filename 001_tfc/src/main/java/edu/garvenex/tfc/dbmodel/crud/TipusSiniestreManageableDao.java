/*
 * Declares persistence operations for TipusSiniestre records. create and update take the scalar
 * fields plus the ids of linked parts, the reads return entities, lists or backing lists, and
 * delete removes records by an array of ids.
 */
package edu.garvenex.tfc.dbmodel.crud;

/**
 *         Spring DAO interface for the manageable service backing entity.
 */
public interface TipusSiniestreManageableDao {

	public edu.garvenex.tfc.dbmodel.TipusSiniestre create(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts);

	public edu.garvenex.tfc.dbmodel.TipusSiniestre readById(java.lang.Long id);

	public java.util.List read(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts);

	public java.util.List readAll();

	public java.util.Map readBackingLists();

	public edu.garvenex.tfc.dbmodel.TipusSiniestre update(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts);

	public void delete(java.lang.Long[] ids);
}
