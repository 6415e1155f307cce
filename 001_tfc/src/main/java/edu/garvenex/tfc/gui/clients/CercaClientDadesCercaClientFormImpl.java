/*
 * Form bean for the search page that holds both the criteria entered and the search result. It
 * implements CercaClientForm so the shared controller can read criteriaClient and write resultat.
 * Construction and clean() give both fields fresh objects from BeanCreator.instance, and each
 * reset* method nulls one field. When validation fails, validate first copies the parameters whose
 * own name has no error onto the object stored as "form", then returns the errors.
 */
package edu.garvenex.tfc.gui.clients;

import edu.garvenex.tfc.dto.CriteriaClientVO;
import edu.garvenex.tfc.dto.ResultatCercaClientVO;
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

public class CercaClientDadesCercaClientFormImpl extends ValidatorForm implements Serializable, CercaClientForm {
    private ResultatCercaClientVO resultat;

    public void resetResultat() {
        resultat = null;
    }

    public void setResultat(ResultatCercaClientVO resultat) {
        this.resultat = resultat;
    }

    public ResultatCercaClientVO getResultat() {
        return this.resultat;
    }

    private CriteriaClientVO criteriaClient;

    public void resetCriteriaClient() {
        criteriaClient = null;
    }

    public void setCriteriaClient(CriteriaClientVO criteriaClient) {
        this.criteriaClient = criteriaClient;
    }

    public CriteriaClientVO getCriteriaClient() {
        return this.criteriaClient;
    }

    /**
     * Does nothing, so the result of a previous search stays on the form while Struts repopulates
     * it from the next request.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("resultat", resultat);
        builder.append("criteriaClient", criteriaClient);
        return builder.toString();
    }

    public CercaClientDadesCercaClientFormImpl() {
        super();
        resultat = (ResultatCercaClientVO) BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaClientVO");
        criteriaClient = (CriteriaClientVO) BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaClientVO");
    }

    /**
     * Unlike resetResultat and resetCriteriaClient, leaves non-null objects in place.
     */
    public void clean() {
        resultat = (ResultatCercaClientVO) BeanCreator.instance("edu.garvenex.tfc.dto.ResultatCercaClientVO");
        criteriaClient = (CriteriaClientVO) BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaClientVO");
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = super.validate(mapping, request);
        // With no errors, or when the validator returns null, nothing is copied.
        if (errors != null && !errors.isEmpty()) {
            Object rform;
            rform = request.getSession().getAttribute("form");
            if (rform == null)
                rform = request.getAttribute("form");
            if (rform != null) {
                Map newValues = new HashMap();
                for(Enumeration e = request.getParameterNames();e.hasMoreElements();) {
                    String name = String.valueOf(e.nextElement());
                    // errors.get(name) iterates the messages filed under that exact property name,
                    // so only names without one are copied; a name with a "class" segment is
                    // always dropped.
                    if (!isClassProperty(name) && !errors.get(name).hasNext()) {
                        newValues.put(name, request.getParameter(name));
                    }
                }
                try {
                    // Population failures are ignored, and the caller still gets the validation
                    // errors.
                    BeanUtils.populate(rform, newValues);
                } catch (Exception e) {
                }
            }

        }
        return errors;
    }

    private static boolean isClassProperty(String name) {
        String[] parts = name.split("[.\\[\\]()'\"]");
        for (int i = 0; i < parts.length; i++) {
            if ("class".equalsIgnoreCase(parts[i].trim())) {
                return true;
            }
        }
        return false;
    }
}
