package edu.garvenex.tfc.gui.clients.alta;

import edu.garvenex.tfc.dto.ClientVO;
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
 * Struts form bean used by the AltaClient use case.
 */
public class AltaClientDadesAltaClientFormImpl extends ValidatorForm implements Serializable, AltaClientForm {

    /**
     * Both fields start as fresh beans, so a new form never returns null from its getters. Only
     * the reset methods set them to null.
     */
    private ResultatAccioAjaxVO resultat = (ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
    private ClientVO client = (ClientVO)BeanCreator.instance("edu.garvenex.tfc.dto.ClientVO");

    /**
     * Resets the resultat field.
     */
    public void resetResultat() {
        this.resultat = null;
    }

    /**
     * Sets the resultat field.
     */
    public void setResultat(final ResultatAccioAjaxVO resultat) {
        this.resultat = resultat;
    }

    /**
     * Gets the resultat
     *
     * @return the resultat
     */
    public ResultatAccioAjaxVO getResultat() {
        return this.resultat;
    }
    /**
     * Resets the client field.
     */
    public void resetClient() {
        this.client = null;
    }

    /**
     * Sets the client field.
     */
    public void setClient(final ClientVO client) {
        this.client = client;
    }

    /**
     * Gets the client
     *
     * @return the client
     */
    public ClientVO getClient() {
        return this.client;
    }
    /**
     * Resets all fields of the form.
     *
     * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    /**
     * Prints out the form as a String representation.
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        final ToStringBuilder buffer = new ToStringBuilder(this);
        buffer.append("resultat", this.resultat);
        buffer.append("client", this.client);
        return buffer.toString();
    }

    /**
     * Fills the members of this form to avoid having null values which might causes
     * NPEs in client code using this form.
     */
    public void clean() {
        // This restores the state right after construction and discards any result and client data
        // the form held.
        this.resultat = (ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
        this.client = (ClientVO)BeanCreator.instance("edu.garvenex.tfc.dto.ClientVO");
    }

    /**
     * Validates the fields of the form.
     * <p/>
     * <p>If validation fails, the form stored under the <code>form</code> attribute
     * is populated with the request parameters that have no validation error.</p>
     *
     * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // super.validate applies the Struts Validator rules configured for this form.
        final ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty()) {
            /* en cas que hi hagi errors, assegurem que la propietat del form estigui populada */
            Object webForm = request.getSession().getAttribute("form");
            // The session copy under "form" takes precedence over the request copy.
            if (webForm == null)
                webForm = request.getAttribute("form");

            if (webForm != null) {
                final Map props = new HashMap();
                final Enumeration pNames = request.getParameterNames();
                while (pNames.hasMoreElements()) {
                    final String name = String.valueOf(pNames.nextElement());
                    // Names with a "class" segment are never copied, so populate cannot reach
                    // getClass().
                    if (isClassProperty(name))
                        continue;
                    // errors.get(name) iterates the messages for that property. An error key must
                    // equal the parameter name exactly (for example "client.nom") for that
                    // parameter to be skipped; the stored form then keeps its previous value for
                    // it.
                    if (errors.get(name).hasNext())
                        continue; // Aquest error es salta perquè ja ha fallat la validació
                    final String value = (String)request.getParameter(name);
                    props.put(name, value);
                }

                try {
                    // This populates the stored form, not this one. Failures are dropped so the
                    // validation errors are still returned.
                    BeanUtils.populate(webForm, props);
                } catch (Exception ex) {
                    // Si no es pot fer no es fa res mas                        
                }
            }
        }
        // When errors is null or empty, the stored form is left untouched.
        return errors;
    }

    /**
     * Indica si el nom de paràmetre fa referència a la propietat <code>class</code>.
     */
    private static boolean isClassProperty(final String name) {
        // Same rule as in the actions: any segment equal to "class", ignoring case and spaces,
        // marks the name.
        final String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim()))
                return true;
        }
        return false;
    }
}
