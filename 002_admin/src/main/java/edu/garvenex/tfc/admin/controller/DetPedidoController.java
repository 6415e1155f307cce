/*
 * Spring MVC handlers for order detail lines: list, add, edit, delete and details pages backed by
 * DetPedidoService. Each handler fills the Model and returns a view name, and after a change it
 * renders the list view directly without a redirect. The controller registers no binder or
 * validator of its own, so @Valid depends on the application's default validation setup.
 */
package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.DetPedido;
import edu.garvenex.tfc.admin.service.DetPedidoService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller("DetPedido")

public class DetPedidoController {

	/**
	 * The only collaborator, set by the constructor.
	 */
	private DetPedidoService detPedidoService;


	@Autowired
	public DetPedidoController(DetPedidoService detPedidoService) {

		this.detPedidoService = detPedidoService;

	}

	@RequestMapping(value = "/detPedidoMain", method = RequestMethod.GET)
	public String displaySortedDetPedido(Model model) {
		model.addAttribute("detPedidoList", detPedidoService.findAll());
		return "detPedidoMain";
	}

	/**
	 * The empty DetPedido binds the add form under "newDetPedido".
	 */
	@RequestMapping(value = "/addDetPedidoForm", method = RequestMethod.GET)
	public String addDetPedidoForm(Model model) {
		model.addAttribute("newDetPedido", new DetPedido());
		return "addDetPedido";
	}

	/**
	 * On success the list is reloaded and rendered. On error the form comes back with its
	 * BindingResult.
	 */
	@RequestMapping(value="/addDetPedido",method=RequestMethod.POST)
	public String registerNewDetPedido(@Valid @ModelAttribute("newDetPedido") DetPedido newDetPedido , BindingResult result, Model model) {
		
		if (!result.hasErrors()){
			detPedidoService.addDetPedido(newDetPedido);
			model.addAttribute("detPedidoList", detPedidoService.findAll());
			return "detPedidoMain";
		} else {
			
			// Also stores the object under its class-derived name ("detPedido").
			model.addAttribute(newDetPedido);
			return "addDetPedido";
		}
		
	}

	/**
	 * A non-numeric id throws NumberFormatException before the delete.
	 */
	@RequestMapping(value = "/{detPedidoID}/deleteDetPedido", method = RequestMethod.POST)
	public String deleteDetPedido(@PathVariable("detPedidoID") String detPedidoID, Model model) {
		
		detPedidoService.delete(Integer.parseInt(detPedidoID));

		model.addAttribute("detPedidoList", detPedidoService.findAll());

		return "detPedidoMain";
	}

	/**
	 * An unknown id falls back to the list view.
	 */
	@RequestMapping(value = "/{detPedidoID}/editDetPedido", method = RequestMethod.GET)
	public String editDetPedidoForm(@PathVariable("detPedidoID") String detPedidoID, Model model) {
		
		DetPedido tempDetPedido = detPedidoService.findById(Integer.parseInt(detPedidoID));

		if (tempDetPedido == null) {
			model.addAttribute("detPedidoList", detPedidoService.findAll());
			return "detPedidoMain";
		}

		model.addAttribute("editDetPedido", tempDetPedido);
		return "editDetPedido";
	}

	/**
	 * The path id picks the row to update. Errors return the edit form with the bound object.
	 */
	@RequestMapping(value = "/{detPedidoID}/editDetPedido", method = RequestMethod.POST)
	public String editDetPedido(@PathVariable("detPedidoID") String detPedidoID,
			@Valid @ModelAttribute("editDetPedido") DetPedido editDetPedido, BindingResult result, Model model) {

		if (!result.hasErrors()) {
			detPedidoService.update(Integer.parseInt(detPedidoID), editDetPedido);
			model.addAttribute("detPedidoList", detPedidoService.findAll());
			return "detPedidoMain";
		} else {
			return "editDetPedido";
		}
	}
	
	/**
	 * With no null check, an unknown id gives the view a null "detailsDetPedido".
	 */
	@RequestMapping(value = "/{detPedidoID}/detailsDetPedido", method = RequestMethod.GET)
	public String detailsDetPedido(@PathVariable("detPedidoID") String detPedidoID, Model model) {
		
		DetPedido tempDetPedido = detPedidoService.findById(Integer.parseInt(detPedidoID));
		
		model.addAttribute("detailsDetPedido", tempDetPedido);
		
		return "detailsDetPedido";
	}

}
