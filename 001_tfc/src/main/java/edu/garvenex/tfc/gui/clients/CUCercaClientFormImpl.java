/*
 * Form bean carrying the client search criteria and an id. The constructor and clean() fill both
 * fields through BeanCreator.instance by class name, while each reset* method sets a single field
 * to null. validate runs the configured validator rules and, only when they report errors, copies
 * the request parameters that passed onto the object stored as "form" before returning the errors
 * unchanged.
 */
package edu.garvenex.tfc.gui.clients;

import edu.garvenex.tfc.dto.CriteriaClientVO;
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

public class CUCercaClientFormImpl extends ValidatorForm implements Serializable {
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

    private String id;

    public void resetId() {
        id = null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Empty, so the reset Struts performs before populating the form clears nothing, and fields
     * keep values from earlier requests.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("criteriaClient", criteriaClient);
        builder.append("id", id);
        return builder.toString();
    }

    public CUCercaClientFormImpl() {
        super();
        criteriaClient = (CriteriaClientVO) BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaClientVO");
        id = (String) BeanCreator.instance("java.lang.String");
    }

    /**
     * Replaces both fields with new instances rather than nulls, unlike resetCriteriaClient and
     * resetId.
     */
    public void clean() {
        criteriaClient = (CriteriaClientVO) BeanCreator.instance("edu.garvenex.tfc.dto.CriteriaClientVO");
        id = (String) BeanCreator.instance("java.lang.String");
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = super.validate(mapping, request);
        if (errors != null && !errors.isEmpty()) {
            Object rform;
            rform = request.getSession().getAttribute("form");
            // Looks in the session attribute first and falls back to the request attribute; with
            // neither, the errors are returned without copying anything.
            if (rform == null)
                rform = request.getAttribute("form");
            if (rform != null) {
                Map newValues = new HashMap();
                for(Enumeration e = request.getParameterNames();e.hasMoreElements();) {
                    String name = String.valueOf(e.nextElement());
                    // A parameter is skipped when a path segment is "class" or when the errors
                    // hold any message under its exact name: with parameters "id" and
                    // "criteriaClient.nom" and an error on "id", only "criteriaClient.nom" is
                    // copied.
                    if (!isClassProperty(name) && !errors.get(name).hasNext()) {
                        newValues.put(name, request.getParameter(name));
                    }
                }
                try {
                    BeanUtils.populate(rform, newValues);
                } catch (Exception e) {
                }
            }

        }
        return errors;
    }

    /**
     * Splits on . [ ] ( ) and quote characters and reports true when any trimmed segment equals
     * "class", ignoring case.
     */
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
