/*
 * Spring MVC handlers for categories: list, add, edit, delete and details pages backed by
 * CategoriaService. Each handler fills the Model with the category list or one category and
 * returns a view name. A successful edit redirects to the list, while add and delete render it
 * directly. CategoriaValidator checks every object this controller binds.
 */
package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Categoria;
import edu.garvenex.tfc.admin.service.CategoriaService;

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

@Controller("categoria")
public class CategoriaController {

	/**
	 * Set by the constructor. The validator is field-injected and installed by initBinder.
	 */
	private CategoriaService categoriaService;
	@Autowired
	private CategoriaValidator categoriaValidator;

	@Autowired
	public CategoriaController(CategoriaService categoriaService) {

		this.categoriaService = categoriaService;

	}

	@RequestMapping(value = "/categoriaMain", method = RequestMethod.GET)
	public String displaySortedCategoria(Model model) {
		model.addAttribute("categoriaList", categoriaService.findAll());
		return "categoriaMain";
	}

	/**
	 * The empty Categoria binds the add form under "newCategoria".
	 */
	@RequestMapping(value = "/addCategoriaForm", method = RequestMethod.GET)
	public String addCategoriaForm(Model model) {
		model.addAttribute("newCategoria", new Categoria());
		return "addCategoria";
	}

	/**
	 * On success the list view is rendered directly with a fresh list. On error the form comes
	 * back with its BindingResult.
	 */
	@RequestMapping(value="/addCategoria",method=RequestMethod.POST)
	public String registerNewCategoria(@Valid @ModelAttribute("newCategoria") Categoria newCategoria , BindingResult result, Model model) {
		
		if (!result.hasErrors()){
			categoriaService.addCategoria(newCategoria);
			model.addAttribute("categoriaList", categoriaService.findAll());
			return "categoriaMain";
		} else {
			
			// Also stores the object under its class-derived name ("categoria").
			model.addAttribute(newCategoria);
			return "addCategoria";
		}
		
	}

	/**
	 * A non-numeric id throws NumberFormatException before the delete. The list is then rendered
	 * without a redirect.
	 */
	@RequestMapping(value = "/{categoriaID}/deleteCategoria", method = RequestMethod.POST)
	public String deleteCategoria(@PathVariable("categoriaID") String categoriaID, Model model) {
		
		categoriaService.delete(Integer.parseInt(categoriaID));
		
		model.addAttribute("categoriaList", categoriaService.findAll());

		return "categoriaMain";
	}

	/**
	 * An unknown id shows the category list instead of the form.
	 */
	@RequestMapping(value = "/{categoriaID}/editCategoria", method = RequestMethod.GET)
	public String editCategoriaForm(@PathVariable("categoriaID") String categoriaID, Model model) {
		
		Categoria tempCategoria = categoriaService.findById(Integer.parseInt(categoriaID));

		if (tempCategoria == null) {
			model.addAttribute("categoriaList", categoriaService.findAll());
			return "categoriaMain";
		}

		model.addAttribute("editCategoria", tempCategoria);
		return "editCategoria";
	}

	/**
	 * The path id picks the row to update. Success redirects to the list page, and errors return
	 * the form with the bound object.
	 */
	@RequestMapping(value = "/{categoriaID}/editCategoria", method = RequestMethod.POST)
	public String editCategoria(@PathVariable("categoriaID") String categoriaID,
			@Valid @ModelAttribute("editCategoria") Categoria editCategoria, BindingResult result, Model model) {

		if (!result.hasErrors()) {
			categoriaService.update(Integer.parseInt(categoriaID), editCategoria);
			model.addAttribute("categoriaList", categoriaService.findAll());
			return "redirect:/categoriaMain.html";
		} else {
			return "editCategoria";
		}
	}
	
	/**
	 * With no null check, an unknown id leaves "detailsCategoria" null for the view.
	 */
	@RequestMapping(value = "/{categoriaID}/detailsCategoria", method = RequestMethod.GET)
	public String detailsCategoria(@PathVariable("categoriaID") String categoriaID, Model model) {
		
		Categoria tempCategoria = categoriaService.findById(Integer.parseInt(categoriaID));
		
		model.addAttribute("detailsCategoria", tempCategoria);
		
		return "detailsCategoria";
	}
	
	/**
	 * No names are given, so this runs for every binder the controller creates. Categoria is the
	 * only form object bound here.
	 */
	@InitBinder
	public void initBinder(WebDataBinder binder) {
		binder.setValidator(categoriaValidator);
	}
	
}
