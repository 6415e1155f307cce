/*
 * Holds the four Factura fields as plain serializable properties, which
 * FacturaManageableServiceBase.toValueObject fills from an entity. The part association is carried
 * only as the Part's Long id, not as the entity itself.
 */
package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;

/**
 * Business representation of entity <code>edu.garvenex.tfc.dbmodel.Factura</code>.
 */
public class FacturaValueObject
    implements Serializable
{

    /**
     * Default constructor - creates a concrete instance of a
     * <code>FacturaValueObject</code> instance.
     */
    public FacturaValueObject()
    {
    }

    private java.lang.String codiFactura;

    public java.lang.String getCodiFactura()
    {
        return this.codiFactura;
    }

    public void setCodiFactura(java.lang.String codiFactura)
    {
        this.codiFactura = codiFactura;
    }
    /**
     * Kept as a String and copied unchanged from the entity's getDataEmissio.
     */
    private java.lang.String dataEmissio;

    public java.lang.String getDataEmissio()
    {
        return this.dataEmissio;
    }

    public void setDataEmissio(java.lang.String dataEmissio)
    {
        this.dataEmissio = dataEmissio;
    }
    private java.lang.Long id;

    public java.lang.Long getId()
    {
        return this.id;
    }

    public void setId(java.lang.Long id)
    {
        this.id = id;
    }
    /**
     * This is the id of the associated Part, and it is null when the entity had no Part, because
     * toValueObject sets it only when a Part exists.
     */
    private java.lang.Long partDeLaFactura;

    public java.lang.Long getPartDeLaFactura()
    {
        return this.partDeLaFactura;
    }

    public void setPartDeLaFactura(java.lang.Long partDeLaFactura)
    {
        this.partDeLaFactura = partDeLaFactura;
    }
}
