/*
 * Form bean for the profile update. It holds the submitted PerfilVO and a ResultatAccioAjaxVO that
 * PerfilControllerImpl.modificaUsuari fills with a success message or a password-mismatch error.
 * Both fields start as fresh BeanCreator instances. The reset methods set them to null, and clean
 * recreates both. validate applies the validator rules and, on failure, copies the parameters
 * without errors onto the form stored under "form".
 */
package edu.garvenex.tfc.gui.home.meuPerfil;

import edu.garvenex.tfc.dto.PerfilVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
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

/**
 * CU Back Form Bean
 */

public class PerfilDadesModificarLesMevesDadesFormImpl extends ValidatorForm
    implements Serializable, ModificaUsuariForm {
    /** ResultatAccioAjaxVO */
    private ResultatAccioAjaxVO resultat = (ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");

    /**
     * Reset ResultatAccioAjaxVO
     */
    public void resetResultat() {
        // getResultat returns null from here until setResultat or clean runs.
        resultat = null;
    }

    /**
     * Set ResultatAccioAjaxVO
     * <p>
     * <table><tr><td><big><b>Parameters:</b></big></td></tr>
     * 
     * <tr><td><b><i>resultat</i></b></td><td>ResultatAccioAjaxVO</td></tr></table>
     * <p>
     * 
     * @param resultat
     */
    public void setResultat(ResultatAccioAjaxVO resultat) {
        // modificaUsuari replaces the whole result object here instead of adding to the existing
        // one.
        this.resultat = resultat;
    }

    /**
     * Get ResultatAccioAjaxVO
     * 
     * @return ResultatAccioAjaxVO
     */
    public ResultatAccioAjaxVO getResultat() {
        return resultat;
    }

    /** PerfilVO */
    private PerfilVO perfil = (PerfilVO)BeanCreator.instance("edu.garvenex.tfc.dto.PerfilVO");

    /**
     * Reset PerfilVO
     */
    public void resetPerfil() {
        // modificaUsuari reads the password from getPerfil without a null check. The profile must
        // therefore be set again before that call.
        perfil = null;
    }

    /**
     * Set PerfilVO
     * <p>
     * <table><tr><td><big><b>Parameters:</b></big></td></tr>
     * 
     * <tr><td><b><i>perfil</i></b></td><td>PerfilVO</td></tr></table>
     * <p>
     * 
     * @param perfil
     */
    public void setPerfil(PerfilVO perfil) {
        this.perfil = perfil;
    }

    /**
     * Get PerfilVO
     * 
     * @return PerfilVO
     */
    public PerfilVO getPerfil() {
        return perfil;
    }

    /**
     * The empty override keeps both fields as they are before Struts populates the form.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this);

        builder.append("resultat", resultat);
        builder.append("perfil", perfil);

        return builder.toString();
    }

    /**
     * Both fields are replaced, so neither is null afterwards, unlike after the reset methods.
     */
    public void clean() {
        resultat = (ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
        perfil = (PerfilVO)BeanCreator.instance("edu.garvenex.tfc.dto.PerfilVO");
    }

    public ActionErrors validate(ActionMapping mapping,
        HttpServletRequest request) {
        ActionErrors errors = super.validate(mapping, request);

        // The copy happens only for a non-null, non-empty error set. Otherwise the validator
        // result is returned as is.
        if ((errors != null) && !errors.isEmpty()) {
            Object sessionForm = request.getSession().getAttribute("form");

            if (sessionForm == null) {
                sessionForm = request.getAttribute("form");

            }

            if (sessionForm != null) {
                Map parameters = new HashMap();

                Enumeration names = request.getParameterNames();

                while (names.hasMoreElements()) {
                    String name = String.valueOf(names.nextElement());

                    // A parameter is copied only when its iterator has no messages. If password
                    // and rePassword are sent and only rePassword failed, just password is copied.
                    if (!errors.get(name).hasNext()) {
                        String value = request.getParameter(name);
                        parameters.put(name, value);
                    }
                }

                try {
                    // Population errors are ignored so that the validation errors still reach
                    // Struts.
                    BeanUtils.populate(sessionForm, parameters);
                } catch (Exception e) {
                    //IGNORE EXCEPTION
                }

                return errors;
            }
        }

        return errors;
    }
}
