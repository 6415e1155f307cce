/*
 * Struts form bean for the home page, holding a single field: an array of OperationVO. Struts
 * calls reset before filling the bean from a request, so the array starts out null on each
 * request. validate runs the Validator rules, and when any of them fail it refills the form saved
 * under "form" in the session or request, using only the parameters that passed.
 */
package edu.garvenex.tfc.gui.home;

import edu.garvenex.tfc.dto.security.OperationVO;
import edu.garvenex.tfc.web.BeanCreator;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Implementa el Struts Controlled Form
 */
public class CUHomeFormImpl extends org.apache.struts.validator.ValidatorForm implements java.io.Serializable, edu.garvenex.tfc.gui.home.CrearMenuForm {

    private edu.garvenex.tfc.dto.security.OperationVO[] operacions = null;

    /**
     * Mètode per deixar buit allò que no ha estat posat al formulari d'entrada
     */
    public void resetOperacions() {
        operacions = null;
    }

    /**
     * @see edu.garvenex.tfc.gui.home.CrearMenuForm
     */
    public void setOperacions(final edu.garvenex.tfc.dto.security.OperationVO[] operacions) {
        this.operacions = operacions;
    }

    /**
     * @see edu.garvenex.tfc.gui.home.CrearMenuForm
     */
    public edu.garvenex.tfc.dto.security.OperationVO[] getOperacions() {
        return operacions;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Clearing the field here keeps an array from an earlier request from carrying over into a
        // request that does not send it.
        operacions = null;
    }

    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("operacions", operacions);
        return builder.toString();
    }

    /*
     * Reinicialitza els camps del formulari amb instàncies noves.
     */
    public void clean() {

        // Unlike reset and resetOperacions, which set the field to null, this asks BeanCreator for
        // a new value by its type name.
        operacions = (OperationVO[]) BeanCreator.instance("edu.garvenex.tfc.dto.security.OperationVO[]");

    }

    @Override
    public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request) {
        //Guardem els errors
        final ActionErrors errors = super.validate(mapping, request);

        if (errors != null && !errors.isEmpty()) {
            Object currentForm = request.getSession().getAttribute("form");

            if (currentForm == null) {
                currentForm = request.getAttribute("form");
            }

            if (currentForm != null) {
                final Map parameters = new HashMap();
                final Enumeration paramNames = request.getParameterNames();
                while (paramNames.hasMoreElements()) {
                    final String paramName = String.valueOf(paramNames.nextElement());
                    // errors.get(name) iterates over the messages recorded for that property. An
                    // empty iterator means the parameter passed, so only passing values are copied
                    // and failed fields keep their stored value.
                    if (!errors.get(paramName).hasNext()) {
                        parameters.put(paramName, request.getParameter(paramName));
                    }
                }
                //Repoblem el formulari amb els paràmetres sense errors
                try {
                    // Populate failures are ignored so that the validation errors are still
                    // returned.
                    BeanUtils.populate(currentForm, parameters);
                }
                catch (Exception e) {
                }
            }
        }

        // A null or empty result lets Struts go on to the action; any error makes it return to the
        // mapping's input page.
        return errors;
    }
}
