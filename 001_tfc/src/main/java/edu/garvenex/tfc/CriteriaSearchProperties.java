/*
 * Maps each of eight entity classes to the properties reachable from it, so callers can turn a
 * property name on an owner class into the class it points at. A static initializer fills three
 * shared maps keyed by entity class, one initializeN method per entity. Lookups scan the list
 * stored for the owner and return the type of the first entry whose name matches. The combined
 * lookup tries association ends first and embedded values second.
 */
package edu.garvenex.tfc;

import edu.garvenex.tfc.dbmodel.AsseguradoraImpl;
import edu.garvenex.tfc.dbmodel.ClientImpl;
import edu.garvenex.tfc.dbmodel.FacturaImpl;
import edu.garvenex.tfc.dbmodel.PartImpl;
import edu.garvenex.tfc.dbmodel.TipusSiniestreImpl;
import edu.garvenex.tfc.dbmodel.security.OperationImpl;
import edu.garvenex.tfc.dbmodel.security.RoleImpl;
import edu.garvenex.tfc.dbmodel.security.UserImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

public class CriteriaSearchProperties {
   
   /**
    * Read by getEmbeddedValueType as a collection of PropertyType, but every entry put here is
    * null.
    */
   private static final Map embeddedValuesByType = new HashMap();

   /**
    * Read by getEmbeddedValues; every key put here maps to null, so that method yields null for
    * all types.
    */
   private static final Map embeddedValueNamesByType = new HashMap();

   /**
    * Entity class to a fixed-size list of PropertyType naming its navigable associations, e.g.
    * PartImpl to four entries.
    */
   private static final Map navigableAssociationEndsByType = new HashMap();

   static {

      // Each initializer writes only its own entity's keys, so these calls do not depend on one
      // another's order.
      initialize1();

      initialize2();

      initialize3();

      initialize4();

      initialize5();

      initialize6();

      initialize7();

      initialize8();

   }

   private final static void initialize1() {

      embeddedValueNamesByType.put(UserImpl.class, null);

      embeddedValuesByType.put(UserImpl.class, null);

      navigableAssociationEndsByType.put(UserImpl.class, Arrays
            .asList(new PropertyType[] { new PropertyType("rol",
                  RoleImpl.class) }));
   }

   private final static void initialize2() {

      embeddedValueNamesByType.put(RoleImpl.class, null);

      embeddedValuesByType.put(RoleImpl.class, null);

      navigableAssociationEndsByType.put(RoleImpl.class, Arrays
            .asList(new PropertyType[] {
                  new PropertyType("users", UserImpl.class),
                  new PropertyType("operations", OperationImpl.class) }));
   }

   private final static void initialize3() {

      embeddedValueNamesByType.put(OperationImpl.class, null);

      embeddedValuesByType.put(OperationImpl.class, null);

      navigableAssociationEndsByType.put(OperationImpl.class, Arrays
            .asList(new PropertyType[] { new PropertyType("roles",
                  RoleImpl.class) }));
   }

   private final static void initialize4() {

      embeddedValueNamesByType.put(PartImpl.class, null);

      embeddedValuesByType.put(PartImpl.class, null);

      // PartImpl is the hub: these four ends point at TipusSiniestreImpl, FacturaImpl, ClientImpl
      // and AsseguradoraImpl, and each of those registers an end back to PartImpl.
      navigableAssociationEndsByType.put(PartImpl.class, Arrays
            .asList(new PropertyType[] {
                  new PropertyType("tipusSinistre", TipusSiniestreImpl.class),
                  new PropertyType("facturaDelPart", FacturaImpl.class),
                  new PropertyType("client", ClientImpl.class),
                  new PropertyType("asseguradora", AsseguradoraImpl.class) }));
   }

   private final static void initialize5() {

      embeddedValueNamesByType.put(FacturaImpl.class, null);

      embeddedValuesByType.put(FacturaImpl.class, null);

      navigableAssociationEndsByType.put(FacturaImpl.class, Arrays
            .asList(new PropertyType[] { new PropertyType("partDeLaFactura",
                  PartImpl.class) }));
   }

   private final static void initialize6() {

      embeddedValueNamesByType.put(TipusSiniestreImpl.class, null);

      embeddedValuesByType.put(TipusSiniestreImpl.class, null);

      navigableAssociationEndsByType.put(TipusSiniestreImpl.class, Arrays
            .asList(new PropertyType[] { new PropertyType("parts",
                  PartImpl.class) }));
   }

   private final static void initialize7() {

      embeddedValueNamesByType.put(AsseguradoraImpl.class, null);

      embeddedValuesByType.put(AsseguradoraImpl.class, null);

      navigableAssociationEndsByType.put(AsseguradoraImpl.class, Arrays
            .asList(new PropertyType[] { new PropertyType("parts",
                  PartImpl.class) }));
   }

   private final static void initialize8() {

      embeddedValueNamesByType.put(ClientImpl.class, null);

      embeddedValuesByType.put(ClientImpl.class, null);

      navigableAssociationEndsByType.put(ClientImpl.class, Arrays
            .asList(new PropertyType[] { new PropertyType("partsDelClient",
                  PartImpl.class) }));
   }

   /**
    * Returns null for every type, registered or not, because this map holds only null values.
    */
   public static Collection getEmbeddedValues(Class type) {
      return (Collection) embeddedValueNamesByType.get(type);
   }

   public static Class getNavigableAssociationEndType(Class ownerType,
         String name) {
      return getPropertyType(navigableAssociationEndsByType, ownerType, name);
   }

   public static Class getEmbeddedValueType(Class ownerType, String name) {
      return getPropertyType(embeddedValuesByType, ownerType, name);
   }

   /**
    * Fetches the owner's list, then scans it for a PropertyType with exactly this name
    * (case-sensitive); an unregistered owner or an unknown name gives null.
    */
   public static Class getPropertyType(Map properties, Class ownerType,
         final String name) {

      Collection ends = (Collection) properties.get(ownerType);

      PropertyType type = (PropertyType) CollectionUtils.find(ends,
            new Predicate() {
               public boolean evaluate(Object object) {
                  // A null name never matches, since every entry name is a non-null literal.
                  return ((PropertyType) object).name.equals(name);
               }
            });

      return (type != null) ? type.type : null;
   }

   /**
    * Example: (PartImpl.class, "client") is found among the association ends and gives
    * ClientImpl.class; (PartImpl.class, "x") misses there and falls back to the embedded-value
    * map, whose null list yields null.
    */
   public static Class getPropertyType(Class ownerType, String name) {

      Class type = getNavigableAssociationEndType(ownerType, name);
      if (type == null) {
         type = getEmbeddedValueType(ownerType, name);
      }
      return type;
   }

   /**
    * Pair of a property name and the class that property points at, stored as list entries in the
    * maps above.
    */
   protected final static class PropertyType {

      protected String name;

      protected Class type;

      protected PropertyType(String name, Class type) {
         this.name = name;
         this.type = type;
      }
   }
}
