/*
 * Spring Validator for Atributo forms. The atributo and valor fields must contain non-whitespace
 * text. Each empty field is rejected with the localized "mensaje.error.noempty" message as default
 * text and an empty error code.
 */
package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Atributo;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

@Component
public class AtributoValidator implements Validator {

	@Override
	public boolean supports(Class<?> clazz){
		return Atributo.class.isAssignableFrom(clazz);
	}

	@Override
	public void validate(Object target, Errors errors) {
		// For each call, a context is loaded from the XML file only to resolve the message in the
		// locale LocaleContextHolder gives for the current request, then closed at once.
		GenericXmlApplicationContext appContext = new GenericXmlApplicationContext("classpath:META-INF/spring/applicationContext.xml");
		Locale defaultLocale = LocaleContextHolder.getLocale();
		String error = appContext.getMessage("mensaje.error.noempty", null, defaultLocale);
		appContext.close();
		
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "atributo", "", error);
		ValidationUtils.rejectIfEmptyOrWhitespace(errors, "valor", "", error);
		
		
	}
}
