/*
 * Implements the three user-edit operations by calling the security service and moving data
 * between it and the forms. Each method reads its inputs from the form interface it is given and
 * writes its result back onto that same form, which the calling action then stores in the session.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

import edu.garvenex.tfc.dto.security.RoleVO;
import edu.garvenex.tfc.dto.security.UserVO;
import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.Option;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
import edu.garvenex.tfc.gui.common.SelectBox;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class ModificaUsuariControllerImpl extends ModificaUsuariController {

	public final void modificaUsuari(
			final ActionMapping mapping,
			final ModificaUsuariForm form,
			final HttpServletRequest request,
			final HttpServletResponse response)
	throws Exception
	{
		getSecurityService().modificaUsuari(form.getUsuari(), form.getRoleId());
		// The null argument gives the message no arguments; it is built only after the service
		// call returns, so a failing update throws before any result is set.
		MissatgeAjax missatge = new MissatgeAjax("cu.modificacio.success", null, Level.Success);		
		ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO ();
		resultat.addMessage(missatge);
		form.setResultat(resultat);
	}
	
	public final void obtenirUsuari(
			final ActionMapping mapping,
			final ObtenirUsuariForm form,
			final HttpServletRequest request,
			final HttpServletResponse response)
	throws Exception
	{
		UserVO usuari = getSecurityService().getUsuariDetall(form.getUserId());
		form.setUsuari(usuari);
	}
	
	public void carregaRols(
			ActionMapping mapping,  
			CarregaRolsForm form, 
			HttpServletRequest request, 
			HttpServletResponse response)
	throws Exception {
		SelectBox selectResultado = new SelectBox();
		RoleVO[] roles = getSecurityService().carregaRols();
		// Sized to the role count and filled by index i, so two roles yield two options in the
		// service's order.
		Option[] options = new Option[roles.length];
		int i = 0;
		for(RoleVO r : roles) {
			Option o = new Option();
			o.setOptionDisplay(r.getRoleId());
			o.setOptionValue(r.getId().toString());
			options[i] = o;
			i++;
		}
		selectResultado.setOptions(options);
		form.setSelectResultat(selectResultado);
	}
}
