/*
 * Runs a whole purchase through two HttpSessions, one for the administrator and one for the
 * customer, while Db finds ids and checks stored rows. The administrator creates categorías and
 * artículos whose names carry a shared nanoTime prefix, so these rows can be told apart from other
 * data. The customer browses, adds items to the cart, checks out and views the pedido. The later
 * steps depend on the session cookie keeping the cart between requests. The rows are deleted at
 * the end, child tables before their parents.
 */
package edu.garvenex.tfc.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the running app: the administrator adds two categorías with an artículo
 * each; the seeded customer browses one category, fills the cart, checks out, and finds the
 * pedido in "mis pedidos".
 */
public class TiendaIT {

	@Test
	public void compra() throws Exception {
		String n = "IT " + System.nanoTime();
		HttpSession admin = new HttpSession();
		admin.login("admin", "admin");
		admin.post("/addCategoria.html", "categoria", n + " catA");
		admin.post("/addCategoria.html", "categoria", n + " catB");
		String catA = Db.value("select ID_CATEGORIA from categoria where CATEGORIA = ?", n + " catA");
		String catB = Db.value("select ID_CATEGORIA from categoria where CATEGORIA = ?", n + " catB");
		// The "categorias" field carries the category id, which links each artículo to one
		// category.
		admin.post("/addArticulo.html", "articulo", n + " artA", "precio", "2.5", "stock", "10", "fotografia", "a.jpg", "categorias", catA);
		admin.post("/addArticulo.html", "articulo", n + " artB", "precio", "4", "stock", "10", "fotografia", "b.jpg", "categorias", catB);
		String artA = Db.value("select ID_ARTICULO from articulo where ARTICULO = ?", n + " artA");
		String artB = Db.value("select ID_ARTICULO from articulo where ARTICULO = ?", n + " artB");

		HttpSession s = new HttpSession();
		s.login("cliente", "cliente");
		String page = s.get("/" + catA + "/articuloTiendaMain.html");
		// The category page lists only that category's artículos but still names the other
		// category.
		assertTrue(page.contains(n + " artA") && !page.contains(n + " artB") && page.contains(n + " catB"));
		assertTrue(s.get("/" + artA + "/articuloTiendaDetalle.html").contains(n + " artA"));

		// Adding artA twice must give a single cart line with quantity 2, not two lines.
		s.get("/" + artA + "/addCartArticulo.html");
		s.get("/" + artA + "/addCartArticulo.html");
		s.get("/" + artB + "/addCartArticulo.html");
		page = s.get("/detalleCompra.html");
		// Splitting on "</tr>" gives one more piece than there are rows, so 4 pieces mean 3 rows.
		assertEquals("header and two lines", 3, page.split("</tr>").length - 1);
		// The line total is quantity times price, so artA gives 2 × 2.5 = 5.0 and artB gives 1 × 4
		// = 4.0. The match includes the template's newline and indentation.
		assertTrue(PedidoIT.row(page, n + " artA").contains("<td>2</td>\n    <td>5.0</td>"));
		assertTrue(PedidoIT.row(page, n + " artB").contains("<td>1</td>\n    <td>4.0</td>"));

		s.get("/finalizaCompra.html");
		assertEquals(200, s.status);
		// artA is new in this test, so its only pedido line belongs to the checkout just made.
		String pedido = Db.value("select ID_PEDIDO from pedido_det where ID_ARTICULO = ?", artA);
		// The pedido must belong to cliente, have estado 1 and have been created within the last
		// minute.
		assertEquals("cliente 1", Db.value("select concat(u.USUARIO, ' ', p.ESTADO) from pedido p join usuario u"
				+ " on u.ID_USUARIO = p.ID_USUARIO where p.ID_PEDIDO = ? and p.FECHA_PEDIDO > now() - interval 1 minute", pedido));
		// Quantities are ordered by artículo id; artA was created first, so its 2 comes before
		// artB's 1.
		assertEquals("2,1", Db.value("select group_concat(CANTIDAD order by ID_ARTICULO) from pedido_det where ID_PEDIDO = ?", pedido));
		// After checkout the cart must be empty.
		assertFalse(s.get("/detalleCompra.html").contains(n + " art"));

		assertTrue(PedidoIT.row(s.get("/misPedidos.html"), "<td>" + pedido + "</td>").contains("Pendiente"));
		page = s.get("/" + pedido + "/detailMisPedidos.html");
		assertTrue(page.contains(n + " artA") && page.contains(n + " artB") && page.contains("Pendiente"));
		// The administrator's session asks for the customer's pedido and must not see its lines.
		assertFalse("another user's pedido", admin.get("/" + pedido + "/detailMisPedidos.html").contains(n + " artA"));

		Db.update("delete from pedido_det where ID_PEDIDO = ?", pedido);
		Db.update("delete from pedido where ID_PEDIDO = ?", pedido);
		Db.update("delete from articulo_categoria where ID_ARTICULO in (?, ?)", artA, artB);
		Db.update("delete from articulo where ID_ARTICULO in (?, ?)", artA, artB);
		Db.update("delete from categoria where ID_CATEGORIA in (?, ?)", catA, catB);
	}
}
