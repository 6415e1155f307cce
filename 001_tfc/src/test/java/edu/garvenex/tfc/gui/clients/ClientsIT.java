/*
 * Checks the client screens through the running app as admin. One test adds two clients, finds one
 * of them by a name fragment, views it, edits its first surname and finds it again by that
 * surname. The other test compares the total that a search reports with a direct row count. cerca
 * posts the DataTables paging values together with one criteria field, and json pulls one quoted
 * number out of the reply by its key.
 */
package edu.garvenex.tfc.gui.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/** Search, add, view and modify clients through the running app, as the pages do. */
public class ClientsIT {

    private static final String R = "/restricted/";

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh session that login
     * fills.
     */
    private final HttpSession s = new HttpSession();

    @Before
    public void login() throws Exception {
        s.login("admin", "admin");
    }

    /** The DataTables call of the search page: the criteria form fields plus the paging values. */
    private String cerca(String camp, String valor) throws Exception {
        // sEcho and iDisplayStart 0 ask for the first page; the other criteria fields are not
        // sent.
        return s.post(R + "CercaClientDadesCercaClient.do", "sEcho", "1", "iDisplayStart", "0", camp, valor);
    }

    static String json(String json, String key) {
        // Matches a key whose value is a quoted string of digits: "iTotalRecords" : "1" gives 1.
        // The failure message is the whole JSON, so a miss shows what came back.
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"(\\d+)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    private String alta(String dni, String nom) throws Exception {
        return s.post(R + "AltaClientDadesAltaClient.do", "client.dni", dni, "client.nom", nom,
            "client.primerCognom", "Puig", "client.dataNaixement", "01/02/1990");
    }

    @Test
    public void altaCercaConsultaIModificacio() throws Exception {
        String t = String.valueOf(System.currentTimeMillis());
        assertTrue(s.post(R + "CUCercaClient.do").contains("id=\"taulaClients\""));
        assertTrue(s.post(R + "CercaClientDadesAltaClient.do").contains("name=\"client.nom\""));
        // Each add checks the success reply, one by its script call and the other by its message
        // text.
        assertTrue(alta("A" + t, "Anna" + t).contains("messages.success("));
        assertTrue(alta("B" + t, "Berta" + t).contains("fet correctament"));

        String json = cerca("criteriaClient.nom", "nna" + t);
        assertTrue(json.contains("Anna" + t));
        assertFalse(json.contains("Berta" + t));
        // The fragment nna plus the stamp matches only Anna's row, so the total is 1 and DT_RowId
        // is her id.
        assertEquals("1", json(json, "iTotalRecords"));
        String id = json(json, "DT_RowId");

        String vista = s.post(R + "CercaClientDadesConsultaClient.do", "id", id, "readonly", "true");
        // The read-only view shows fields as spans; this one is the DNI.
        assertTrue(vista.contains("uneditable-textarea\">A" + t + "</span>"));
        assertTrue(vista.contains("01/02/1990"));
        assertTrue(s.post(R + "ResultatConsultaClientTornar.do").contains("id=\"taulaClients\""));

        String form = s.post(R + "CercaClientDadesModificaClient.do", "id", id, "readonly", "false");
        assertTrue(form.contains("name=\"client.id\" id=\"client-id\" value=\"" + id + "\""));
        assertTrue(form.contains("value=\"Anna" + t + "\""));
        // actiu is sent as on so the client stays active.
        assertTrue(s.post(R + "ModificarClientDadesModificaClient.do", "client.id", id, "client.dni", "A" + t,
            "client.nom", "Anna" + t, "client.primerCognom", "Nou" + t, "client.actiu", "on")
            .contains("modificat correctament"));
        json = cerca("criteriaClient.primerCognom", "Nou" + t);
        assertTrue(json.contains("Anna" + t));
        // The search by the new surname finds the same id, so the edit changed the row and added
        // none.
        assertEquals(id, json(json, "DT_RowId"));
        assertTrue(s.post(R + "ModificarClientDadesTornar.do").contains("id=\"taulaClients\""));
    }

    @Test
    public void cercaSenseCriterisITotesLesFilesICercaSenseResultats() throws Exception {
        // Counts taken before and after the search bracket its total, so rows added elsewhere in
        // the meantime do not make this fail.
        int abans = clients();
        int total = Integer.parseInt(json(cerca("criteriaClient.nom", ""), "iTotalRecords"));
        assertTrue(total >= abans && total <= clients());
        String buida = cerca("criteriaClient.nom", "cap-" + System.currentTimeMillis());
        assertEquals("0", json(buida, "iTotalRecords"));
        // No match gives a total of 0 and an empty aaData array; (?s) lets .* run across line
        // breaks.
        assertTrue(buida.matches("(?s).*\"aaData\"\\s*:\\s*\\[\\s*\\].*"));
    }

    private static int clients() throws Exception {
        Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/tfc", "tfc", "tfc");
        try {
            ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM CLIENT");
            rs.next();
            return rs.getInt(1);
        } finally {
            c.close();
        }
    }
}
