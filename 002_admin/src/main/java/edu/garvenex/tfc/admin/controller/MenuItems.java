package edu.garvenex.tfc.admin.controller;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.tiles.AttributeContext;
import org.apache.tiles.context.TilesRequestContext;
import org.apache.tiles.preparer.PreparerException;
import org.apache.tiles.preparer.ViewPreparer;
import org.springframework.context.ApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Esta clase implementa el metodo que genera un array con los datos de cada una
 * de las cabeceras del menu. La idea de esta clase es que devuelva un 
 * ArrayList con los datos de los item que se vana ver como lenguetas (con una
 * URL y la cabecera que los define). 
 * 
 */

public class MenuItems implements ViewPreparer{

	private static ApplicationContext sharedContext;

	private static synchronized ApplicationContext getSharedContext() {
		if (sharedContext == null) {
			sharedContext = new GenericXmlApplicationContext(
					"classpath:META-INF/spring/applicationContext.xml");
		}
		return sharedContext;
	}

	/**
	 * Inicializa un ArrayList con los registros de los items con los que 
	 * cuenta el menu.
	 * @return void 
	 */
	public void execute(TilesRequestContext tilesContext, AttributeContext attributeContext)
			throws PreparerException {
		ApplicationContext applicationContext = getSharedContext();
		Locale  locale = LocaleContextHolder.getLocale();
		
		// Cargar el nombre de cada lengueta
		String item1  = applicationContext.getMessage("admin.menu.item1", null, locale);     
		String item2  = applicationContext.getMessage("admin.menu.item2", null, locale);     
		String item3  = applicationContext.getMessage("admin.menu.item3", null, locale);
		String item4  = applicationContext.getMessage("admin.menu.item4", null, locale);     
		String item5  = applicationContext.getMessage("admin.menu.item5", null, locale);
        
		// Crear el ArrayList para cada lengueta.
		ArrayList<MenuItem> menu = new ArrayList<MenuItem>();
        menu.add(new MenuItem(item1, "/usuarioMain.html"));
        menu.add(new MenuItem(item2, "/articuloMain.html"));
        menu.add(new MenuItem(item3, "/categoriaMain.html")); 
        menu.add(new MenuItem(item4, "/atributoMain.html")); 
        menu.add(new MenuItem(item5, "/pedidoMain.html")); 
        
        // Guarda el array en la variable de contexto reques del objeto tilesContext.
        tilesContext.getRequestScope().put("menu", menu);
	}
	
	/**
	 * Esta clase permite guardar los items que va ver el menu como lengüetas.
	 * El objeto de esta se guarda dentrode la clase principal.
	 */
    public static class MenuItem {
        private String url;
        private String caption;

        public MenuItem(String caption, String url) {
            this.caption = caption;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public String getCaption() {
            return caption;
        }
    }
}
