package edu.garvenex.tfc.web.criteria;

/**
 * Clase abstracta que implementa {@link SearchCriteria} y que sirve de base
 * para las b&uacute;squedas con Hibernate.
 * <p>
 * 
 */

public abstract class SearchCriteriaByHibernate implements SearchCriteria{


}
