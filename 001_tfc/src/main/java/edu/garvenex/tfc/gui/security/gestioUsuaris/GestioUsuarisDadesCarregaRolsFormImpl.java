/*
 * Struts validator form carrying the SelectBox of roles that
 * GestioUsuarisControllerImpl.carregaRols fills; GestioUsuarisDadesCarregaRols then stores this
 * form in the session under "form". The select box starts from BeanCreator.instance;
 * resetSelectResultat sets it to null, and clean restores the initial value. When validation
 * fails, validate copies the error-free request parameters that are not class path names into the
 * stored "form" object. It looks in the session first and in the request when the session has
 * none.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris;

import edu.garvenex.tfc.web.BeanCreator;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class GestioUsuarisDadesCarregaRolsFormImpl
    extends ValidatorForm
    implements java.io.Serializable, edu.garvenex.tfc.gui.security.gestioUsuaris.CarregaRolsForm
{
    /**
     * Keeps the previous result until carregaRols replaces it with a newly built select box.
     */
    private edu.garvenex.tfc.gui.common.SelectBox selectResultat = (edu.garvenex.tfc.gui.common.SelectBox)BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");
    public void resetSelectResultat()
    {
        this.selectResultat = null;
    }
    public void setSelectResultat(edu.garvenex.tfc.gui.common.SelectBox selectResultat)
    {
        this.selectResultat = selectResultat;
    }
    public edu.garvenex.tfc.gui.common.SelectBox getSelectResultat()
    {
        return this.selectResultat;
    }
    /**
     * Empty, so a select box loaded earlier stays when Struts resets the form before populating
     * it.
     */
    public void reset(
        ActionMapping mapping,
        HttpServletRequest request)
    {
    }
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        ToStringBuilder b = new ToStringBuilder(this);
        b.append("selectResultat", this.selectResultat);
        return b.toString();
    }
    /**
     * Reinitialises all attributes of this form through BeanCreator.
     */
    public void clean()
    {
        this.selectResultat=(edu.garvenex.tfc.gui.common.SelectBox)BeanCreator.instance("edu.garvenex.tfc.gui.common.SelectBox");
    }
    /**
     * Performs the standard Struts validations; when they fail, the stored form is
     * filled with the request parameters that have no error.
     *
     * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(
        ActionMapping mapping,
        HttpServletRequest request)
    {
        ActionErrors errors = super.validate(mapping, request);
        // Only failed validation changes the stored form.
        if (errors != null && !errors.isEmpty())
        {
            Object f = (Object) request.getSession().getAttribute("form");
            if (f==null) f = (Object)request.getAttribute("form");
            if (f!=null)
            {
                final Map m = new HashMap();
                for (final Enumeration e=request.getParameterNames();e.hasMoreElements();)
                {
                    final String name = String.valueOf(e.nextElement());
                    // Skips each parameter that has its own error message or a class path segment,
                    // so the stored form keeps its earlier values for those names.
                    if (!errors.get(name).hasNext() && !isClassProperty(name))
                    {
                        m.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    // Exceptions from populate are ignored; the validation errors are returned
                    // either way.
                    BeanUtils.populate(f, m);
                }
                catch (Exception exp)
                {}
            }
        }
        return errors;
    }
    /**
     * The same name filter as the other forms: for example, "selectResultat.class" matches and is
     * skipped.
     */
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\]\\[('\")]|$).*");
    private static boolean isClassProperty(final String name)
    {
        return CLASS_PROPERTY.matcher(name).matches();
    }
    
}
