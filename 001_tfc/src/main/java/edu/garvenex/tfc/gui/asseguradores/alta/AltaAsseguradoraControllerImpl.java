/*
 * Concrete insurer-registration controller: it passes the form's insurer data to the service, then
 * puts a single success message into the form's result for the page to show.
 */
package edu.garvenex.tfc.gui.asseguradores.alta;

import edu.garvenex.tfc.gui.common.Level;
import edu.garvenex.tfc.gui.common.MissatgeAjax;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class AltaAsseguradoraControllerImpl extends AltaAsseguradoraController
{

    public final void altaAsseguradora(ActionMapping mapping, AltaAsseguradoraForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	//alta asseguradora
    	getAsseguradoraService().altaAsseguradora( form.getAsseguradora() );

    	// Reached only if the service call did not throw; on failure the exception propagates and
    	// the form's result is left as it was.
    	MissatgeAjax missatge = new MissatgeAjax("cu.alta.success", null, Level.Success);

    	ResultatAccioAjaxVO resultat = new ResultatAccioAjaxVO();
    	resultat.addMessage( missatge );

    	form.setResultat( resultat );
    }
}
