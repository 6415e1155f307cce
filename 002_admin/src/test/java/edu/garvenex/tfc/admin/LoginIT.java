package edu.garvenex.tfc.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the running app: the administrator logs in and gets the admin page with the
 * MenuItems tabs; a wrong clave is refused.
 */
public class LoginIT {

	@Test
	public void adminLandsOnAdminPageWithMenu() throws Exception {
		HttpSession s = new HttpSession();
		String page = s.login("admin", "admin");
		assertEquals(200, s.status);
		assertTrue(s.url, s.url.endsWith("/usuarioMain.html"));
		String[] tabs = { "usuarioMain", "Usuarios", "articuloMain", "Art\u00edculos", "categoriaMain",
				"Categor\u00edas", "atributoMain", "Atributos", "pedidoMain", "Pedidos" };
		for (String tab : tabs) {
			assertTrue(tab, page.contains(tab));
		}
		assertTrue(page.contains(">admin<"));
	}

	@Test
	public void wrongClaveIsRefused() throws Exception {
		HttpSession s = new HttpSession();
		String page = s.login("admin", "mala");
		assertTrue(s.url, s.url.contains("/login.jsp") && s.url.endsWith("?error=1"));
		assertTrue(page.contains("Usuario o clave incorrectos"));
		s.get("/usuarioMain.html");
		assertTrue(s.url, s.url.contains("/login.jsp"));
	}
}
