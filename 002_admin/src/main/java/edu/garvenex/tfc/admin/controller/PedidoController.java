package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Articulo;
import edu.garvenex.tfc.admin.model.Cart;
import edu.garvenex.tfc.admin.model.DetPedido;
import edu.garvenex.tfc.admin.model.Estado;
import edu.garvenex.tfc.admin.model.Pedido;
import edu.garvenex.tfc.admin.model.Usuario;
import edu.garvenex.tfc.admin.service.ArticuloService;
import edu.garvenex.tfc.admin.service.CategoriaService;
import edu.garvenex.tfc.admin.service.DetPedidoService;
import edu.garvenex.tfc.admin.service.PedidoService;
import edu.garvenex.tfc.admin.service.UsuarioService;

import java.beans.PropertyEditorSupport;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
import org.springframework.web.bind.annotation.SessionAttributes;

/**
 * This is a controller class. It contains all the methods to add, edit,
 * delete, find and display all the Pedido in the application. The
 * class is marked with the @Controller annotation so that the
 * Spring container will search for @RequestMapping annotations inside the
 * class methods.
 * The controller class can be marked with the @RequestMapping annotation
 * to provide a common uri that will be appended to the uri defined by the
 * method in the url.
 *
 */

@Controller("pedido")
@SessionAttributes({"cart","cliente"})
public class PedidoController {
	
	//It is a service layer class
	private PedidoService pedidoService;
	
	// Se inyecta el servicio detalle de pedido
	@Autowired
	private DetPedidoService detPedidoService;
	
	// Se inyecta el servicio Categoria.
	@Autowired
	private CategoriaService categoriaService;
	
	// Se inyecta el servicio Usuario
	@Autowired
	private UsuarioService usuarioService;
	
	// Se inyecta el servicio Articulo
	@Autowired
	private ArticuloService articuloService;
	
	//PedidoService injected by constructor
	@Autowired
	public PedidoController(PedidoService pedidoService) {
		this.pedidoService = pedidoService;
	}
	
	@RequestMapping(value = "/pedidoMain", method = RequestMethod.GET)
    public String displaySortedPedido(Model model) {
        model.addAttribute("pedidoList", pedidoService.findAll());  
        // Carga de estados posibles para pedido a un Map para luego mostrarlo en las listas.
        Map<Integer, String> estadosMap = new HashMap<Integer,String>();
        for(Estado estado : Estado.values()) estadosMap.put(estado.getEstadoId(),estado.getEstadoNombre()); 
        model.addAttribute("estadoList", estadosMap);
        return "pedidoMain";
    }
	 
	/**
	 * This method is invoked when the URI matches "/addPedidoForm".
	 * It adds a new empty Pedido to the model. The name of the view to be displayed
	 * is returned by the method.
	 * 
	 * @param  model an instance of Model object
	 * @return       	     the view name to be dispalyed
	 */
	@RequestMapping(value = "/addPedidoForm", method = RequestMethod.GET)
	public String addPedidoForm(Model model) {
		    model.addAttribute("newPedido", new Pedido()); 
	        return "addPedido";
    }
	
	/**
	 * This method is invoked when the URI matches "/addPedido".
	 * It validates the data contained in newPedido inside the model and
	 * adds a Pedido if it is valid. If it is invalid it returns
	 * the form view to display again.
	 * 
	 * @param  newPedido an object of class Pedido is create from form inside the view.
	 *         It can be validated because of inclusion of @Valid annotation.
	 *         The errors found in validation are contained inside the result
	 *         object of BindingResult class.
	 * @param  result
	 * @param  model
	 * @return       	     the view name to be dispalyed
	 */
    @RequestMapping(value = "/addPedido", method = RequestMethod.POST)
    public String registerNewPedido(@Valid @ModelAttribute("newPedido") Pedido newPedido,  BindingResult result, Model model) {    
        if (!result.hasErrors()) {
            pedidoService.addPedido(newPedido);  
            model.addAttribute("pedidoList", pedidoService.findAll());
                return "pedidoMain";
        } else {
        	model.addAttribute(newPedido);  
            return  "addPedido";
        }
    }
    	 
