/*
 * Builds an object from a fully qualified class name by reflection and returns null instead of
 * throwing when the name cannot become an instance. instance asks hasEmptyConstructor first, so
 * only classes with a public no-argument constructor are instantiated.
 */
package edu.garvenex.tfc.web;

import java.lang.reflect.Constructor;

public class BeanCreator {

	public final static Object instance(String objectClass) {

		try {
			if (objectClass.indexOf("[]") > 0) {
				return null;
			}

			Class classInstance = Class.forName(objectClass);
			if (classInstance.isInterface() || classInstance.isPrimitive()) {
				return null;
			}

			// Any name containing String after its first character gives null. For example,
			// java.lang.String matches at index 10.
			if (objectClass.indexOf("String") > 0) {
				return null;
			}

			Object object = null;
			if (BeanCreator.hasEmptyConstructor(classInstance)) {
				object = classInstance.newInstance();
			}
			return object;
		} catch (Exception e) {
			return null;
		}
	}

	private static boolean hasEmptyConstructor(Class classInstance) {
		Constructor[] constructors = classInstance.getConstructors();
		for (int i = 0; i < constructors.length; i++) {
			Constructor constructor = constructors[i];
			Class[] parameterTypes = constructor.getParameterTypes();
			if (parameterTypes.length == 0) {
				return true;
			}
		}
		return false;
	}
}
