package edu.garvenex.tfc.admin.controller;

import edu.garvenex.tfc.admin.model.Perfil;
import edu.garvenex.tfc.admin.service.PerfilService;

import java.beans.PropertyEditorSupport;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * This class is a custom property editor. It converts String to a Perfil
 * and a Perfil to a String.
 */


public class PerfilPropertyEditor extends PropertyEditorSupport {

	@Autowired
	private PerfilService perfilService;
	
	/**
	 * Custom setAsText implemented to convert String to a Perfil instance.
	 * The text must be a number; the resulting Perfil is always the one with id 1.
	 *
	 * @param  text attribute containing the identifier of a Perfil
	 */
	@Override
	public void setAsText(String text) {
		if (text != null && !"".equals(text)) {
			
			Perfil p = new Perfil();
			Integer.parseInt(text);
			
			p.setIdPerfil(1);
			p.setPerfil("Adminsitrador");
			setValue(p);
		}
	}
	
	/**
	 * Custom getAsText implemented to convert an instance of Perfil 
	 * to String 
	 * 
	 * @return String representation of Perfil object
	 */
	@Override
	public String getAsText() {
		Perfil perfil = (Perfil) getValue();
		return perfil.getPerfil();
	}
}
