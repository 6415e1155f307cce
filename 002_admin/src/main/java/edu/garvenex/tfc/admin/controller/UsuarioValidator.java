package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Usuario;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

/** 
 * Esta clase proporciona un validador personalizado para la clase Usuario.
 * Las comprobaciones van desde la comprobación de que no se dejen campos en blanco
 * o de longitud inferior a la establecida. EN el caso de fallo añade mensajes 
 * de error al objeto errors.
 * Solo se comprueban formatos en el caso de que sea un perfil de administrador.
 */
@Component
public class UsuarioValidator implements Validator {

	public boolean supports(Class<?> clazz) {
		return Usuario.class.isAssignableFrom(clazz);
	}
	
	public void validate(Object target, Errors errors) {	
		
		GenericXmlApplicationContext applicationContext = new GenericXmlApplicationContext("classpath:META-INF/spring/applicationContext.xml");
		Locale  locale = LocaleContextHolder.getLocale();
		String error1  = applicationContext.getMessage("mensaje.error.perfil", null, locale);     
		String error2  = applicationContext.getMessage("mensaje.error.format", null, locale);     
		String error3  = applicationContext.getMessage("mensaje.error.noempty", null, locale);     
		String error4  = applicationContext.getMessage("mensaje.error.size", null, locale);     
		applicationContext.close();

		Usuario user = (Usuario) target;		
		// Those operations have to be performed disregarding the quality of the 
		// perfil
		
		// comprueba que el campo perfil no esté vacío  
		if (user.getPerfil() == null){
			errors.rejectValue("perfil", "", error1);
		}
		
		// comprueba que los campos usuario y clave no estén en blanco.
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "usuario", "", error3);
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "clave", "", error3);
		
		// Comprueba que  los campos usuario y clave tengan al menos 4 caracteres.
		if (user.getUsuario() != null && user.getUsuario().length() < 4){
			errors.rejectValue("usuario", "", error4);
		}		
		if (user.getClave() != null && user.getClave().length() < 4){
			errors.rejectValue("clave", "", error4);
		}
		
		// el resto de las validaciones las hago solo si es un administrador.
		if ((user.getPerfil() != null) && (user.getPerfil().getIdPerfil() == 1)) {
				
			// Valida que no se queden campos vacios cuando es un administrador.
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, "nombre", "", error3);
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, "direccion", "", error3);
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, "telefono", "", error3);				
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, "codpostal", "", error3);				
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, "email", "", error3);				
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, "nif", "", error3);				
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, "ccc", "", error3);				
				
			// Valida el formato del email.
			if (user.getEmail() != null && !user.getEmail().isEmpty()){
				Pattern pat = Pattern.compile("^[\\w-]+(\\.[\\w-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
				Matcher mat = pat.matcher(user.getEmail());
				if (mat.find() == false) {
					errors.rejectValue("email", "", error2);
				}
			}
			// Valida el formato del NIF
			if (user.getNif() != null && !user.getNif().isEmpty()){
				Pattern pat = Pattern.compile("(([X-Z]{1})([-]?)(\\d{7})([-]?)([A-Z]{1}))|((\\d{8})([-]?)([A-Z]{1}))");
				Matcher mat = pat.matcher(user.getNif());
				if (mat.matches() == false) {
					errors.rejectValue("nif", "", error2);
				}
			}
			
			// Valida la longitud del codigo postal
			if (user.getCodpostal() != null){
				Pattern pat = Pattern.compile("[0-9]{5}");
				Integer cp = user.getCodpostal(); 
				Matcher mat = pat.matcher(String.format("%05d", cp));
				if (mat.matches() == false) {
					errors.rejectValue("codpostal", "", error2);
				}
			}
			// Valida la longitud del telefono
			if (user.getTelefono() != null){
				Pattern pat = Pattern.compile("[0-9]{9}");
				Integer tf = user.getTelefono(); 
				Matcher mat = pat.matcher(tf.toString());
				if (mat.matches() == false) {
					errors.rejectValue("telefono", "", error2);
				}
			}
			
			// Valida la longitud del numero de cuenta.
			if (user.getCcc() != null && !user.getCcc().isEmpty()){
				Pattern pat = Pattern.compile("[0-9]{16}");
				Matcher mat = pat.matcher(user.getCcc().toString());
				if (mat.matches() == false) {
					errors.rejectValue("ccc", "", error2);
				}
			}			
			 
		} 

	}
}
