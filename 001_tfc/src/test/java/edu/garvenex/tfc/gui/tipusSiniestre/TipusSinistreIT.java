/*
 * Logs in as "admin" and adds two claim types with time-stamped names, then finds one of them by
 * part of its name. It renames that type through the edit form and searches again to check the
 * stored name and active flag. Last, it returns from the edit and add screens to the results
 * table.
 */
package edu.garvenex.tfc.gui.tipusSiniestre;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Search, add and modify claim types through the running app, as the pages do. */
public class TipusSinistreIT {

    /**
     * Prefix shared by every action path below.
     */
    private static final String R = "/restricted/";

    @Test
    public void altaCercaIModificacio() throws Exception {
        HttpSession s = new HttpSession();
        s.login("admin", "admin");
        // The suffix keeps the names unique between runs: t = "42" gives "Foc42" and "Aigua42".
        String t = String.valueOf(System.currentTimeMillis());
        assertTrue(s.post(R + "CUCercaTipusSinistre.do").contains("id=\"taulaTipusSinistre\""));
        assertTrue(s.post(R + "CercaTipusSinistreDadesAltaTipusSinistre.do").contains("name=\"tipusSinistre.nom\""));
        for (String nom : new String[] {"Foc" + t, "Aigua" + t}) {
            assertTrue(s.post(R + "AltaTipusSinistreDadesAltaTipusSinistre.do", "tipusSinistre.nom", nom)
                .contains("fet correctament"));
        }
        String json = s.post(R + "CercaTipusSinistreDadesCercaTipusSinistre.do", "sEcho", "1", "iDisplayStart", "0",
            "criteriaTipusSinistre.nom", "oc" + t);
        assertTrue(json.contains("Foc" + t));
        assertFalse(json.contains("Aigua" + t));
        // Allows blanks around the colon and captures the numeric row id, which is then posted as
        // the type's id.
        Matcher m = Pattern.compile("\"DT_RowId\"\\s*:\\s*\"(\\d+)\"").matcher(json);
        assertTrue(m.find());

        String form = s.post(R + "CercaTipusSinistreDadesModificaTipusSinistre.do", "id", m.group(1), "readonly", "false");
        assertTrue(form.contains("value=\"Foc" + t + "\""));
        // the active box left unticked: the type is stored as inactive
        assertTrue(s.post(R + "ModificaTipusSinistreDadesModificaTipusSinistre.do", "tipusSinistre.id", m.group(1),
            "tipusSinistre.nom", "Incendi" + t).contains("modificat correctament"));
        json = s.post(R + "CercaTipusSinistreDadesCercaTipusSinistre.do", "sEcho", "2", "iDisplayStart", "0",
            "criteriaTipusSinistre.nom", "Incendi" + t);
        // The renamed type keeps its id; this match expects the server's own " : " spacing around
        // the colon.
        assertTrue(json.contains("\"DT_RowId\" : \"" + m.group(1) + "\""));
        assertTrue(json.contains("\"actiu\" : false"));
        assertTrue(s.post(R + "ModificaTipusSinistreDadesTornar.do").contains("id=\"taulaTipusSinistre\""));
        assertTrue(s.post(R + "AltaTipusSinistreDadesTornar.do").contains("id=\"taulaTipusSinistre\""));
    }
}
