/*
 * Struts validator form holding a user id and a CriteriaUserVO; the CUGestioUsuaris action casts
 * its form to this type and, on success, stores it in the session under "form". Both fields start
 * from BeanCreator.instance. The resetX methods set one field to null, and clean restores both
 * initial values. When validation fails, validate copies the request parameters that have no
 * error, and are not class path names, into whichever object is stored as "form", so the page can
 * show again what was typed.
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

public class CUGestioUsuarisFormImpl
    extends ValidatorForm
    implements java.io.Serializable
{
    /**
     * The initial value comes from BeanCreator.instance for String, not null; resetUserId sets it
     * to null, and clean puts this initial value back.
     */
    private String userId = (java.lang.String)BeanCreator.instance("java.lang.String");
    public void resetUserId()
    {
        this.userId = null;
    }
    public void setUserId(java.lang.String userId)
    {
        this.userId = userId;
    }
    public java.lang.String getUserId()
    {
        return this.userId;
    }
    private edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUser = (edu.garvenex.tfc.dto.security.CriteriaUserVO)BeanCreator.instance("edu.garvenex.tfc.dto.security.CriteriaUserVO");
    public void resetCriteriaUser()
    {
        this.criteriaUser = null;
    }
    public void setCriteriaUser(edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUser)
    {
        this.criteriaUser = criteriaUser;
    }
    public edu.garvenex.tfc.dto.security.CriteriaUserVO getCriteriaUser()
    {
        return this.criteriaUser;
    }
    /**
     * Empty, so both fields keep their values when Struts calls reset before it populates the form
     * from the request.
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
        b.append("userId", this.userId);
        b.append("criteriaUser", this.criteriaUser);
        return b.toString();
    }
    /**
     * Reinitialises all attributes of this form through BeanCreator.
     */
    public void clean()
    {
        this.userId=(java.lang.String)BeanCreator.instance("java.lang.String");
        this.criteriaUser=(edu.garvenex.tfc.dto.security.CriteriaUserVO)BeanCreator.instance("edu.garvenex.tfc.dto.security.CriteriaUserVO");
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
        // Null or empty errors mean validation passed, and the stored form is not touched.
        if (errors != null && !errors.isEmpty())
        {
            // The session copy is used first, and the request attribute only when the session has
            // none; if neither exists, nothing is copied.
            Object f = (Object) request.getSession().getAttribute("form");
            if (f==null) f = (Object)request.getAttribute("form");
            if (f!=null)
            {
                final Map m = new HashMap();
                for (final Enumeration e=request.getParameterNames();e.hasMoreElements();)
                {
                    final String name = String.valueOf(e.nextElement());
                    // errors.get(name) iterates the messages recorded for that property, so a
                    // parameter is copied only when it has none; for example, with an error on
                    // userId, only the other parameters reach the stored form.
                    if (!errors.get(name).hasNext() && !isClassProperty(name))
                    {
                        m.put(name, request.getParameter(name));
                    }
                }
                // A failure while populating is dropped, so validate still returns the errors.
                try
                {
                    BeanUtils.populate(f, m);
                }
                catch (Exception exp)
                {}
            }
        }
        return errors;
    }
    /**
     * Matches names in which class or Class is a whole path segment: "class.classLoader" and
     * "criteriaUser.class" match, but "classification" does not, because the letter after class is
     * neither a separator nor the end of the name.
     */
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\]\\[('\")]|$).*");
    private static boolean isClassProperty(final String name)
    {
        return CLASS_PROPERTY.matcher(name).matches();
    }
    
}
