/*
 * States the service-level Factura operations, which mirror FacturaManageableDao but return
 * FacturaValueObject instances instead of entities. Every method declares java.lang.Exception, so
 * callers must handle checked failures. Related Parts appear only as Long ids, in arguments and in
 * the backing-list map from readBackingLists.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.util.List;
import java.util.Map;

public interface FacturaManageableService
{

    public FacturaValueObject create(
 					final java.lang.String codiFactura,
 					final java.lang.String dataEmissio,
					final java.lang.Long id, final java.lang.Long partDeLaFactura)
        throws java.lang.Exception;


    public FacturaValueObject readById(
            final java.lang.Long id)
        throws java.lang.Exception;

    public List read(
            final java.lang.String codiFactura,
            final java.lang.String dataEmissio,
            final java.lang.Long id,
            final java.lang.Long partDeLaFactura)
        throws java.lang.Exception;

    public List readAll()
        throws java.lang.Exception;


    public Map readBackingLists()
        throws java.lang.Exception;

    public FacturaValueObject update(
            final java.lang.String codiFactura,
            final java.lang.String dataEmissio,
            final java.lang.Long id, final java.lang.Long partDeLaFactura)
        throws java.lang.Exception;

    public void delete(
            final java.lang.Long[] ids)
        throws java.lang.Exception;

}
