package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Perfil;
import edu.garvenex.tfc.admin.model.Usuario;
import edu.garvenex.tfc.admin.service.PerfilService;
import edu.garvenex.tfc.admin.service.UsuarioService;

import java.beans.PropertyEditorSupport;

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

/**
 * This is a controller class. It contains all the methods to add, edit,
 * delete, find and display all the usuario in the application. The
 * class is marked with the @Controller annotation so that the
 * Spring container will search for @RequestMapping annotations inside the
 * class methods.
 * The controller class can be marked with the @RequestMapping annotation
 * to provide a common uri that will be appended to the uri defined by the
 * method in the url.
 *
 */

@Controller("usuario")
public class UsuarioController {
 
	//It is a service layer class
	private UsuarioService usuarioService;
	
	//It is a service layer class
	@Autowired 
	private PerfilService perfilService;

	@Autowired
	private UsuarioValidator usuarioValidator;

	//UsuarioService injected by constructor
	@Autowired
	public UsuarioController(UsuarioService usuarioService) {
	    this.usuarioService = usuarioService;
	}
	

	/**
	 * This method is invoked when the URI matches "/usuarioMain".
	 * It gets the list of usuario from the service and adds it to the model.
	 * The name of the view to be displayed is returned by the method.
	 * 
	 * @param       model an instance of model
	 * @return       	the name of a view corresponding to displaying of list of
	 *         	    usuario along with (edit,delete,details) buttons for each one of them
	 */
	@RequestMapping(value = "/usuarioMain", method = RequestMethod.GET)
    public String displaySortedUsuario(Model model) {
        model.addAttribute("usuarioList", usuarioService.findAll());
        return "usuarioMain";
    }
	
	/**
	 * This method is invoked when the URI matches "/addUsuarioForm".
	 * It adds a new empty usuario and the list of perfiles to the model.
	 * The name of the view to be displayed is returned by the method.
	 * 
	 * @param  model an instance of Model object
	 * @return       	     the view name to be dispalyed
	 */
	@RequestMapping(value = "/addUsuarioForm", method = RequestMethod.GET)
	public String addUsuarioForm(Model model) {
		    model.addAttribute("newUsuario", new Usuario());	
			// define la lista de perfiless		
		    model.addAttribute("perfilesList", perfilService.findAll());	
	        return "addUsuario";	        
    }
	
	
	/**
	 * This method is invoked when the URI matches "/addUsuario".
	 * It validates the data contained in newUsuario inside the model and
	 * adds a usuario if it is valid. If it is invalid it returns
	 * the form view to display again.
	 * 
	 * @param  newUsuario an object of class usuario is create from form inside jsp.
	 *         It can be validated because of inclusion of @Valid annotation.
	 *         The errors found in validation are contained inside the result
	 *         object of BindingResult class.
	 * @param  result
	 * @param  model
	 * @return       	     the view name to be dispalyed
	 */
    @RequestMapping(value = "/addUsuario", method = RequestMethod.POST)
    public String registerNewUsuario(@Valid @ModelAttribute("newUsuario") Usuario newUsuario,  BindingResult result, Model model) {  
        if (!result.hasErrors()) {
            usuarioService.addUsuario(newUsuario);
            model.addAttribute("usuarioList", usuarioService.findAll());
                return "redirect:/";
        } else {
        	model.addAttribute(newUsuario); 	
        	// define la lista de perfiles		
    	    model.addAttribute("perfilesList", perfilService.findAll());	
            return  "addUsuario";
        }
    }
    	
    /**
	 * This method is invoked when the URI matches "/(usuarioID)/deleteUsuario".
	 * It deletes a Usuario instance by reading the usuarioID value from the URI. The
	 * model is added with the list of usuarios leaving out the deleted Usuario.
	 *
	 * @param  usuarioID the identifier of the Usuario, extracted from the URI.
	 * @param  model an object of class model
	 * @return the view name to be dispalyed
	 */

