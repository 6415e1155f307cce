/*
 * Walks the insurer screens as admin in a single test. It opens the search and add pages, adds two
 * insurers, searches by a name fragment and opens the edit form for the match. It then renames
 * that insurer, searches again and follows both back actions. Searches answer with DataTables
 * JSON, and its DT_RowId gives the row id that the later steps post.
 */
package edu.garvenex.tfc.gui.asseguradores;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Search, add and modify insurers through the running app, as the pages do. */
public class AsseguradoresIT {

    private static final String R = "/restricted/";

    @Test
    public void altaCercaIModificacio() throws Exception {
        HttpSession s = new HttpSession();
        s.login("admin", "admin");
        // Millisecond stamp added to the names so this run's insurers are told apart from earlier
        // ones.
        String t = String.valueOf(System.currentTimeMillis());
        assertTrue(s.post(R + "CUCercaAsseguradora.do").contains("id=\"taulaAsseguradores\""));
        assertTrue(s.post(R + "CercaAsseguradoraDadesAltaAsseguradora.do").contains("name=\"asseguradora.nom\""));
        for (String nom : new String[] {"Alfa" + t, "Beta" + t}) {
            assertTrue(s.post(R + "AltaAsseguradoraDadesAltaAsseguradora.do", "asseguradora.nom", nom,
                "asseguradora.descripcio", "Desc").contains("fet correctament"));
        }
        // lfa plus the stamp matches inside Alfa but not Beta, so the search matches anywhere in
        // the name.
        String json = s.post(R + "CercaAsseguradoraDadesCercaAsseguradora.do", "sEcho", "1", "iDisplayStart", "0",
            "criteriaAsseguradora.nom", "lfa" + t);
        assertTrue(json.contains("Alfa" + t));
        assertFalse(json.contains("Beta" + t));
        Matcher m = Pattern.compile("\"DT_RowId\"\\s*:\\s*\"(\\d+)\"").matcher(json);
        assertTrue(m.find());

        String form = s.post(R + "CercaAsseguradoraDadesModificaAsseguradora.do", "id", m.group(1), "readonly", "false");
        assertTrue(form.contains("value=\"Alfa" + t + "\""));
        // activa is sent as on so the insurer stays active through the edit.
        assertTrue(s.post(R + "ModificaAsseguradoraDadesModificaAsseguradora.do", "asseguradora.id", m.group(1),
            "asseguradora.nom", "Gamma" + t, "asseguradora.descripcio", "Nova", "asseguradora.activa", "on")
            .contains("modificat correctament"));
        json = s.post(R + "CercaAsseguradoraDadesCercaAsseguradora.do", "sEcho", "2", "iDisplayStart", "0",
            "criteriaAsseguradora.nom", "Gamma" + t);
        // The renamed row keeps its id, and its new description comes back in the same reply.
        assertTrue(json.contains("\"DT_RowId\" : \"" + m.group(1) + "\""));
        assertTrue(json.contains("Nova"));
        assertTrue(s.post(R + "ModificaAsseguradoraDadesTornar.do").contains("id=\"taulaAsseguradores\""));
        assertTrue(s.post(R + "AltaAsseguradoraDadesTornar.do").contains("id=\"taulaAsseguradores\""));
    }
}
