/*
 * Struts form bean for the opening step of the altaTipusSinistre use case, holding only the tipus
 * sinistre object. CUAltaTipusSinistre casts its form to this type and then stores it in the
 * session under "form". The property starts as a BeanCreator instance and clean() recreates one,
 * while resetTipusSinistre sets it to null. validate works like the data-entry form's: when
 * Validator rules fail, it copies the error-free request parameters onto the object held under
 * "form" and returns the errors.
 */
package edu.garvenex.tfc.gui.tipusSiniestre.alta;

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

public class CUAltaTipusSinistreFormImpl extends ValidatorForm
        implements Serializable {

    /**
     * The field is non-null from construction, so Struts can fill nested request parameters such
     * as tipusSinistre.<property> into it.
     */
    private edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre = (edu.garvenex.tfc.dto.TipusSinistreVO) BeanCreator
            .instance("edu.garvenex.tfc.dto.TipusSinistreVO");

    /**
     * Afterwards getTipusSinistre returns null. Nested tipusSinistre parameters cannot be
     * populated until a new value is set or clean() runs.
     */
    public void resetTipusSinistre() {
        this.tipusSinistre = null;
    }

    public void setTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre) {
        this.tipusSinistre = tipusSinistre;
    }

    public edu.garvenex.tfc.dto.TipusSinistreVO getTipusSinistre() {
        return this.tipusSinistre;
    }

    /**
     * @see org.apache.struts.action.ActionForm#reset(ActionMapping,
     *      HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("tipusSinistre", this.tipusSinistre);
        return builder.toString();
    }

    /**
     * Installs a new instance rather than clearing the current one, so any other holder of the old
     * object keeps its values.
     */
    public void clean() {
        this.tipusSinistre = (edu.garvenex.tfc.dto.TipusSinistreVO) BeanCreator
                .instance("edu.garvenex.tfc.dto.TipusSinistreVO");
    }

    /**
     * S'ha de sobreescriure el mètode validate per omplir el formulari amb el
     * que ha arribat des del request quan hi ha error de validació.
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        // Runs the configured Validator rules first; a null or empty result skips all the copying
        // below.
        final ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty()) {
            // The object under "form" is looked up in the session first, then in the request, and
            // may be a different instance from this one.
            Object sessionFormObj = request.getSession().getAttribute("form");
            if (sessionFormObj == null) {
                sessionFormObj = request.getAttribute("form");
            }
            if (sessionFormObj != null) {
                final Map values = new HashMap();
                final Enumeration enumer = request.getParameterNames();
                while (enumer.hasMoreElements()) {
                    final String key = String.valueOf(enumer.nextElement());
                    // A parameter is kept only when its name has no class segment and no error is
                    // filed under that exact name. For example, with errors under p, parameter p
                    // is left out.
                    if (!isClassProperty(key) && !errors.get(key).hasNext()) {
                        values.put(key, request.getParameter(key));
                    }
                }
                // Any failure from populate is swallowed, so the validation errors are still
                // returned to Struts.
                try {
                    // Posem al form de la sessió o al de l'atribut, els valors
                    // corresponents al request per quan tornem al servlet
                    // tingui
                    // tota la informació
                    BeanUtils.populate(sessionFormObj, values);
                } catch (final Exception ex) {
                    // Sha produït un error al intentar posa els valors al
                    // formulari
                }
            }
        }
        return errors;
    }

    /**
     * Splits on . [ ] ( ) ' and ", trimming each piece. A single piece equal to "class" in any
     * letter case is enough to return true.
     */
    private static boolean isClassProperty(final String name) {
        final String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim())) {
                return true;
            }
        }
        return false;
    }

}
