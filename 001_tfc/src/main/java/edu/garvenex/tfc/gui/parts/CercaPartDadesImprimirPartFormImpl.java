package edu.garvenex.tfc.gui.parts;

import java.io.Serializable;

import org.apache.struts.validator.ValidatorForm;

/**
 * Validator form with the single id property: the id of the part chosen in the search, which
 * the next use case reads from the session form.
 */
public class CercaPartDadesImprimirPartFormImpl extends ValidatorForm implements Serializable {

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
