/*
 * Struts form bean for the altaTipusSinistre submit. It holds the tipus sinistre entered by the
 * user and the result that the controller fills in afterwards.
 * AltaTipusSinistreDadesAltaTipusSinistre casts its form to this type, and the controller receives
 * it through the AltaTipusSinistreForm interface. Both fields start as fresh BeanCreator objects
 * and clean() recreates them, while the reset methods set them to null. validate runs the
 * configured Validator rules. When any rule fails, it copies the request parameters that have no
 * error onto the object held under "form", then returns the errors.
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

public class AltaTipusSinistreDadesAltaTipusSinistreFormImpl extends
        ValidatorForm implements Serializable, AltaTipusSinistreForm {

    private edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO) BeanCreator
            .instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
    /**
     * The field is non-null from construction, so Struts can fill request parameters with nested
     * names such as tipusSinistre.<property> into it.
     */
    private edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre = (edu.garvenex.tfc.dto.TipusSinistreVO) BeanCreator
            .instance("edu.garvenex.tfc.dto.TipusSinistreVO");

    /**
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm#resetResultat
     */
    public void resetResultat() {
        // This leaves the property null, unlike clean(), which installs a new empty instance. Code
        // that calls getResultat afterwards must cope with null.
        this.resultat = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm#setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO)
     */
    public void setResultat(
            edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat) {
        this.resultat = resultat;
    }

    /**
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm#getResultat()
     */
    public edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO getResultat() {
        return this.resultat;
    }

    /**
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm#resetTipusSinistre
     */
    public void resetTipusSinistre() {
        this.tipusSinistre = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm#setTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO)
     */
    public void setTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre) {
        this.tipusSinistre = tipusSinistre;
    }

    /**
     * @see edu.garvenex.tfc.gui.tipusSiniestre.alta.AltaTipusSinistreForm#getTipusSinistre()
     */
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
        builder.append("resultat", this.resultat);
        builder.append("tipusSinistre", this.tipusSinistre);
        return builder.toString();
    }

    /**
     * Replaces both properties with new BeanCreator instances instead of clearing the existing
     * objects. Anyone still holding the old references keeps the old values.
     */
    public void clean() {
        this.resultat = (edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO) BeanCreator
                .instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
        this.tipusSinistre = (edu.garvenex.tfc.dto.TipusSinistreVO) BeanCreator
                .instance("edu.garvenex.tfc.dto.TipusSinistreVO");
    }

    /**
     * S'ha de sobreescriure el mètode validate per omplir el formulari amb el
     * que ha arribat des del request quan hi ha error de validació.
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        // super.validate applies the Struts Validator rules. A null or empty result means the
        // submission passed and nothing else is done here.
        final ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty()) {
            // This targets the object stored under "form" by an earlier action, which need not be
            // this instance. The session is tried first, then the request.
            Object sessionFormObj = request.getSession().getAttribute("form");
            if (sessionFormObj == null) {
                sessionFormObj = request.getAttribute("form");
            }
            if (sessionFormObj != null) {
                final Map values = new HashMap();
                final Enumeration enumer = request.getParameterNames();
                while (enumer.hasMoreElements()) {
                    final String key = String.valueOf(enumer.nextElement());
                    // errors.get(key) iterates the messages filed under that property name. A
                    // parameter is copied only when it has none, so values that failed validation
                    // are not written back. For example, with an error under p, parameter p is
                    // left out and the other parameters are copied.
                    if (!isClassProperty(key) && !errors.get(key).hasNext()) {
                        values.put(key, request.getParameter(key));
                    }
                }
                // A failing populate is swallowed. The validation errors are still returned, and
                // any values set before the failure remain in the target object.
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
        // When this is non-empty, Struts sends the request back to the mapping's input instead of
        // running the action.
        return errors;
    }

    /**
     * Uses the same rule as the actions: true when any piece of the name, split on . [ ] ( ) ' or
     * ", equals "class" ignoring case. For example, "a['Class']" splits into a, an empty piece and
     * Class, so it returns true.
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
