/*
 * Exposes create, read, update and delete operations for Factura records by checking arguments,
 * forwarding each call to the FacturaManageableDao held in the dao field, and turning the Factura
 * entities the DAO returns into FacturaValueObject instances. Single results pass through
 * toValueObject, and lists pass through toValueObjects, which applies toValueObject to each
 * element in iteration order. setDao must be called before any operation, because every operation
 * reaches the DAO through getDao. Backing lists and deletions go to the DAO with no conversion.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Factura;

/**
 * Base implementation of <code>edu.garvenex.tfc.dbmodel.crud.FacturaManageableService</code>, delegating
 * to a <code>FacturaManageableDao</code> and converting entities to value objects.
 *
 * @see edu.garvenex.tfc.dbmodel.crud.FacturaManageableService
 */
public final class FacturaManageableServiceBase
    implements FacturaManageableService
{

    /**
     * Shared by every operation and set only through setDao, with no null check, so it stays null
     * until setDao is called.
     */
    private FacturaManageableDao dao;

    /**
     * Sets the DAO used by this service.
     */
    public void setDao(final FacturaManageableDao dao)
    {
        this.dao = dao;
    }

    /**
     * Gets the DAO used by this service.
     */
    protected FacturaManageableDao getDao()
    {
        return this.dao;
    }

    public edu.garvenex.tfc.dbmodel.crud.FacturaValueObject create(final java.lang.String codiFactura, final java.lang.String dataEmissio, final java.lang.Long id, final java.lang.Long partDeLaFactura)
        throws java.lang.Exception

    {
        // Only codiFactura, dataEmissio and partDeLaFactura are required here; id goes to the DAO
        // even when null, unlike in update, which rejects a null id.
        if (codiFactura == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.create(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura) - 'codiFactura' can not be null");
        }
        if (dataEmissio == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.create(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura) - 'dataEmissio' can not be null");
        }

        if (partDeLaFactura == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.create(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura) - 'partDeLaFactura' can not be null");
        }
        // The entity the DAO creates is converted, so callers get its stored fields, with the
        // associated Part reduced to its id.
        return this.toValueObject(getDao().create(codiFactura, dataEmissio, id, partDeLaFactura));
    }

    public edu.garvenex.tfc.dbmodel.crud.FacturaValueObject readById(final java.lang.Long id)
        throws java.lang.Exception

    {

        // There is no null check on id; the value goes to the DAO as given.
        return this.toValueObject(getDao().readById(id));
    }

    @SuppressWarnings("unchecked")
    public java.util.List read(final java.lang.String codiFactura, final java.lang.String dataEmissio, final java.lang.Long id, final java.lang.Long partDeLaFactura)
        throws java.lang.Exception

    {

        // Every argument may be null and is forwarded unchanged; each Factura in the DAO's result
        // becomes one FacturaValueObject, in the same order.
        return (java.util.List)this.toValueObjects(getDao().read(codiFactura, dataEmissio, id, partDeLaFactura));
    }

    @SuppressWarnings("unchecked")
    public java.util.List readAll()
        throws java.lang.Exception

    {

        return (java.util.List)this.toValueObjects(getDao().readAll());
    }

    public java.util.Map readBackingLists()
        throws java.lang.Exception

    {
        // The map comes straight from the DAO with no value-object conversion, so its contents are
        // whatever the DAO puts there.
        return getDao().readBackingLists();
    }

    public edu.garvenex.tfc.dbmodel.crud.FacturaValueObject update(final java.lang.String codiFactura, final java.lang.String dataEmissio, final java.lang.Long id, final java.lang.Long partDeLaFactura)
        throws java.lang.Exception

    {
        if (codiFactura == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.update(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura) - 'codiFactura' can not be null");
        }
        if (dataEmissio == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.update(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura) - 'dataEmissio' can not be null");
        }

        // Unlike create, update also rejects a null id, so all four arguments are required.
        if (id == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.update(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura) - 'id' can not be null");
        }
        if (partDeLaFactura == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.update(java.lang.String codiFactura, java.lang.String dataEmissio, java.lang.Long id, java.lang.Long partDeLaFactura) - 'partDeLaFactura' can not be null");
        }
        return this.toValueObject(getDao().update(codiFactura, dataEmissio, id, partDeLaFactura));
    }

    public void delete(final java.lang.Long[] ids)
        throws java.lang.Exception

    {
        // Only a null array is rejected; an empty array is still passed to the DAO.
        if (ids == null)
        {
            throw new java.lang.IllegalArgumentException(
                "edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        getDao().delete(ids);
    }

    /**
     * Converts a Collection of <code>edu.garvenex.tfc.dbmodel.Factura</code> instances
     * to a List of <code>edu.garvenex.tfc.dbmodel.crud.FacturaValueObject</code> instances.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List toValueObjects(final java.util.Collection entities)
    {
        // A new ArrayList is built on each call, so an empty collection yields an empty list
        // rather than null.
        final java.util.List valueObjectsList = new java.util.ArrayList();
        for (final java.util.Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
        {
            // Each element must be a Factura; any other type fails with ClassCastException at this
            // cast.
            valueObjectsList.add(toValueObject((Factura)entityIterator.next()));
        }
        return valueObjectsList;
    }

    /**
     * Converts a <code>edu.garvenex.tfc.dbmodel.Factura</code> instance
     * to a <code>edu.garvenex.tfc.dbmodel.crud.FacturaValueObject</code> instance.
     */
    private static FacturaValueObject toValueObject(final Factura entity)
    {
        final FacturaValueObject valueObject = new FacturaValueObject();
        valueObject.setCodiFactura(entity.getCodiFactura());
        valueObject.setDataEmissio(entity.getDataEmissio());
        valueObject.setId(entity.getId());
        // The Part association is flattened to its id; when the entity has no Part,
        // partDeLaFactura keeps its default null.
        final edu.garvenex.tfc.dbmodel.Part partDeLaFactura = entity.getPartDeLaFactura();
        if (partDeLaFactura != null)
        {
            valueObject.setPartDeLaFactura(partDeLaFactura.getId());
        }
        return valueObject;
    }

}
