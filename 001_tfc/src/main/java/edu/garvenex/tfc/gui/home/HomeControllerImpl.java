package edu.garvenex.tfc.gui.home;

import edu.garvenex.tfc.dto.security.UserVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Implementa el controller per al cas d'ús CrearMenu.
 * 
 */
public class HomeControllerImpl extends HomeController {

	/**
	 * @see HomeController#crearMenu
	 */
	@Override
	public final void crearMenu(final ActionMapping mapping, final CrearMenuForm crearMenuForm, final HttpServletRequest request, final HttpServletResponse response)
			throws Exception {

		// Obtenemos el nombre de usuario guardado durante el login
		final String username = (String) request.getSession().getAttribute("ACEGI_SECURITY_LAST_USERNAME");
		
		// cargamos el detalle del usuario, con su rol
		final UserVO user = getSecurityService().getUsuariDetall(username);		

		// cargamos las operaciones del rol del usuario y las guardamos en sesión
		request.getSession().setAttribute("menu", getSecurityService().carregaOperacionsDelRol(String.valueOf(user.getRolVO().getId())));
	}
}
