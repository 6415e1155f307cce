/*
 * Implements the search step: it passes the form's criteria to
 * AsseguradoraService.cercaAsseguradores and writes the returned result back through setResultat.
 * A service exception propagates to the calling action.
 */
package edu.garvenex.tfc.gui.asseguradores;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class CercaAsseguradoraControllerImpl
    extends CercaAsseguradoraController
{

    public final void cercaAsseguradora(ActionMapping mapping, CercaAsseguradoraForm frm,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        frm.setResultat(getAsseguradoraService().cercaAsseguradores(frm.getCriteriaAsseguradora()));
    }

}
