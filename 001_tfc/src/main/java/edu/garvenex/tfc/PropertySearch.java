package edu.garvenex.tfc;

import java.util.LinkedHashSet;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;

/**
 * A {@link CriteriaSearch} with the parameters and the page of a {@link Search}. The page is read
 * when the PropertySearch is built.
 */
public class PropertySearch extends CriteriaSearch {

   public PropertySearch(Session session, Class resultType, Search search) {
      super(session, resultType);
      for (int i = 0; i < search.getParameters().length; i++) {
         addParameter(search.getParameters()[i]);
      }
      if (search.getPageNumber() > 0 && search.getPageSize() > 0) {
         getConfiguration().setFirstResult(
               new Integer((search.getPageNumber() - 1) * search.getPageSize()));
         getConfiguration().setMaximumResultSize(new Integer(search.getPageSize()));
      }
   }

   /**
    * The results in query order, in a modifiable Set.
    */
   public Set executeAsSet() throws HibernateException {
      return new LinkedHashSet(executeAsList());
   }

   /**
    * Counts every match of the parameters, whatever the page; runs a count query on each call.
    */
   public int getTotalCount() throws HibernateException {
      Number count = (Number) createCriteria().setProjection(Projections.rowCount()).uniqueResult();
      return count.intValue();
   }
}
