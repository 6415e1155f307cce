/*
 * Concrete Factura subclass that FacturaDaoBase queries, instantiates and saves.
 */
package edu.garvenex.tfc.dbmodel;

/**
 * @see Factura
 */
public class FacturaImpl extends Factura {

   private static final long serialVersionUID = -6720722147154214134L;

}
