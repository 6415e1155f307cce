/*
 * Declares create, read, update and delete operations on TipusSiniestre data, each passing the
 * fields nom, actiu, id and parts (an array of Long ids), returning TipusSiniestreValueObject
 * copies or raw List and Map results; every method may throw Exception.
 */
package edu.garvenex.tfc.dbmodel.crud;

public  interface TipusSiniestreManageableService 
{
    public TipusSiniestreValueObject create(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts)
    throws Exception;

    public TipusSiniestreValueObject readById(java.lang.Long id)
    throws Exception;

    public java.util.List read(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts)
    throws Exception;

    public java.util.List readAll()
    throws Exception;

    public java.util.Map readBackingLists()
    throws Exception;

    public TipusSiniestreValueObject update(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts)
    throws Exception;

    public void delete(java.lang.Long[] ids)
    throws Exception;

}
