package edu.garvenex.tfc.gui.common;

import java.io.Serializable;

/**
 * Base of the value objects shown in a DataTable: DT_RowId and DT_RowClass are the id and the CSS
 * class DataTables gives the row (filled by JSONDataTableInitializer).
 */
public class JSONDataTableValueObject implements Serializable {

   private static final long serialVersionUID = 1L;

   private String DT_RowId;

   private String DT_RowClass;

   public String getDT_RowId() {
      return DT_RowId;
   }

   public void setDT_RowId(String DT_RowId) {
      this.DT_RowId = DT_RowId;
   }

   public String getDT_RowClass() {
      return DT_RowClass;
   }

   public void setDT_RowClass(String DT_RowClass) {
      this.DT_RowClass = DT_RowClass;
   }
}
