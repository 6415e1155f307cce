package edu.garvenex.tfc.gui.common;

import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Fills DT_RowId and DT_RowClass on value objects so the DataTables table can give each row an id
 * and a class.
 */
public class JSONDataTableInitializer {

   /**
    * Método que se encarga de interpretar un objeto y que asigna los datos necesarios al JSONDataTableValueObject,
    * para que la tabla del datatable pueda generar el id de fila
    *
    * @param o
    * Object Objeto.
    * @param columnIdName
    * String Nombre de la columna.
    * @throws Exception
    */
   public static final void parseAndInitialize(final Object o, final String columnIdName) throws Exception {
      // Accepts an array, a JSONDataTableResult or a single value object. Anything else, null
      // included, is ignored, and array items that are not value objects are skipped.
      if (o instanceof Object[]) {
         final Object[] arrayObject = (Object[]) o;

         for (int i = 0; i < arrayObject.length; i++) {
            if (arrayObject[i] instanceof JSONDataTableValueObject) {
               final JSONDataTableValueObject jsonObject = (JSONDataTableValueObject) arrayObject[i];

               setRowId(jsonObject, columnIdName);
            }
         }
      }
      else if (o instanceof JSONDataTableResult) {
         final JSONDataTableResult datatableResult = (JSONDataTableResult) o;

         // A null or empty element list leaves the result unchanged.
         if ((datatableResult.getElements() != null) && (datatableResult.getElements().size() > 0)) {
            final Iterator<JSONDataTableValueObject> iterElements = datatableResult.getElements().iterator();

            while (iterElements.hasNext()) {
               final JSONDataTableValueObject jsonDataTableValueObject = iterElements.next();
               setRowId(jsonDataTableValueObject, columnIdName);
            }
         }
      }
      else if (o instanceof JSONDataTableValueObject) {
         final JSONDataTableValueObject jsonObject = (JSONDataTableValueObject) o;
         setRowId(jsonObject, columnIdName);
      }
   }

   /**
    * @param jsonObject
    * JSONDataTableValueObject
    * @param columnIdName
    * String
    * @throws Exception
    */
   private static void setRowId(final JSONDataTableValueObject jsonObject, final String columnIdName) throws Exception {
      // columnIdName must match a public getter on every object. Otherwise the lookup gives null
      // and invoke throws a NullPointerException.
      final Method getter = getColumnIdGetter(jsonObject, columnIdName);

      final Object returnValue = getter.invoke(jsonObject);

      // A null id becomes an empty string rather than the text "null".
      if (returnValue == null) {
         jsonObject.setDT_RowId("");
      }
      else {
         jsonObject.setDT_RowId(returnValue.toString());
      }

      // Every row gets the same class, whatever its data.
      jsonObject.setDT_RowClass("gradeA");
   }

   /**
    * Busca el getter público de la columna indicada, sin distinguir mayúsculas.
    *
    * @param object
    * Object.
    * @param columnIdName
    * String.
    * @return Method, o null si no existe.
    */
   private static Method getColumnIdGetter(final Object object, final String columnIdName) {
      final Method[] metodos = object.getClass().getMethods();
      Method metodo = null;

      for (int i = 0; i < metodos.length; i++) {
         // Matching ignores case, so "id", "ID" and "Id" all find getId. If several methods match,
         // the first in getMethods order wins, and that order is not specified.
         if (metodos[i].getName().equalsIgnoreCase("get" + columnIdName)) {
            metodo = metodos[i];
            break;
         }
      }

      return metodo;
   }
}
