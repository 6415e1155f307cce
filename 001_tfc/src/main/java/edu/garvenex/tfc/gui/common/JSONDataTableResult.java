package edu.garvenex.tfc.gui.common;

import java.io.Serializable;
import java.util.Collection;

/**
 * Result of a DataTable search: the elements become aaData and totalRecords the iTotalRecords and
 * iTotalDisplayRecords of the answer (see DataTablesAjaxResponseTag). Subclasses hold the
 * elements.
 */
public abstract class JSONDataTableResult implements Serializable {

   private static final long serialVersionUID = 1L;

   private int totalRecords;

   public abstract Collection getElements();

   public abstract void setElements(Collection elements);

   public int getTotalRecords() {
      return totalRecords;
   }

   public void setTotalRecords(int totalRecords) {
      this.totalRecords = totalRecords;
   }
}
