package edu.garvenex.tfc;

/**
 * One page of search results and the number of results over all pages.
 */
public class PaginationResult {

   private Object[] data;

   private int totalSize;

   public PaginationResult(Object[] data, int totalSize) {
      this.data = data;
      this.totalSize = totalSize;
   }

   public Object[] getData() {
      return data;
   }

   public int getTotalSize() {
      return totalSize;
   }
}
