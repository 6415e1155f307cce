/*
 * Implements the user-creation controller on top of the security service reached through
 * getSecurityService. altaUsuari passes the form's usuari and roleId to the service and then
 * stores a success result back in the form. carregaRols turns the roles the service returns into a
 * SelectBox on its form. Both methods are called on the factory's single shared instance and keep
 * no fields of their own, so everything they need arrives in their arguments.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.dto.security.RoleVO;
import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.Option;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
import edu.garvenex.tfc.gui.common.SelectBox;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class AltaUsuariControllerImpl extends AltaUsuariController {
	@Override
    public final void altaUsuari(ActionMapping mapping, 
		AltaUsuariForm form, 
		HttpServletRequest request, 
		HttpServletResponse response) throws Exception {
        
        // return the service and delegate.
        getSecurityService().altaUsuari(form.getUsuari(), form.getRoleId());
        
        // GUI logic
        MissatgeAjax missatge = new MissatgeAjax("cu.alta.success", null, Level.Success);
    	// The result is built only after the service call returns; if the service throws, the
    	// form's resultat keeps whatever value it had before.
    	ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
    	resultat.addMessage(missatge);
    	form.setResultat(resultat);
    }

	@Override
	public void carregaRols(ActionMapping mapping, CarregaRolsForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		SelectBox selectResultado = new SelectBox();
        RoleVO[] roles = getSecurityService().carregaRols();
        
        // Options are built in the same order as the roles, so an empty role array gives an empty
        // option list. A role with id 7 and roleId ADMIN becomes an option that shows ADMIN and
        // submits 7; getId() must not be null, or toString() throws.
        Option[] options = new Option[roles.length];
        for (int i = 0; i < roles.length; i++) {
        	Option o = new Option();
        	RoleVO r = roles[i];
        	o.setOptionDisplay(r.getRoleId());
        	o.setOptionValue(r.getId().toString());
        	
        	options[i] = o;        	
		}        
       selectResultado.setOptions(options);
        
		form.setSelectResultat(selectResultado);
	}
}