    @RequestMapping(value = "/{usuarioID}/deleteUsuario", method = RequestMethod.POST)
    public String deleteUsuario(@PathVariable("usuarioID") String usuarioID, Model model) {
        usuarioService.delete(Integer.parseInt(usuarioID));
        model.addAttribute("usuarioList", usuarioService.findAll());
        return "redirect:/";
    }
    
    @RequestMapping(value = "/{usuarioID}/editUsuario", method = RequestMethod.GET)
    	public String editUsuarioForm(@PathVariable("usuarioID") String usuarioID, Model model) {
    	    Usuario tempUsuario = usuarioService.findById((Integer.parseInt(usuarioID)));
    	    if (tempUsuario == null) {
    	            model.addAttribute("usuarioList", usuarioService.findAll());
    	            return "usuarioMain";
    	    }
    	    // define la lista de perfiles		
    	   model.addAttribute("perfilesList", perfilService.findAll());	
    	   model.addAttribute("editUsuario", tempUsuario);
    	    return "editUsuario";
	}
    
    
    /**
	 * This method is invoked when the URI matches "/(usuarioID)/editUsuario".
	 * It validates an instance of Usuario contained inside the 
	 * editUsuario and updates it if valid. If it is invalid it returns
	 * the form view to display again.
	 *  
	 * @param  usuarioID the identifier of the Usuario, extracted from the URI.
	 * @param  editUsuario an object of class Usuario is create from form inside jsp. 
	 *         It can be validated after using of @Valid annotation. 
	 *         The errors found in validation are contained inside the result 
	 *         object of BindingResult class.
	 * @param  result 
	 * @param  model        an object of class Model 
	 * @return               the view name to be dispalyed
	 */
	@RequestMapping(value = "/{usuarioID}/editUsuario", method = RequestMethod.POST)
    public String editUsuario(@PathVariable("usuarioID") String usuarioID,
    		                  @Valid @ModelAttribute("editUsuario") Usuario editUsuario,
    		                  BindingResult result, Model model) {
            if (!result.hasErrors()) {
           				usuarioService.update((Integer.parseInt(usuarioID)), editUsuario);
           				model.addAttribute("usuarioList", usuarioService.findAll());
                		return "redirect:/";
            } else {   
            		// define la lista de perfiles
            		model.addAttribute("perfilesList", perfilService.findAll());
            		return "editUsuario";
            }
    }
    
    /**
	 * This method is invoked when the URI matches "/(usuarioID)/detailsUsuario".
	 * It finds a Usuario instance by reading the usuarioID value from the URI 
	 * and adds the data to the Model object. 
	 * 
	 * @param  usuarioID the identifier of the Usuario, extracted 
	 *         from the URI.
	 * @param  model        an object of class Model    
	 * @return               the view name to be dispalyed
	 */
	@RequestMapping(value = "/{usuarioID}/detailsUsuario", method = RequestMethod.GET)
    public String detailsUsuario(@PathVariable("usuarioID") String usuarioID, Model model) {
            Usuario tempUsuario = usuarioService.findById((Integer.parseInt(usuarioID)));
            model.addAttribute("detailsUsuario", tempUsuario);
            return "detailsUsuario";
    }
    
    /**
	 * Register a custom property editor with the data binder which will 
	 * allow properties of type Perfil to be converted
	 * from text when working with forms.
	 *
	 * @param  binder a data binder that allows data binding of properties
	 *         parameters and file uploads onto target objects 
	 */
	@InitBinder
	public void initBinder(WebDataBinder binder) {
			// setea el bindere al validador personalizado
			binder.setValidator(usuarioValidator);		
			// genera el Perfil binder
			binder.registerCustomEditor(Perfil.class,new PropertyEditorSupport() {
				@Override
				public void setAsText(String text) {
					if (text != null && !"".equals(text)) {
						int in = Integer.parseInt(text);
						Perfil p = perfilService.findById(in);
						setValue(p);
					}
				}
			});
	}
}
