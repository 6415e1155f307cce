package edu.garvenex.tfc.gui.common;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Resultat d'una cerca amb els elements que ha de mostrar el DataTable.
 */
public abstract class ResultatCercaVO extends JSONDataTableResult {

    /**
     * Mètode que estableix el array de VOs que son necessaris perquè el DataTable els mostri
     * 
     * @param array
     */
    public void setElementsAsArray(JSONDataTableValueObject[] array) {
        if (array == null) {
            // A null array gives an empty, growable list instead of null.
            setElements(new ArrayList<JSONDataTableValueObject>());
        } else {
            // Arrays.asList returns a fixed-size list backed by the array. Adding or removing
            // throws, and later writes to the array show through.
            setElements(Arrays.asList(array));
        }
    }
}
