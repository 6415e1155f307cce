package edu.garvenex.tfc;

/**
 * The parameters of a {@link PropertySearch} and the page to return. Pages start at 1; a page
 * number or size of 0 or below means no paging.
 */
public class Search {

   private CriteriaSearchParameter[] parameters;

   private int pageNumber;

   private int pageSize;

   public Search(CriteriaSearchParameter[] parameters) {
      this.parameters = parameters;
   }

   public CriteriaSearchParameter[] getParameters() {
      return parameters;
   }

   public int getPageNumber() {
      return pageNumber;
   }

   public void setPageNumber(int pageNumber) {
      this.pageNumber = pageNumber;
   }

   public int getPageSize() {
      return pageSize;
   }

   public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
   }
}
