package edu.garvenex.tfc.gui.clients.alta;

import edu.garvenex.tfc.dto.ClientVO;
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
public class CUAltaClientFormImpl extends ValidatorForm implements Serializable {

    /**
     * The client starts as a fresh bean, so getClient returns null only after resetClient or
     * setClient(null).
     */
    private ClientVO client = (ClientVO)BeanCreator.instance("edu.garvenex.tfc.dto.ClientVO");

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
        buffer.append("client", this.client);
        return buffer.toString();
    }

    /**
     * Fills the members of this form to avoid having null values which might causes
     * NPEs in client code calling a CUAltaClient instance.
     */
    public void clean() {
        // This restores the client to a fresh bean and discards any entered data.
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
                    if (isClassProperty(name))
                        continue;
                    // Only a parameter whose name exactly matches an error key is skipped; it
                    // keeps the stored form's previous value.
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
        return errors;
    }

    /**
     * Indica si el nom de paràmetre fa referència a la propietat <code>class</code>.
     */
    private static boolean isClassProperty(final String name) {
        // Any segment equal to "class", ignoring case and surrounding spaces, marks the name.
        final String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim()))
                return true;
        }
        return false;
    }
}
