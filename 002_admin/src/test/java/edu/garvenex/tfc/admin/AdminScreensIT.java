/*
 * Exercises the admin web app end to end as the "admin" account. Each test adds records whose
 * names carry a per-instance stamp, gets their generated ids with the SQL shown, keyed on that
 * stamp, and then edits, shows and deletes them through the page URLs. Edits and deletes are POSTs
 * to "/{id}/...html" paths. The checks read the list, details and edit pages, and for rejected
 * input they also read the re-shown form and the stored row. The articulos test deletes the
 * categoria and atributo it created at its end.
 */
package edu.garvenex.tfc.admin;

import static edu.garvenex.tfc.admin.PedidoIT.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Through the running app, as the administrator: usuarios, artículos, categorías and
 * atributos are added, listed, edited, shown and deleted; the validators refuse bad input.
 */
public class AdminScreensIT {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own stamp and a fresh
	 * session.
	 */
	private final String stamp = "IT" + System.nanoTime();
	private HttpSession s = new HttpSession();

	@Before
	public void login() throws Exception {
		// Runs before every test, so each test's session starts logged in.
		s.login("admin", "admin");
	}

	@Test
	public void usuarios() throws Exception {
		// Perfil 2 is posted here, and the user list shows it as "Cliente".
		s.post("/addUsuario.html", "perfil", "2", "usuario", stamp, "clave", "clave1", "nombre", "Ana");
		assertTrue(row(s.get("/usuarioMain.html"), stamp).contains("Cliente"));
		String id = Db.value("select ID_USUARIO from usuario where USUARIO = ?", stamp);
		// The edit form comes back filled with the stored clave.
		assertTrue(s.get("/" + id + "/editUsuario.html").contains("value=\"clave1\""));

		// an administrator's postal code may start with 0
		s.post("/" + id + "/editUsuario.html", "perfil", "1", "usuario", stamp, "clave", "clave2", "nombre", "Berta",
				"direccion", "Calle 1", "codpostal", "08001", "telefono", "612345678", "email", "b@b.es",
				"nif", "12345678Z", "ccc", "1234567890123456");
		assertTrue(row(s.get("/usuarioMain.html"), stamp).contains("Berta"));
		String details = s.get("/" + id + "/detailsUsuario.html");
		// The check looks for "8001" because Usuario keeps the postal code as a number, so "08001"
		// loses its leading zero.
		assertTrue(details.contains("Berta") && details.contains("8001"));

		// a link or a prefetch (GET) deletes nothing; the Borrar button posts
		s.get("/" + id + "/deleteUsuario.html");
		assertTrue(s.get("/usuarioMain.html").contains(stamp));
		s.post("/" + id + "/deleteUsuario.html");
		assertFalse(s.get("/usuarioMain.html").contains(stamp));
	}

	@Test
	public void articulos() throws Exception {
		s.post("/addCategoria.html", "categoria", stamp + "c");
		s.post("/addAtributo.html", "atributo", stamp + "a", "valor", "rojo");
		String cat = Db.value("select ID_CATEGORIA from categoria where CATEGORIA = ?", stamp + "c");
		String atr = Db.value("select ID_ATRIBUTO from atributo where ATRIBUTO = ?", stamp + "a");
		// Links one categoria and one atributo by id; the list row then shows the category name,
		// "atributo: valor" and the price 2.5.
		s.post("/addArticulo.html", "articulo", stamp, "precio", "2.5", "stock", "7", "fotografia", "a.jpg",
				"categorias", cat, "atributos", atr);
		String fila = row(s.get("/articuloMain.html"), stamp);
		assertTrue(fila, fila.contains(stamp + "c") && fila.contains(stamp + "a: rojo") && fila.contains("2.5"));
		String id = Db.value("select ID_ARTICULO from articulo where ARTICULO = ?", stamp);

		// The underscore fields are Spring's checkbox markers: "_categorias" sent with no
		// "categorias" value clears the categories, while "atributos" keeps the one atributo.
		s.post("/" + id + "/editArticulo.html", "articulo", stamp + "e", "precio", "3", "stock", "8",
				"fotografia", "b.jpg", "_categorias", "on", "_atributos", "on", "atributos", atr);
		fila = row(s.get("/articuloMain.html"), stamp + "e");
		assertTrue(fila, fila.contains("b.jpg") && !fila.contains(stamp + "c") && fila.contains(stamp + "a"));
		// The price posted as "3" comes back as "3.0" on the details page.
		assertTrue(s.get("/" + id + "/detailsArticulo.html").contains("3.0"));
		// A blank name and a negative stock are both refused; the next check shows the row still
		// holds the earlier name and stock 8, as in "ITxe 8".
		String page = s.post("/" + id + "/editArticulo.html", "articulo", " ", "precio", "3", "stock", "-8", "fotografia", "b.jpg");
		assertTrue(page.contains("El campo no puede estar vac") && page.contains("Formato incorrecto"));
		assertEquals(stamp + "e 8", Db.value("select concat(ARTICULO, ' ', STOCK) from articulo where ID_ARTICULO = ?", id));

		s.post("/" + id + "/deleteArticulo.html");
		assertFalse(s.get("/articuloMain.html").contains(stamp));
		// Deleting the articulo leaves in place the atributo it used.
		assertTrue("the linked atributo stays", s.get("/atributoMain.html").contains(stamp + "a"));
		s.post("/" + atr + "/deleteAtributo.html");
		s.post("/" + cat + "/deleteCategoria.html");
	}

