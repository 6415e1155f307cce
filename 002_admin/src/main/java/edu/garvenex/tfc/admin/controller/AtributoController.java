/*
 * Spring MVC handlers for attributes: list, add, edit, delete and details pages backed by
 * AtributoService. They also prepare a form that links an attribute to an article. Handlers fill
 * the Model and mostly render the list view directly after a change. initBinder sets
 * AtributoValidator only on the add and edit form objects.
 */
package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Articulo;
import edu.garvenex.tfc.admin.model.ArticuloAtributo;
import edu.garvenex.tfc.admin.model.Atributo;
import edu.garvenex.tfc.admin.service.ArticuloService;
import edu.garvenex.tfc.admin.service.AtributoService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller("atributo")
public class AtributoController {
	
	/**
	 * Set by the constructor. articuloService is used only by addArticulotAtributo.
	 */
	private AtributoService atributoService;
	@Autowired
	private ArticuloService articuloService;
	@Autowired
	private AtributoValidator atributoValidator;
	

	@Autowired
	public AtributoController(AtributoService atributoService) {

		this.atributoService = atributoService;

	}
	
	@RequestMapping(value = "/atributoMain", method = RequestMethod.GET)
	public String displaySortedAtributo(Model model) {
		model.addAttribute("atributoList", atributoService.findAll());
		return "atributoMain";
	}
	
	/**
	 * The empty Atributo binds the add form under "newAtributo".
	 */
	@RequestMapping(value = "/addAtributoForm", method = RequestMethod.GET)
	public String addAtributoForm(Model model) {
		model.addAttribute("newAtributo", new Atributo());
		return "addAtributo";
	}
	
	/**
	 * After a successful save the list view is rendered directly with a fresh list. On error the
	 * form comes back with its BindingResult.
	 */
	@RequestMapping(value="/addAtributo",method=RequestMethod.POST)
	public String registerNewAtributo(@Valid @ModelAttribute("newAtributo") Atributo newAtributo , BindingResult result, Model model) {
		
		if (!result.hasErrors()){
			atributoService.addAtributo(newAtributo);
			model.addAttribute("atributoList", atributoService.findAll());
			return "atributoMain";
		} else {
			
			// Also stores the object under its class-derived name ("atributo"), next to
			// "newAtributo".
			model.addAttribute(newAtributo);
			return "addAtributo";
		}
		
	}
	
	/**
	 * Renders the list straight after deleting, with no redirect. A non-numeric id throws
	 * NumberFormatException before the delete.
	 */
	@RequestMapping(value = "/{atributoID}/deleteAtributo", method = RequestMethod.POST)
	public String deleteAtributo(@PathVariable("atributoID") String atributoID, Model model) {
		
		atributoService.delete(Integer.parseInt(atributoID));

		model.addAttribute("atributoList", atributoService.findAll());

		return "atributoMain";
	}
	
	/**
	 * An unknown id falls back to the attribute list instead of the edit form.
	 */
	@RequestMapping(value = "/{atributoID}/editAtributo", method = RequestMethod.GET)
	public String editAtributoForm(@PathVariable("atributoID") String atributoID, Model model) {
		
		Atributo tempAtributo = atributoService.findById(Integer.parseInt(atributoID));

		if (tempAtributo == null) {
			model.addAttribute("atributoList", atributoService.findAll());
			return "atributoMain";
		}

		model.addAttribute("editAtributo", tempAtributo);
		return "editAtributo";
	}

	/**
	 * The path id picks the row to update. On error, the bound "editAtributo" and its errors stay
	 * in the model for the form.
	 */
	@RequestMapping(value = "/{atributoID}/editAtributo", method = RequestMethod.POST)
	public String editAtributo(@PathVariable("atributoID") String atributoID,
			@Valid @ModelAttribute("editAtributo") Atributo editAtributo, BindingResult result, Model model) {

		if (!result.hasErrors()) {
			atributoService.update(Integer.parseInt(atributoID), editAtributo);
			model.addAttribute("atributoList", atributoService.findAll());
			return "atributoMain";
		} else {
			return "editAtributo";
		}
	}
	
	/**
	 * With no null check, an unknown id gives the view a null "detailsAtributo".
	 */
	@RequestMapping(value = "/{atributoID}/detailsAtributo", method = RequestMethod.GET)
	public String detailsAtributo(@PathVariable("atributoID") String atributoID, Model model) {
		
		Atributo tempAtributo = atributoService.findById(Integer.parseInt(atributoID));
		
		model.addAttribute("detailsAtributo", tempAtributo);
		
		return "detailsAtributo";
	}

	/**
	 * Prepares the article-attribute link form: an empty ArticuloAtributo to bind, the article
	 * under "articuloAtrID", and every attribute to choose from. If the article id is unknown, the
	 * attribute list is shown.
	 */
	@RequestMapping(value = "/{articuloID}/addArticuloAtributo", method = RequestMethod.GET)
	public String addArticulotAtributo(@PathVariable("articuloID") String articuloID, Model model) {
		
		Articulo tempArticulo = articuloService.findById(Integer.parseInt(articuloID));
		
		if (tempArticulo == null) {
			model.addAttribute("atributoList", atributoService.findAll());
			return "atributoMain";
		}

		model.addAttribute("newArticuloAtributo", new ArticuloAtributo());

		model.addAttribute("articuloAtrID", tempArticulo);
		model.addAttribute("atributoList", atributoService.findAll());
		
		return "addArticuloAtributo";
	}
	
	
	/**
	 * The validator is attached only to the two named form binders.
	 */
	@InitBinder({"newAtributo", "editAtributo"})
	public void initBinder(WebDataBinder binder) {
		binder.setValidator(atributoValidator);
	}
	
}
