package edu.garvenex.tfc;

import org.hibernate.criterion.MatchMode;

/**
 * A value to compare with the property at path (for example "nom" or "client.dni"). A String
 * value with a MatchMode is compared with a case-insensitive like; any other value must be equal.
 */
public class CriteriaSearchParameter {

   private Object parameterValue;

   private String parameterPattern;

   private MatchMode matchMode;

   public CriteriaSearchParameter(Object parameterValue, String parameterPattern) {
      this(parameterValue, parameterPattern, null);
   }

   public CriteriaSearchParameter(Object parameterValue, String parameterPattern, MatchMode matchMode) {
      this.parameterValue = parameterValue;
      this.parameterPattern = parameterPattern;
      this.matchMode = matchMode;
   }

   public Object getParameterValue() {
      return parameterValue;
   }

   public String getParameterPattern() {
      return parameterPattern;
   }

   public MatchMode getMatchMode() {
      return matchMode;
   }
}