	 /**
	 * This method is invoked when the URI matches "/(pedidoID)/deletePedido".
	 * It deletes a Pedido instance by reading the pedidoID value from the URI. The
	 * model is added with the list of pedidos leaving out the deleted Pedido.
	 *
	 * @param  pedidoID the identifier of the Pedido, extracted from the URI.
	 * @param  model
	 * @return the view name to be dispalyed
	 */
    
    @RequestMapping(value = "/{pedidoID}/deletePedido", method = RequestMethod.POST)
    public String deletePedido(@PathVariable("pedidoID") String pedidoID, Model model) {
        pedidoService.delete(Integer.parseInt(pedidoID));
        model.addAttribute("pedidoList", pedidoService.findAll());
        return "pedidoMain";
    }
    
    /**
	 * This method is invoked when the URI matches "/(pedidoID)/editPedido".
	 * It finds a Pedido instance and its detail lines by reading the pedidoID value from the 
	 * URI and adds the data to the Model object.
	 * 
	 * @param  pedidoID   the value of pedidoID is extracted
	 *         from the URI.
	 * @param  model
	 * @return               the view name to be dispalyed
	 */
	@RequestMapping(value = "/{pedidoID}/editPedido", method = RequestMethod.GET)
		public String editPedidoForm(@PathVariable("pedidoID") String pedidoID, Model model) {
		    Pedido tempPedido = pedidoService.findById((Integer.parseInt(pedidoID)));
		    List<DetPedido> tempDetPedido = detPedidoService.findByPedido((Integer.parseInt(pedidoID)));
		    if (tempPedido == null) {
		            model.addAttribute("pedidoList", pedidoService.findAll());
		            return "pedidoMain";
		    }		    
		    if (tempDetPedido == null) {
	            model.addAttribute("pedidoList", pedidoService.findAll());
	            return "pedidoMain";
		    }		    
		    model.addAttribute("editPedido", tempPedido);
		    model.addAttribute("editDetPedido", tempDetPedido);
		    // Carga de estados posibles para pedido a un Map para luego mostrarlo en las listas.
	        Map<Integer, String> estadosMap = new HashMap<Integer,String>();
	        for(Estado estado : Estado.values()) estadosMap.put(estado.getEstadoId(),estado.getEstadoNombre()); 
	        model.addAttribute("estadoList", estadosMap);
	        return "editPedido";
	}
	    
	    /**
		 * This method is invoked when the URI matches "/(pedidoID)/editPedido".
		 * It updates the Pedido with the data contained inside
		 * editPedido if there are no binding errors.
		 *  
		 * @param  pedidoID the identifier of the Pedido, extracted from the URI.
		 * @param  editPedido an object of class Pedido is create from form inside the view. 
		 *         The binding errors are contained inside the result 
		 *         object of BindingResult class.
		 * @param  result 
		 * @param  model        an object of class Model 
		 * @return               the view name to be dispalyed
		 */
		@RequestMapping(value = "/{pedidoID}/editPedido", method = RequestMethod.POST)
	    public String editPedido(@PathVariable("pedidoID") String pedidoID , @ModelAttribute("editPedido") Pedido editPedido, BindingResult result, Model model) {
	            if (!result.hasErrors()) {
	           				pedidoService.update((Integer.parseInt(pedidoID)), editPedido);
	           				model.addAttribute("pedidoList", pedidoService.findAll());
	                		return "redirect:/pedidoMain.html";
	            } else {   
	            		Map<Integer, String> estadosMap = new HashMap<Integer,String>();
	            		for(Estado estado : Estado.values()) estadosMap.put(estado.getEstadoId(),estado.getEstadoNombre()); 
	            		model.addAttribute("estadoList", estadosMap);
	            		return "editPedido";
	            }
	    }
	    
