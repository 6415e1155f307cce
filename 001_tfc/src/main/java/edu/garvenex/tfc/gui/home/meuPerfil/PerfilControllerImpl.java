package edu.garvenex.tfc.gui.home.meuPerfil;

import edu.garvenex.tfc.dto.PerfilVO;
import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * PerfilControllerImpl
 */
public class PerfilControllerImpl extends PerfilController {
    /**
     * ObtenirUsuari
     * <p>
     * <table><tr><td><big><b>Parameters:</b></big></td></tr>
     *  <tr><td><b><i>mapping</i></b></td><td>ActionMapping / ActionMapping</td></tr>
     *  <tr><td><b><i>form</i></b></td><td>ObtenirUsuariForm / ObtenirUsuariForm</td></tr>
     *  <tr><td><b><i>request</i></b></td><td>HttpServletRequest / HttpServletRequest</td></tr>
     *
     *  <tr><td><b><i>response</i></b></td><td>HttpServletResponse / HttpServletResponse</td></tr></table>
     * <p>
     *
     * @param mapping
     *            : ActionMapping / ActionMapping
     * @param form
     *            : ObtenirUsuariForm / ObtenirUsuariForm
     * @param request
     *            : HttpServletRequest / HttpServletRequest
     * @param response
     *            : HttpServletResponse / HttpServletResponse
     *
     * @throws java.lang.Exception
     */
    @Override
    public final void obtenirUsuari(ActionMapping mapping,
        ObtenirUsuariForm form, HttpServletRequest request,
        HttpServletResponse response) throws Exception {
        String userSession = (String)request.getSession().getAttribute("ACEGI_SECURITY_LAST_USERNAME");
        PerfilVO aux = getSecurityService().getUsuariPerfil(userSession);
        form.setPerfil(aux);
    }

   /**
    * ModificaUsuari
    * <p>
    * <table><tr><td><big><b>Parameters:</b></big></td></tr>
    *  <tr><td><b><i>mapping</i></b></td><td>ActionMapping / ActionMapping</td></tr>
    *  <tr><td><b><i>form</i></b></td><td>ModificaUsuariForm / ModificaUsuariForm</td></tr>
    *  <tr><td><b><i>request</i></b></td><td>HttpServletRequest / HttpServletRequest</td></tr>
    *
    *  <tr><td><b><i>response</i></b></td><td>HttpServletResponse / HttpServletResponse</td></tr></table>
    * <p>
    *
    * @param mapping
    *            : ActionMapping / ActionMapping
    * @param form
    *            : ModificaUsuariForm / ModificaUsuariForm
    * @param request
    *            : HttpServletRequest / HttpServletRequest
    * @param response
    *            : HttpServletResponse / HttpServletResponse
    *
    * @throws java.lang.Exception
    */
    @Override
    public final void modificaUsuari(ActionMapping mapping,
        ModificaUsuariForm form, HttpServletRequest request,
        HttpServletResponse response) throws Exception {

        if (form.getPerfil().getPassword().equals(form.getPerfil().getRePassword())) {
            getSecurityService().modificarUsuariPerfil(form.getPerfil());

            //Com que ha anat tot bé, retornem un missatge d'èxit.
    		MissatgeAjax missatge = new MissatgeAjax("cu.perfil.success",null,Level.Success);
    		ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
    		resultat.addMessage(missatge);
    		form.setResultat(resultat);
        }else{
    		MissatgeAjax missatge = new MissatgeAjax("cu.perfil.password.incorrecte",null,Level.Error);
    		ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
    		resultat.addMessage(missatge);
    		form.setResultat(resultat);
        }
    }
}