	@Test
	public void categorias() throws Exception {
		// The add POST answers with the category list, where the row for the new name has a delete
		// link.
		assertTrue(row(s.post("/addCategoria.html", "categoria", stamp), stamp).contains("deleteCategoria"));
		String id = Db.value("select ID_CATEGORIA from categoria where CATEGORIA = ?", stamp);

		s.post("/" + id + "/editCategoria.html", "categoria", stamp + "e");
		assertTrue(s.get("/categoriaMain.html").contains(stamp + "e"));
		assertTrue(s.get("/" + id + "/detailsCategoria.html").contains(stamp + "e"));

		// The delete POST answers with the list, which no longer names the category.
		assertFalse(s.post("/" + id + "/deleteCategoria.html").contains(stamp));
	}

	@Test
	public void atributos() throws Exception {
		assertTrue(row(s.post("/addAtributo.html", "atributo", stamp, "valor", "rojo"), stamp).contains("rojo"));
		String id = Db.value("select ID_ATRIBUTO from atributo where ATRIBUTO = ?", stamp);

		assertTrue(row(s.post("/" + id + "/editAtributo.html", "atributo", stamp, "valor", "azul"), stamp).contains("azul"));
		assertTrue(s.get("/" + id + "/detailsAtributo.html").contains("azul"));

		// the add-attribute-to-article form posts the artículo with the chosen atributo added
		s.post("/addArticulo.html", "articulo", stamp + "art", "precio", "1", "stock", "1", "fotografia", "a.jpg");
		String art = Db.value("select ID_ARTICULO from articulo where ARTICULO = ?", stamp + "art");
		String form = s.get("/" + art + "/addArticuloAtributo.html");
		// The form offers each atributo as an option with its id as the value and "name: valor" as
		// the text.
		assertTrue(form.contains("<option value=\"" + id + "\">" + stamp + ": azul"));
		s.post("/" + art + "/editArticulo.html", "articulo", stamp + "art", "precio", "1.0", "stock", "1",
				"fotografia", "a.jpg", "_categorias", "on", "atributos", id);
		assertTrue(row(s.get("/articuloMain.html"), stamp + "art").contains(stamp + ": azul"));
		s.post("/" + art + "/deleteArticulo.html");

		// A second atributo that no articulo uses is deleted at once and is gone from the answer
		// page.
		s.post("/addAtributo.html", "atributo", stamp + "d", "valor", "x");
		id = Db.value("select ID_ATRIBUTO from atributo where ATRIBUTO = ?", stamp + "d");
		assertFalse(s.post("/" + id + "/deleteAtributo.html").contains(stamp + "d"));
	}

	@Test
	public void validatorsRefuseBadInput() throws Exception {
		// Each bad input brings back its form with the validator's message and stores nothing.
		String page = s.post("/addCategoria.html", "categoria", " ");
		assertTrue(page.contains("<form id=\"newCategoria\"") && page.contains("El campo no puede estar vac"));
		// A 2-character usuario is below the minimum of 4 characters.
		page = s.post("/addUsuario.html", "perfil", "2", "usuario", "ab", "clave", "clave1");
		assertTrue(page.contains("<form id=\"newUsuario\"") && page.contains("Debe tener al menos 4 caracteres"));
		// A non-numeric price is a format error, and the check after it shows the articulo was not
		// stored.
		page = s.post("/addArticulo.html", "articulo", stamp, "precio", "abc", "stock", "1", "fotografia", "");
		assertTrue(page.contains("<form id=\"newArticulo\"") && page.contains("Formato incorrecto"));
		assertFalse(s.get("/articuloMain.html").contains(stamp));
	}
}
