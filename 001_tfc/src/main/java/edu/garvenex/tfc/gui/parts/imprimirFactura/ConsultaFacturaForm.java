package edu.garvenex.tfc.gui.parts.imprimirFactura;

/**
 * Interfície per l'entrada de Id de la Factura
 */
public interface ConsultaFacturaForm
{
    /**
     * Sets the value of the field.
     *
     * @param factura  the value to store in the "factura" attribute.
     */
    public void setFactura(edu.garvenex.tfc.dto.FacturaVO factura);

    /**
     * Retrieves the value of the field.
     *
     * @return  Returns the value stored in the "factura" attribute.
     */
    public edu.garvenex.tfc.dto.FacturaVO getFactura();

    /**
     * Clears the "factura" attribute.
     */
    public void resetFactura();

    /**
     * Sets the value of the field.
     *
     * @param id  the value to store in the "id" attribute.
     */
    public void setId(java.lang.String id);

    /**
     * Retrieves the value of the field.
     *
     * @return  Returns the value stored in the "id" attribute.
     */
    public java.lang.String getId();

    /**
     * Clears the "id" attribute.
     */
    public void resetId();
}
