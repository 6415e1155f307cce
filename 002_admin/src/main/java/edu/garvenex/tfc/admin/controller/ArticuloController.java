/*
 * Spring MVC handlers for articles, covering the admin pages (list, add, edit, delete, details)
 * and the shop pages (catalogue, catalogue filtered by category, article detail, add to cart).
 * Each handler reads from the article, category and attribute services, fills the Model and
 * returns a view name or a redirect. The cart is a List<Cart> kept in the HTTP session under
 * "cart" through @SessionAttributes. displayArticuloTienda creates that list and addCartArticulo
 * changes it in place, so the catalogue page has to be shown in a session before an add-to-cart
 * request. initBinder sets the custom validator on both article forms and turns submitted ids into
 * attribute and category objects.
 */
package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Articulo;
import edu.garvenex.tfc.admin.model.Atributo;
import edu.garvenex.tfc.admin.model.Cart;
import edu.garvenex.tfc.admin.model.Categoria;
import edu.garvenex.tfc.admin.service.ArticuloService;
import edu.garvenex.tfc.admin.service.AtributoService;
import edu.garvenex.tfc.admin.service.CategoriaService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomCollectionEditor;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.SessionAttributes;

@Controller ("articulo")
@SessionAttributes("cart") // Para que queden guardados los atributos
							// elegidos.
public class ArticuloController {

	// Set by the constructor. The other services and the validator are injected into their fields.
	private ArticuloService articuloService;
	// Used only for the "newArticulo" and "editArticulo" binders, as registered in initBinder.
	@Autowired
	private ArticuloValidator articuloValidator;
	@Autowired
	private CategoriaService categoriaService;
	@Autowired
	private AtributoService atributoService;

	@Autowired
	public ArticuloController(ArticuloService articuloService) {

		this.articuloService = articuloService;

	}

	// Admin list page. It holds every article from the service, unsorted here.
	@RequestMapping(value = "/articuloMain", method = RequestMethod.GET)
	public String displaySortedArticulo(Model model) {
		model.addAttribute("articuloList", articuloService.findAll());
		return "articuloMain";
	}

	// The empty Articulo binds the form under "newArticulo". Both lists fill the category and
	// attribute choices, whose submitted ids initBinder turns back into entities.
	@RequestMapping(value = "/addArticuloForm", method = RequestMethod.GET)
	public String addArticuloForm(Model model) {
		model.addAttribute("newArticulo", new Articulo());
		model.addAttribute("categoriaList", categoriaService.findAll());
		model.addAttribute("atributoList", atributoService.findAll());
		return "addArticulo";
	}

	// @Valid runs articuloValidator, which initBinder set for this binder. On success the list
	// view is rendered directly instead of through a redirect, so the list is reloaded here.
	@RequestMapping(value="/addArticulo",method=RequestMethod.POST)
	public String registerNewArticulo(@Valid @ModelAttribute("newArticulo") Articulo newArticulo , BindingResult result, Model model) {
		
		if (!result.hasErrors()){
			articuloService.addArticulo(newArticulo);
			model.addAttribute("articuloList", articuloService.findAll());
			return "articuloMain";
		} else {
			
			// With no name given, the object is also stored under the name Spring derives from its
			// class ("articulo"). The select lists must be added again because this request's
			// model does not carry them over from the GET.
			model.addAttribute(newArticulo);
			model.addAttribute("categoriaList", categoriaService.findAll());
			model.addAttribute("atributoList", atributoService.findAll());
			return "addArticulo";
		}
		
	}

	// A non-numeric id makes parseInt throw NumberFormatException before anything is deleted.
	// After the redirect the browser asks for the list page again, and that page builds its own
	// list.
	@RequestMapping(value = "/{articuloID}/deleteArticulo", method = RequestMethod.POST)
	public String deleteArticulo(@PathVariable("articuloID") String articuloID, Model model) {
		
		articuloService.delete(Integer.parseInt(articuloID));
		
		model.addAttribute("articuloList", articuloService.findAll());

		return "redirect:/articuloMain.html";
	}

	@RequestMapping(value = "/{articuloID}/editArticulo", method = RequestMethod.GET)
	public String editArticuloForm(@PathVariable("articuloID") String articuloID, Model model) {
		
		// If the id matches no article, the admin list is shown instead of the form.
		Articulo tempArticulo = articuloService.findById(Integer.parseInt(articuloID));

		if (tempArticulo == null) {
			model.addAttribute("articuloList", articuloService.findAll());
			return "articuloMain";
		}

		model.addAttribute("editArticulo", tempArticulo);
		model.addAttribute("categoriaList", categoriaService.findAll());
		model.addAttribute("atributoList", atributoService.findAll());
		return "editArticulo";
	}

	// The path id, not any id bound from the form, picks the row that the service updates.
	@RequestMapping(value = "/{articuloID}/editArticulo", method = RequestMethod.POST)
	public String editArticulo(@PathVariable("articuloID") String articuloID,
			@Valid @ModelAttribute("editArticulo") Articulo editArticulo, BindingResult result, Model model) {

		if (!result.hasErrors()) {
			articuloService.update(Integer.parseInt(articuloID), editArticulo);
			model.addAttribute("articuloList", articuloService.findAll());
			return "redirect:/articuloMain.html";
		} else {
			model.addAttribute("categoriaList", categoriaService.findAll());
			model.addAttribute("atributoList", atributoService.findAll());
			return "editArticulo";
		}
	}
	
