package edu.garvenex.tfc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Runs a Hibernate Criteria query on resultType with one restriction per parameter. A parameter
 * whose value is null or an empty String (a blank search field) adds no restriction.
 */
public class CriteriaSearch {

   private Session session;

   private Class resultType;

   private List parameters = new ArrayList();

   private CriteriaSearchConfiguration configuration = new CriteriaSearchConfiguration();

   public CriteriaSearch(Session session, Class resultType) {
      this.session = session;
      this.resultType = resultType;
   }

   public void addParameter(CriteriaSearchParameter parameter) {
      parameters.add(parameter);
   }

   public CriteriaSearchConfiguration getConfiguration() {
      return configuration;
   }

   public List executeAsList() throws HibernateException {
      Criteria criteria = createCriteria();
      if (configuration.getFirstResult() != null) {
         criteria.setFirstResult(configuration.getFirstResult().intValue());
      }
      if (configuration.getFetchSize() != null) {
         criteria.setFetchSize(configuration.getFetchSize().intValue());
      }
      if (configuration.getMaximumResultSize() != null) {
         criteria.setMaxResults(configuration.getMaximumResultSize().intValue());
      }
      return criteria.list();
   }

   /**
    * Builds the query with its restrictions but without the configuration. Each leading path
    * element that CriteriaSearchProperties knows as an association of the current type becomes a
    * sub-criteria (one per path prefix, so parameters share the join); the rest of the path is the
    * property name.
    */
   protected Criteria createCriteria() throws HibernateException {
      Criteria root = session.createCriteria(resultType);
      Map subCriterias = new HashMap();
      for (Iterator iter = parameters.iterator(); iter.hasNext();) {
         CriteriaSearchParameter parameter = (CriteriaSearchParameter) iter.next();
         Object value = parameter.getParameterValue();
         if (value == null || "".equals(value)) {
            continue;
         }
         Criteria criteria = root;
         Class type = resultType;
         String path = parameter.getParameterPattern();
         int start = 0;
         int dot = path.indexOf('.');
         while (dot > 0) {
            String association = path.substring(start, dot);
            type = CriteriaSearchProperties.getNavigableAssociationEndType(type, association);
            if (type == null) {
               break;
            }
            Criteria sub = (Criteria) subCriterias.get(path.substring(0, dot));
            if (sub == null) {
               sub = criteria.createCriteria(association);
               subCriterias.put(path.substring(0, dot), sub);
            }
            criteria = sub;
            start = dot + 1;
            dot = path.indexOf('.', start);
         }
         String name = path.substring(start);
         if (value instanceof String && parameter.getMatchMode() != null) {
            criteria.add(Restrictions.ilike(name, (String) value, parameter.getMatchMode()));
         }
         else {
            // For an association the value is an entity, and Hibernate compares its id.
            criteria.add(Restrictions.eq(name, value));
         }
      }
      return root;
   }
}
