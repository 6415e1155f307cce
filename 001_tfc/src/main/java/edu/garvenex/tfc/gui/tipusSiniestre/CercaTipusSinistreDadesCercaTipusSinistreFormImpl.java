package edu.garvenex.tfc.gui.tipusSiniestre;

import edu.garvenex.tfc.dto.CriteriaTipusSinistreVO;
import edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO;
import edu.garvenex.tfc.web.BeanCreator;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/*
 * Form implementation for the use case: CercaTipusSinistre - Cerca un tipus de sinistre. 
 */
public class CercaTipusSinistreDadesCercaTipusSinistreFormImpl extends ValidatorForm
    implements Serializable, CercaTipusSinistreForm {
    /**
     * the field containing the variable criteriaTipusSinistre
     */
    private CriteriaTipusSinistreVO criteriaTipusSinistre = (CriteriaTipusSinistreVO) BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaTipusSinistreVO");

    /**
     * Reset all bean properties to their default state
     */
    public void resetCriteriaTipusSinistre() {
        // Leaves the criteria null, unlike clean(), which puts a fresh instance back. A search run
        // afterwards passes null to the service.
        criteriaTipusSinistre = null;
    }

    /**
     * Sets the value of criteriaTipusSinistre.
     * @param criteriaTipusSinistre The value for criteriaTipusSinistre.
     */
    public void setCriteriaTipusSinistre(
        CriteriaTipusSinistreVO criteriaTipusSinistre) {
        this.criteriaTipusSinistre = criteriaTipusSinistre;
    }

    /**
     * Gets the value of criteriaTipusSinistre.
     * @return Returns the value of criteriaTipusSinistre.
     */
    public CriteriaTipusSinistreVO getCriteriaTipusSinistre() {
        return this.criteriaTipusSinistre;
    }

    /**
     * the field resultat
     */
    private ResultatCercaTipusSinistreVO resultat = (ResultatCercaTipusSinistreVO) BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO");

    /**
     * Reset all bean properties to their default state
     */
    public void resetResultat() {
        // Leaves resultat null until the controller sets it again, so a page reading it must
        // handle null.
        resultat = null;
    }

    /**
     * Sets the value of resultat.
     * @param resultat The value for resultat.
     */
    public void setResultat(ResultatCercaTipusSinistreVO resultat) {
        // Written by the controller with the service's search result.
        this.resultat = resultat;
    }

    /**
     * Gets the value of resultat.
     * @return Returns the value of resultat.
     */
    public ResultatCercaTipusSinistreVO getResultat() {
        return this.resultat;
    }

    /**
     * Resets the form to it's default state
     * @param mapping the ActionMapping instance.
     * @param request the servlet request instance.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    /**
     * Overrides the object toString operation
     * @return String
     */
    public String toString() {
        ToStringBuilder buffer = new ToStringBuilder(this);
        buffer.append("criteriaTipusSinistre", criteriaTipusSinistre);
        buffer.append("resultat", resultat);

        return buffer.toString();
    }

    /**
     * Cleans all form fields.
     */
    public void clean() {
        // Rebuilds both fields through BeanCreator, giving the same values the field initializers
        // produce.
        criteriaTipusSinistre = (CriteriaTipusSinistreVO) BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaTipusSinistreVO");
        resultat = (ResultatCercaTipusSinistreVO) BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO");
    }

    /**
     * Override org.apache.struts.validator.ValidatorForm.validate(ActionMapping, HttpServletRequest) in order
     * to keep values that was set by the user.
     */
    public ActionErrors validate(final ActionMapping mapping,
        final HttpServletRequest request) {
        // Executem la validacio original
        final ActionErrors errors = super.validate(mapping, request);

        // Ens asegurem de tenir-ne un, si no en tenim significa que no hi ha
        // hagut errors o que no s'esta validant amb l'EmktActionValidatorPlugin
        // aleshores no s'ha de fer res
        if ((errors != null) && !errors.isEmpty()) {
            // Obtenim el form de l'estat i el guardem perque no es perdin les dades
            Object theForm = request.getSession().getAttribute("form");
            // The session copy wins; the request attribute is only the fallback.
            theForm = (theForm == null) ? request.getAttribute("form") : theForm;

            // Si el form no es nulll s'han de tornar a inicialitzar les
            // propietats com si s'estigues a l'estat
            if (theForm != null) {
                final Map properties = new HashMap();

                final Enumeration names = request.getParameterNames();
                while (names.hasMoreElements()) {
                    String key = String.valueOf(names.nextElement());

                    // errors.get(key) iterates the messages for that property and is empty when it
                    // has none. Only parameters that passed are copied back, so a field that
                    // failed keeps the stored form's previous value.
                    if (!errors.get(key).hasNext()) {
                        String value = request.getParameter(key);

                        properties.put(key, value);
                    }
                }

                try {
                    // Copy failures are ignored; the errors are returned either way.
                    BeanUtils.populate(theForm, properties);
                } catch (Exception ignore) {
                }
            }
        }

        // Returned unchanged; Struts treats a null or empty result as a form that passed
        // validation.
        return errors;
    }
}
