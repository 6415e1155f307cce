/*
 * Concrete controller: it passes both operations to the security service and writes the results
 * into the form, where the page renders them.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris;

import edu.garvenex.tfc.gui.common.SelectBox;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class GestioUsuarisControllerImpl
    extends GestioUsuarisController
{
    
    public final void cercaUsuaris(
        ActionMapping mapping,
        CercaUsuarisForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // The criteria are passed on unchanged; whatever the service returns, null included,
        // replaces the form's previous search result.
        form.setUsuaris(this.getSecurityService().cercaUsuaris(
            form.getCriteriaUser()));
    }

    /* (non-Javadoc)
     * @see edu.garvenex.tfc.gui.security.gestioUsuaris.GestioUsuarisController#carregaRols(
     *      org.apache.struts.action.ActionMapping, 
     *      edu.garvenex.tfc.gui.security.gestioUsuaris.CarregaRolsForm, 
     *      javax.servlet.http.HttpServletRequest, 
     *      javax.servlet.http.HttpServletResponse)
     */
    public void carregaRols(ActionMapping mapping, CarregaRolsForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        SelectBox selectResultado = new SelectBox();
        edu.garvenex.tfc.dto.security.RoleVO[] roles = this.getSecurityService().carregaRols();
        // One option per role, in the order the service returns them; an empty role array gives a
        // select box with no options.
        edu.garvenex.tfc.gui.common.Option[] options = new edu.garvenex.tfc.gui.common.Option[roles.length];
        for (int i=0 ; i < roles.length ; i++) 
        {
            edu.garvenex.tfc.gui.common.Option o = new edu.garvenex.tfc.gui.common.Option();
            edu.garvenex.tfc.dto.security.RoleVO r = roles[i];
            // The shown text is the role's roleId and the submitted value is its id as text; for
            // example, id 3 with roleId ADMIN gives the value "3" labelled ADMIN. A null id throws
            // on the next line.
            o.setOptionDisplay(r.getRoleId());
            o.setOptionValue(r.getId().toString());
            options[i] = o;
        } 
        selectResultado.setOptions(options);
        form.setSelectResultat(selectResultado);
    }
}