	    /**
		 * This method is invoked when the URI matches "/(pedidoID)/detailsPedido".
		 * It finds a Pedido instance by reading the pedidoID value from the URI 
		 * and adds the data to the Model object. 
		 * 
		 * @param  pedidoID the identifier of the Pedido, extracted 
		 *         from the URI.
		 * @param  model        an object of class Model    
		 * @return               the view name to be dispalyed
		 */
		@RequestMapping(value = "/{pedidoID}/detailsPedido", method = RequestMethod.GET)
	    public String detailsPedido(@PathVariable("pedidoID") String pedidoID, Model model) {
	            Pedido tempPedido= pedidoService.findById((Integer.parseInt(pedidoID)));
	            model.addAttribute("detailsPedido", tempPedido);
	            return "detailsPedido";
		}
		
		/**
		 * This method is invoked when the URI matches "/detalleCompra".
		 * It adds the list of categorias for the menu to the Model object. 
		 * 
		 * @param  Model        an object of class Model    
		 * @return               the view name to be dispalyed
		 */
		@RequestMapping(value = "/detalleCompra", method = RequestMethod.GET)
		public String detalleCompra(Model model) {
			model.addAttribute("categoriaList", categoriaService.findAll());
			return "detalleCompra";
		}
		
		/**
		 * This method is invoked when the URI matches "/finalizaCompra".
		 * It creates a new Pedido for the client from the items of the cart attribute 
		 * and adds the data to the database table pedido 
		 * and pedido_det. Afterwards the cart is emptied.
		 * 
		 * @param  Model        an object of class Model    
		 * @return               the view name to be dispalyed
		 */
		@RequestMapping(value = "/finalizaCompra", method = RequestMethod.GET)
		public String finalizaCompra(Model model, @ModelAttribute("cart") List<Cart> cartList, @ModelAttribute("cliente") Usuario client){				
	        // Creamos un nuevo registro en pedido y lo recuperamos.
	        Pedido tempPedido = new Pedido();
	        Integer estado = 1;
	        tempPedido.setEstado(estado);
	        // Guardamos la fecha actual.
	        tempPedido.setFechaPedido(new Date());   
	        // Guardamos el usuario por el que pasa.
	        tempPedido.setUsuario(client);
	        Integer newPedidoId = pedidoService.addPedido(tempPedido);
	        Pedido newPedido = pedidoService.findById(newPedidoId);
	        // Almacenamos en base de datos los registro de detalle.
	        for (Cart cartItem : cartList){
	        	
	        	DetPedido tempDetPedido = new DetPedido();
	        	Articulo articulo = articuloService.findById(cartItem.getArticuloId());
	        	tempDetPedido.setPedido(newPedido);
	        	tempDetPedido.setArticulo(articulo);
	        	tempDetPedido.setCantidad(cartItem.getCantidad());
	        	detPedidoService.addDetPedido(tempDetPedido);
	        	
	        }
	        // Finalmente vaciamos el carro de la compra.
	        cartList.clear();		
			// Para cargar las categorías en el menú.
			model.addAttribute("categoriaList", categoriaService.findAll());
			// Devolvemos el carro.
			model.addAttribute("cart",cartList);			
			return "finalizaCompra";
		}
		
