/*
 * Concrete Factura DAO whose VO conversions delegate straight to FacturaDaoBase. It also supplies
 * the single-VO-to-entity method that the base class's FacturaVOToEntityTransformer calls.
 */
package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.dto.FacturaVO;

/**
 * @see edu.garvenex.tfc.dbmodel.Factura
 */
public class FacturaDaoImpl extends FacturaDaoBase {
   /**
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#toFacturaVO(edu.garvenex.tfc.dbmodel.Factura, edu.garvenex.tfc.dto.FacturaVO)
    */
   public void toFacturaVO(
      Factura source,
      FacturaVO target) {
         super.toFacturaVO(source, target);
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#toFacturaVO(edu.garvenex.tfc.dbmodel.Factura)
    */
   public FacturaVO toFacturaVO(final Factura entity)
   {
      return super.toFacturaVO(entity);
   }
   private edu.garvenex.tfc.dbmodel.Factura loadFacturaFromFacturaVO(FacturaVO facturaVO) {
       // @todo implement loadFacturaFromFacturaVO
       throw new UnsupportedOperationException("edu.garvenex.tfc.dbmodel.loadFacturaFromFacturaVO(edu.garvenex.tfc.dto.FacturaVO) not yet implemented.");
   }

   /**
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#facturaVOToEntity(edu.garvenex.tfc.dto.FacturaVO)
    */
   public Factura facturaVOToEntity(FacturaVO facturaVO)
   {
      // The target comes from loadFacturaFromFacturaVO. copyIfNull true then copies codiFactura
      // and dataEmissio even when they are null, so the VO alone decides those two fields.
      Factura entity = this.loadFacturaFromFacturaVO(facturaVO);
      this.facturaVOToEntity(facturaVO, entity, true);
      return entity;
   }
   /**
    * @see edu.garvenex.tfc.dbmodel.FacturaDao#facturaVOToEntity(edu.garvenex.tfc.dto.FacturaVO, edu.garvenex.tfc.dbmodel.Factura, boolean)
    */
   public void facturaVOToEntity(
            FacturaVO source,
            Factura target,
            boolean copyIfNull)
   {
      super.facturaVOToEntity(source, target, copyIfNull);
   }
}
