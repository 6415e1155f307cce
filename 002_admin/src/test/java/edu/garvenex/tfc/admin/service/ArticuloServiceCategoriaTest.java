/*
 * Runs ArticuloService.findByCategoria against the database configured in dataContext.xml. It
 * saves two categorías with one artículo each and expects only the artículo of the category it
 * asks for. The class is @Transactional, so each test's inserts are rolled back afterwards.
 */
package edu.garvenex.tfc.admin.service;

import static org.junit.Assert.assertEquals;

import edu.garvenex.tfc.admin.model.Articulo;
import edu.garvenex.tfc.admin.model.Categoria;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * findByCategoria (named query categoria.findByCategoria) on MariaDB; the data is rolled back.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:META-INF/spring/dataContext.xml")
@Transactional
public class ArticuloServiceCategoriaTest {

	@Autowired
	private ArticuloService articuloService;
	@Autowired
	private CategoriaService categoriaService;

	@Test
	public void findByCategoriaReturnsOnlyArticulosOfThatCategoria() {
		Categoria libros = categoria("Libros");
		Categoria discos = categoria("Discos");
		Articulo libro = articulo("Libro", libros);
		articulo("Disco", discos);

		// Called after addCategoria has run, so libros now has its id.
		List<Articulo> result = articuloService.findByCategoria(libros.getIdCategoria());

		// The artículo in discos must be left out, so exactly one row comes back.
		assertEquals(1, result.size());
		assertEquals(libro.getIdArticulo(), result.get(0).getIdArticulo());
	}

	private Categoria categoria(String nombre) {
		Categoria c = new Categoria();
		c.setCategoria(nombre);
		categoriaService.addCategoria(c);
		return c;
	}

	private Articulo articulo(String nombre, Categoria categoria) {
		Articulo a = new Articulo(nombre, 10, 1, nombre + ".jpg");
		// The category is linked through the artículo's categorias collection before the save.
		a.getCategorias().add(categoria);
		articuloService.addArticulo(a);
		return a;
	}
}
