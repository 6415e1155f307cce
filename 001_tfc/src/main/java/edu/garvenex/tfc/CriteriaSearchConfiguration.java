package edu.garvenex.tfc;

/**
 * Paging values of a {@link CriteriaSearch}. A null value leaves the Hibernate default in place.
 */
public class CriteriaSearchConfiguration {

   private Integer firstResult;

   private Integer fetchSize;

   private Integer maximumResultSize;

   public Integer getFirstResult() {
      return firstResult;
   }

   public void setFirstResult(Integer firstResult) {
      this.firstResult = firstResult;
   }

   public Integer getFetchSize() {
      return fetchSize;
   }

   public void setFetchSize(Integer fetchSize) {
      this.fetchSize = fetchSize;
   }

   public Integer getMaximumResultSize() {
      return maximumResultSize;
   }

   public void setMaximumResultSize(Integer maximumResultSize) {
      this.maximumResultSize = maximumResultSize;
   }
}
