/*
 * Defines the persistence-level Factura operations, which return Factura entities instead of value
 * objects. Each operation takes the related Part as a Long id rather than an entity.
 * FacturaManageableDaoBase implements it with Hibernate.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Factura;

import java.util.List;
import java.util.Map;

public interface FacturaManageableDao
{
    public Factura create(
       final java.lang.String codiFactura,
       final java.lang.String dataEmissio,
       final java.lang.Long id, final java.lang.Long partDeLaFactura);


    public Factura readById(
            final java.lang.Long id);

    public List read(
        final java.lang.String codiFactura,
        final java.lang.String dataEmissio,
        final java.lang.Long id,
        final java.lang.Long partDeLaFactura);
        
    public List readAll();

    /**
     * In the shown implementation, the map is keyed by form field name, with "partDeLaFactura"
     * holding the Part options.
     */
    public Map readBackingLists();

    public Factura update(
            final java.lang.String codiFactura,
            final java.lang.String dataEmissio,
            final java.lang.Long id,
            final java.lang.Long partDeLaFactura);

    public void delete(
            final java.lang.Long[] ids);
}