	// There is no null check, so an unknown id gives the view a null "detailsArticulo".
	@RequestMapping(value = "/{articuloID}/detailsArticulo", method = RequestMethod.GET)
	public String detailsArticulo(@PathVariable("articuloID") String articuloID, Model model) {
		
		Articulo tempArticulo = articuloService.findById(Integer.parseInt(articuloID));
		
		model.addAttribute("detailsArticulo", tempArticulo);
		
		return "detailsArticulo";
	}

	// Shop catalogue. Because of @SessionAttributes, a cart already in the session is in the model
	// before this runs. The check therefore creates an empty list only on the first visit and
	// keeps an existing cart.
	@RequestMapping(value = "/articuloTiendaMain", method = RequestMethod.GET)
	public String displayArticuloTienda(Model model) {

		//define el objeto 'Cart' para que viva en la sesion
		if(!model.containsAttribute("cart")){
			
			model.addAttribute("cart", new ArrayList<Cart>());
			
		}
		
		model.addAttribute("articuloTiendaList", articuloService.findAll());
		model.addAttribute("categoriaList", categoriaService.findAll());
		
		return "articuloTiendaMain";
	}
	
	// Catalogue limited to one category. Unlike displayArticuloTienda, it does not create the
	// session cart.
	@RequestMapping(value = "/{categoriaID}/articuloTiendaMain", method = RequestMethod.GET)
	public String displayArticuloTiendaByCategoria(@PathVariable("categoriaID") String categoriaID, Model model) {

		model.addAttribute("articuloTiendaList", articuloService.findByCategoria(Integer.parseInt(categoriaID)));
		model.addAttribute("categoriaList", categoriaService.findAll());
		
		return "articuloTiendaMain";
	}
	
	@RequestMapping(value = "/{articuloID}/articuloTiendaDetalle", method = RequestMethod.GET)
	public String articuloTiendaDetalle(@PathVariable("articuloID") String articuloID, Model model) {

		model.addAttribute("articuloDetalle", articuloService.findById(Integer.parseInt(articuloID)));
		model.addAttribute("categoriaList", categoriaService.findAll());
		
		return "articuloTiendaDetalle";
	}

	// The cart parameter is the session list itself, so the changes below last across requests. An
	// unknown article id shows the catalogue and leaves the cart unchanged.
	@RequestMapping(value = "/{articuloID}/addCartArticulo", method = RequestMethod.GET)
	public String addCartArticulo(@PathVariable("articuloID") String articuloID, Model model,
			@ModelAttribute("cart") List<Cart> cartList) {
		
		Articulo tempArticulo = articuloService.findById(Integer.parseInt(articuloID));
		boolean exist = false;
		
		if (tempArticulo == null) {
			model.addAttribute("articuloTiendaList", articuloService.findAll());
			model.addAttribute("categoriaList", categoriaService.findAll());
			return "articuloTiendaMain";
		}
		
		// Matching is by article id. A matching line gets one more unit and the unit price is
		// added to its running total. For example, a line with cantidad 2 and precio 20.0, for an
		// article priced 10.0, becomes cantidad 3 and precio 30.0.
		for (Cart forCart : cartList) {
			
			if(forCart.getArticuloId() == tempArticulo.getIdArticulo()){
			
				forCart.setCantidad(forCart.getCantidad()+1);
				forCart.setPrecio(forCart.getPrecio()+ tempArticulo.getPrecio());
				exist = true;
			}
		}
		
		
		// With no match, a new line starts with quantity 1 and precio equal to the unit price.
		if (!exist){
			Cart tempCart = new Cart();
		
			tempCart.setArticuloId(tempArticulo.getIdArticulo());
			tempCart.setDescripcion(tempArticulo.getArticulo());
			tempCart.setCantidad(Integer.parseInt("1"));
			tempCart.setPrecio(tempArticulo.getPrecio());
		
			cartList.add(tempCart);
		}
		
		model.addAttribute("articuloTiendaList", articuloService.findAll());
		model.addAttribute("categoriaList", categoriaService.findAll());

		
		return "redirect:/articuloTiendaMain.html";
	}

	// Limited to the two article form objects, so the session "cart" binder gets neither the
	// validator nor the editors.
	@InitBinder({"newArticulo", "editArticulo"})
	public void initBinder(WebDataBinder binder) {
		binder.setValidator(articuloValidator);
		
		// Each submitted element, such as a checkbox value "3", is parsed as an integer id and
		// looked up, giving a Set of Atributo. A null element stays null, and non-numeric text
		// throws NumberFormatException.
		binder.registerCustomEditor(Set.class, "atributos",new CustomCollectionEditor(Set.class) {
		
			protected Object convertElement(Object element) {
		
				if (element != null) {
					Integer id = Integer.parseInt(element.toString());
					Atributo atr = atributoService.findById(id);
					return atr; 
			   }
			   return null;
			}
		});

		// Works the same way for the category ids, building a Set of Categoria.
		binder.registerCustomEditor(Set.class, "categorias",new CustomCollectionEditor(Set.class) {
		
			protected Object convertElement(Object element) {
		
				if (element != null) {
					Integer id = Integer.parseInt(element.toString());
					Categoria cat = categoriaService.findById(id);
					return cat; 
			   }
			   return null;
			}
		});
	}


}
