package edu.garvenex.tfc;

/**
 * Looks up beans by name in the Spring application context that {@link ServiceLocator} holds, so
 * no second context is built.
 */
public class BeanLocator {

   private static final BeanLocator instance = new BeanLocator();

   private BeanLocator() {
      // No op.
   }

   public static final BeanLocator instance() {
      return instance;
   }

   /**
    * An unknown name makes Spring throw NoSuchBeanDefinitionException.
    */
   public Object getBean(String name) {
      return ServiceLocator.instance().getContext().getBean(name);
   }
}