		/**
		 * Este método muestra los pedidos de un cliente, 
		 * asociados en una tabla.
		 * La varibale misPedidosList es una lista de Pedidos.
		 *
		 * @return the name of a view corresponding to displaying of list of
		 *         Pedido as a table.
		 */
		@RequestMapping(value = "/misPedidos", method = RequestMethod.GET)
		public String displayMisPediodos(Model model, @ModelAttribute("cliente") Usuario client) {
			// Aqui cargamos los pedidos del usuario.			
			Usuario usu = usuarioService.findById(client.getIdUsuario());
			List<Pedido> tempPed = pedidoService.findAll();
			// Eliminamos los pedidos que no pertenecen a ese usuario.
			Iterator <Pedido> it = tempPed .iterator();
			while(it.hasNext()){
				Pedido itPedido = it.next();
				Usuario itUsuario = itPedido.getUsuario();
				if (itUsuario.getIdUsuario() != usu.getIdUsuario()) {
					it.remove();
				}
			}
			// Cargamos el resultado en la variable que se muestra en la vista.
			model.addAttribute("misPedidosList", tempPed);
	        // Carga de estados posibles para pedido en un Map para luego mostrarlo en el select.
	        Map<Integer, String> estadosMap = new HashMap<Integer,String>();
	        for(Estado estado : Estado.values()) estadosMap.put(estado.getEstadoId(),estado.getEstadoNombre()); 
	        // Para cargar las categorías en el menú.
			model.addAttribute("categoriaList", categoriaService.findAll());
	        model.addAttribute("estadoList", estadosMap); 
			return "misPedidos";
		}

		/**
		 * This method is invoked when the URI matches "/(pedidoID)/detailMisPedidos".
		 * It finds the Pedido and its detail lines in the database by reading the pedidoID value from the URI
		 * and adds them, together with the name of the estado, to the Model object.
		 * 
		 * @param  pedidoID the identifier of the Pedido, extracted 
		 *         from the URI.
		 * @param  model        an object of class Model    
		 * @return               the view name to be dispalyed  
		 */
		@RequestMapping(value = "/{pedidoID}/detailMisPedidos", method = RequestMethod.GET)
		public String detailMisPedidos(@PathVariable("pedidoID") String pedidoID, Model model, @ModelAttribute("cliente") Usuario client) {
			Pedido tempPedido = pedidoService.findById((Integer.parseInt(pedidoID)));
			List<DetPedido> tempDetPedido = detPedidoService.findByPedido((Integer.parseInt(pedidoID)));
		    if (tempPedido == null) {
		            return "misPedidos";
		    }else if (tempDetPedido == null) {
		            return "misPedidos";
		    }else if (tempPedido.getUsuario().getIdUsuario() != client.getIdUsuario()) {
		            return "misPedidos";
			}else{
				model.addAttribute("editPedido", tempPedido);
				model.addAttribute("editDetPedido", tempDetPedido);
				
			    String strEstado = "";
			    for(Estado estado : Estado.values()){
			    	if (estado.getEstadoId() == tempPedido.getEstado())
			    		strEstado = estado.getEstadoNombre();
			    }
				// Para cargar las categorías en el menú.
				model.addAttribute("categoriaList", categoriaService.findAll());
			    model.addAttribute("estadoPedido", strEstado);
			}
			return "detailMisPedidos";
		}
		    
		/**
		 * Register custom property editors with the data binder which will 
		 * allow properties of type Usuario and Date to be converted
		 * from text when working with forms.
		 *
		 * @param  binder a data binder that allows data binding of properties
		 *         parameters and file uploads onto target objects 
		 */
		@InitBinder
		public void initBinder(WebDataBinder binder) {
			binder.registerCustomEditor(Usuario.class,new PropertyEditorSupport() {
			@Override
			public void setAsText(String text) {
				if (text != null && !"".equals(text)) {
					int in = Integer.parseInt(text);
					Usuario u = usuarioService.findById(in);
					setValue(u);
				}
			}
			});
			binder.registerCustomEditor(Date.class,new PropertyEditorSupport() {
			@Override
			public void setAsText(String text) {  
				if (text != null && !"".equals(text)) { 
					Date date;
					SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");
				
					try {
						date = sdf.parse(text);
					} catch (ParseException e) {
						throw new IllegalArgumentException(e.getMessage(), e);
					}
					setValue(date);
					}
				}
			});
		}
	    
	
}
