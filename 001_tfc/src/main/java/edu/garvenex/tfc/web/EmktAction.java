package edu.garvenex.tfc.web;

import edu.garvenex.tfc.web.criteria.SearchCriteria;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;

/**
 * Clase base de los action del EMKT.
 * <p>
 * Una de sus funcionalidades es tratar de forma generica si le
 * ha llegado un par&aacute;metro con nombre firstResult
 * 
 */
@SuppressWarnings("unchecked")
public class EmktAction extends Action {

	/**
	 * Recibe un Form que ha de ser un FormBean y tratar&aacute; de forma
	 * gen&eacute;rica todos los atributos de tipo
	 * <code>SearchCriteria</code>.
	 * <p>
	 * Trata de forma generica si le ha llegado un parámetro con nombre
	 * firstResult (o iDisplayStart)
	 * <p>
	 * 
	 * @param request
	 *            solicitud enviada por el cliente
	 * @param form
	 *            que contendra los datos ya introducidos en la pantalla
	 */
	protected void parseCriteria(HttpServletRequest request, ActionForm form) {
		// Only the first value of each parameter is kept, as getParameter returns it; repeated
		// names keep one value.
		Map parameters = new HashMap();

		/*
		 * Parseamos los parametros.
		 */
		Enumeration parameterNames = request.getParameterNames();
		while (parameterNames.hasMoreElements()) {
			String name = String.valueOf(parameterNames.nextElement());
			parameters.put(name, request.getParameter(name));
		}

		/*
		 * Si llega el atributo firstResult, tratamos de hacer un set sobre
		 * todos los objetos que sean hijos de SearchCriteria.
		 */
		String firstResult = (String) parameters.get("firstResult");
		// "firstResult" takes precedence; "iDisplayStart" is only read when it is absent.
		if (firstResult == null) {
			firstResult = (String) parameters.get("iDisplayStart");
		}

		if (firstResult != null) {
			/*
			 * Establecemos el primer resultado para cada elemento que sea un
			 * SearchCriteria del form
			 */
			Class classForm = form.getClass();
			// getDeclaredFields lists only fields declared on the form's own class, not inherited
			// ones.
			Field[] fields = classForm.getDeclaredFields();
			try {

				for (Field field : fields) {
					if (SearchCriteria.class.isAssignableFrom(field.getType())) {
						String fieldName = field.getName();
						// A non-numeric value makes parseInt throw inside setFirstResult; the
						// catch below swallows it and stops updating any remaining criteria
						// fields.
						setFirstResult(form, fieldName, firstResult);
					}
				}

			} catch (Exception e) {
				// no hacemos nada
			}
		}
	}

	/**
	 * Verifica si el atributo <code>readonly</code> viene establecido en la
	 * request y si no es as&iacute; lo fija, inicializ&aacute;ndolo a false.
	 * 
	 * @param request
	 *            solicitud enviada por el cliente
	 */
	protected void checkReadonly(HttpServletRequest request) {
		// A request parameter always overrides the attribute; with neither present the attribute
		// defaults to "false"; an attribute alone is left as is.
		if (request.getParameter("readonly") == null
				&& request.getAttribute("readonly") == null) {
			request.setAttribute("readonly", "false");
		} else if (request.getParameter("readonly") != null) {
			request.setAttribute("readonly", request.getParameter("readonly"));
		}
	}

	/**
	 * Establece el primer resultado en el objeto de tipo
	 * <code>SearchCriteria</code> que alberga el formulario.
	 * 
	 * @param form
	 *            formulario que contiene el criterio de b&uacute;squeda
	 * @param fieldName
	 *            nombre del atributo del formulario de tipo SearchCriteria
	 * @param firstResult
	 *            primer resultado para la gestion de paginaciones de listados
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	private void setFirstResult(ActionForm form, String fieldName,
			String firstResult) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {

		Class classForm = form.getClass();
		Object obj = null;

		Method getterMethods[] = classForm.getMethods();
		for (Method method : getterMethods) {
			// The getter is matched case-insensitively on "get" + field name, so field "criteria"
			// finds getCriteria; the first match wins, and a null result leaves nothing to set.
			if (method.getName().equalsIgnoreCase("get" + fieldName)) {
				obj = method.invoke(form);
				break;
			}
		}

		/*
		 * Después de encontrar el objeto criteria que hay que modificar,
		 * fijamos el primer resultado para la búsqueda.
		 */
		if (obj != null) {
			SearchCriteria searchCriteria = (SearchCriteria) obj;
			searchCriteria.setFirstResult(Integer.parseInt(firstResult));
		}
	}

}
