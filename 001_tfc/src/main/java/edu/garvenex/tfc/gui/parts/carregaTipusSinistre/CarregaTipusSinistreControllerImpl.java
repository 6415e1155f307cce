/*
 * Fills the form's selectResultat with one option per record from the part service's
 * carregaTipusSinistre, keeping the order the service returns. Each option shows the record's nom
 * and uses the record's id, as a string, for its value.
 */
package edu.garvenex.tfc.gui.parts.carregaTipusSinistre;

import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.gui.common.Option;
import edu.garvenex.tfc.gui.common.SelectBox;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class CarregaTipusSinistreControllerImpl extends CarregaTipusSinistreController
{
    

    /**
     * @see edu.garvenex.tfc.gui.parts.carregaTipusSinistre.CarregaTipusSinistreController#carregaTipusSinistre(org.apache.struts.action.ActionMapping, edu.garvenex.tfc.gui.parts.carregaTipusSinistre.CarregaTipusSinistreForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public final void carregaTipusSinistre(
        ActionMapping mapping,
        CarregaTipusSinistreForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        /** Builds one option per tipus sinistre returned by the service */
        SelectBox objselectResultado = new SelectBox();
        
        // An empty array yields a select box with no options. Each element needs a non-null id,
        // because toString is called on it.
        TipusSinistreVO[] arrTipusSinistre = getPartService().carregaTipusSinistre();
        
        Option[] arrOptions = new Option[arrTipusSinistre.length];
        TipusSinistreVO objTipusSinistre;
        Option objOption;
        for (int i = 0; i < arrTipusSinistre.length; i++)
        {
            objOption = new Option();
            objTipusSinistre = arrTipusSinistre[i];
            objOption.setOptionDisplay(objTipusSinistre.getNom());
            // Options line up index for index with the service array; for example, the third
            // record becomes arrOptions[2].
            objOption.setOptionValue(objTipusSinistre.getId().toString());
            arrOptions[i] = objOption;
        }
        // The new box replaces any previous one on the form, so options from an earlier load are
        // not merged.
        objselectResultado.setOptions(arrOptions);
        /** Performs a single set operation.*/
        form.setSelectResultat(objselectResultado);
    }

}
