/*
 * Spring Validator for Articulo forms. It reads the localized "format" and "not empty" messages,
 * rejects the article name, photo, stock and price when empty or whitespace, then checks the text
 * form of any non-zero stock and price. Each failure is recorded with an empty error code and the
 * resolved message as its default text.
 */
package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Articulo;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

@Component
public class ArticuloValidator implements Validator {

	@Override
	public boolean supports(Class<?> clazz){
		return Articulo.class.isAssignableFrom(clazz);
	}

	@Override
	public void validate(Object target, Errors errors) {
		// A new XML application context is built and closed on each validate call, only to resolve
		// the two messages in the current request's locale.
		GenericXmlApplicationContext appContext = new GenericXmlApplicationContext("classpath:META-INF/spring/applicationContext.xml");
		Locale defaultLocale = LocaleContextHolder.getLocale();
		String error2 = appContext.getMessage("mensaje.error.format", null, defaultLocale);
		String error3 = appContext.getMessage("mensaje.error.noempty", null, defaultLocale);
		appContext.close();
		
		
		Articulo articulo = (Articulo) target;
		
		
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "articulo", "", error3);
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "fotografia", "", error3);
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "stock", "", error3);
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "precio", "", error3);
		
		// A zero stock skips this check. Only digits pass, so a stock of -5, written as "-5", is
		// rejected with the format message.
		if (articulo.getStock()!= 0){
			Pattern pat = Pattern.compile("^\\d+$");
			Integer stock = articulo.getStock();
			Matcher mat = pat.matcher(stock.toString());
			
			if (!mat.find()){
				
				errors.rejectValue("stock", "", error2);
			}
		}
		
		// Float.toString gives the text to test. 12.5 gives "12.5" and passes. 12.345 gives
		// "12.345" and fails, with three decimals. -3.0 fails on the sign. Values of 10^7 or more,
		// such as 1.0E7, print in exponent form and fail.
		if (articulo.getPrecio()!= 0){
						
			Pattern pat = Pattern.compile("^\\d+\\.?\\d{0,2}$");
			String precio = Float.toString(articulo.getPrecio());
			Matcher mat = pat.matcher(precio);
			
			if (!mat.find()){
				errors.rejectValue("precio", "", error2);
			}
		}
	}
}
