/*
 * Uses HttpSession to work pedido pages as the administrator and reads the database through Db to
 * check each step. pedido creates a pedido through the form, edits it, sends a date in the wrong
 * format and then deletes it. lineaDePedido inserts an artículo and a pedido directly, adds a line
 * to them through the app, then changes and deletes the line. Rows inserted directly are removed
 * at the end.
 */
package edu.garvenex.tfc.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

/**
 * Through the running app, as the administrator: a pedido and a line of a pedido
 * are added, listed, edited and deleted.
 */
public class PedidoIT {

	/** The table row of page from text to the end of the row. */
	static String row(String page, String text) {
		// The row helper needs a later "</tr>" after text; otherwise indexOf returns -1 and
		// substring throws.
		int i = page.indexOf(text);
		assertTrue(text, i >= 0);
		return page.substring(i, page.indexOf("</tr>", i));
	}

	@Test
	public void pedido() throws Exception {
		// A year of its own marks the test's pedido; hour 12 checks the 24-hour format.
		int year = 2100 + new Random().nextInt(7000);
		// For example, year 2345 gives "2345-01-02 12:30" and the edited date "2345-03-04 12:45".
		String fecha = year + "-01-02 12:30", editada = year + "-03-04 12:45";
		HttpSession s = new HttpSession();
		s.login("admin", "admin");
		s.post("/addPedido.html", "usuario", "2", "fechaPedido", fecha, "estado", "2");
		// The stored value carries seconds, so ":00" is appended to match, as in "2345-01-02
		// 12:30:00".
		String id = Db.value("select ID_PEDIDO from pedido where FECHA_PEDIDO = ?", fecha + ":00");
		// Estado 2, as posted above, is expected to show in the list as "En curso".
		assertTrue(row(s.get("/pedidoMain.html"), fecha).contains("En curso"));

		s.post("/" + id + "/editPedido.html", "usuario", "1", "fechaPedido", editada, "estado", "3");
		// Checks all three edited fields in one string; user 1 is expected to be the one named
		// admin.
		assertEquals("admin " + editada + ":00 3", Db.value("select concat(u.USUARIO, ' ', p.FECHA_PEDIDO, ' ', p.ESTADO)"
				+ " from pedido p join usuario u on u.ID_USUARIO = p.ID_USUARIO where p.ID_PEDIDO = ?", id));
		assertTrue(row(s.get("/pedidoMain.html"), editada).contains("Finalizado"));
		// Sends a day/month/year date. The app must answer with the form again, showing the error
		// and keeping estado 3 selected, and must leave the stored date unchanged.
		String page = s.post("/" + id + "/editPedido.html", "usuario", "1", "fechaPedido", "04/03/" + year, "estado", "3");
		assertTrue(page.contains("Formato incorrecto") && page.contains(">Finalizado</option>"));
		assertEquals(editada + ":00", Db.value("select FECHA_PEDIDO from pedido where ID_PEDIDO = ?", id));

		// A GET to the delete address must not delete anything. Only the POST that follows removes
		// the row.
		s.get("/" + id + "/deletePedido.html");
		assertEquals(id, Db.value("select ID_PEDIDO from pedido where ID_PEDIDO = ?", id));
		s.post("/" + id + "/deletePedido.html");
		assertNull(Db.value("select ID_PEDIDO from pedido where ID_PEDIDO = ?", id));
		assertFalse(s.get("/pedidoMain.html").contains(editada));
	}

	@Test
	public void lineaDePedido() throws Exception {
		String nombre = "IT linea " + System.nanoTime();
		// Db.update returns the generated key, so this value is the new artículo's id.
		int articulo = Db.update("insert into articulo (ARTICULO, PRECIO, STOCK, FOTOGRAFIA) values (?, 1, 1, 'a.jpg')", nombre);
		int pedido = Db.update("insert into pedido (ID_USUARIO, FECHA_PEDIDO, ESTADO) values (1, now(), 1)");
		HttpSession s = new HttpSession();
		s.login("admin", "admin");
		// The dotted field names set the ids of the line's nested pedido and artículo.
		s.post("/addDetPedido.html", "pedido.idPedido", "" + pedido, "articulo.idArticulo", "" + articulo, "cantidad", "3");
		String id = Db.value("select ID_DET_PEDIDO from pedido_det where ID_PEDIDO = ?", pedido);
		assertTrue(row(s.get("/detPedidoMain.html"), nombre).contains("<td>3</td>"));

		s.post("/" + id + "/editDetPedido.html", "cantidad", "5");
		assertEquals("5", Db.value("select CANTIDAD from pedido_det where ID_DET_PEDIDO = ?", id));
		assertTrue(s.get("/" + id + "/detailsDetPedido.html").contains("Cantidad: 5"));
		// The changed quantity must also appear in the line's row on its pedido's edit page.
		assertTrue(row(s.get("/" + pedido + "/editPedido.html"), nombre).contains("<td>5</td>"));

		s.post("/" + id + "/deleteDetPedido.html");
		assertNull(Db.value("select ID_DET_PEDIDO from pedido_det where ID_DET_PEDIDO = ?", id));
		assertFalse(s.get("/detPedidoMain.html").contains(nombre));
		Db.update("delete from pedido where ID_PEDIDO = ?", pedido);
		Db.update("delete from articulo where ID_ARTICULO = ?", articulo);
	}
}
