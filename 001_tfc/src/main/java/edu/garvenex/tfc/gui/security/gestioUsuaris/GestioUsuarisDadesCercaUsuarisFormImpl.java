/*
 * Struts validator form for the user search. criteriaUser carries the filters sent by the page,
 * and usuaris receives the ResultatCercaUsuariVO that GestioUsuarisControllerImpl.cercaUsuaris
 * gets from the security service. GestioUsuarisDadesCercaUsuaris casts its form to this class,
 * runs the search and then saves the form in the session as "form". Both fields start from
 * BeanCreator.instance; the resetX methods set one to null at a time, and clean restores both
 * initial values. When validation fails, validate copies the parameters that passed into the
 * stored form.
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

public class GestioUsuarisDadesCercaUsuarisFormImpl
    extends ValidatorForm
    implements java.io.Serializable, edu.garvenex.tfc.gui.security.gestioUsuaris.CercaUsuarisForm
{
    /**
     * Holds the last search result; each new search overwrites it, and only resetUsuaris or clean
     * clears it otherwise.
     */
    private edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO usuaris = (edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO)BeanCreator.instance("edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO");
    public void resetUsuaris()
    {
        this.usuaris = null;
    }
    public void setUsuaris(edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO usuaris)
    {
        this.usuaris = usuaris;
    }
    public edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO getUsuaris()
    {
        return this.usuaris;
    }
    /**
     * The controller reads this as the search input; BeanUtils fills its nested properties from
     * parameter names that begin with criteriaUser. and a dot.
     */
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
     * Empty, so the criteria and results of an earlier request stay when Struts resets the form
     * before populating it.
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
        b.append("usuaris", this.usuaris);
        b.append("criteriaUser", this.criteriaUser);
        return b.toString();
    }
    /**
     * Reinitialises all attributes of this form through BeanCreator.
     */
    public void clean()
    {
        // resetUsuaris and resetCriteriaUser leave null behind, but this puts back the BeanCreator
        // values, so the getters return what a new form would.
        this.usuaris=(edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO)BeanCreator.instance("edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO");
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
        // Null or empty errors mean the input passed, and nothing is copied.
        if (errors != null && !errors.isEmpty())
        {
            // Uses the session-scoped form first and falls back to the request attribute.
            Object f = (Object) request.getSession().getAttribute("form");
            if (f==null) f = (Object)request.getAttribute("form");
            if (f!=null)
            {
                final Map m = new HashMap();
                for (final Enumeration e=request.getParameterNames();e.hasMoreElements();)
                {
                    final String name = String.valueOf(e.nextElement());
                    // For example, with two parameters A and B and an error recorded only for A,
                    // only B is copied to the stored form.
                    if (!errors.get(name).hasNext() && !isClassProperty(name))
                    {
                        m.put(name, request.getParameter(name));
                    }
                }
                try
                {
                    // Population failures are ignored, so the errors still reach Struts.
                    BeanUtils.populate(f, m);
                }
                catch (Exception exp)
                {}
            }
        }
        return errors;
    }
    /**
     * Matches class or Class as a whole path segment, so names such as "usuaris.class" are never
     * passed to BeanUtils.populate.
     */
    private static final Pattern CLASS_PROPERTY = Pattern.compile("(^|.*[.\\[('\"])[cC]lass([.\\]\\[('\")]|$).*");
    private static boolean isClassProperty(final String name)
    {
        return CLASS_PROPERTY.matcher(name).matches();
    }
    
}
