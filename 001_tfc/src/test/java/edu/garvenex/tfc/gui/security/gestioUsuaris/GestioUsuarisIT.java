/*
 * Drives the user-management screens of the running app over HTTP as the "admin" account, then
 * checks each outcome by searching again and by logging in as the user it created. Each test first
 * adds a user through add, whose user id comes from the per-instance userId field. The JSON
 * answers are stripped of whitespace before matching, so the checks do not depend on the server's
 * spacing. Role ids are looked up by display name in the add page's drop-down rather than fixed,
 * so the tests follow whatever ids the database holds.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;
import org.junit.Test;

/**
 * Search users and load the roles, add a user with a role, modify a user and its role.
 */
public class GestioUsuarisIT {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own nanosecond-based
     * id and repeated runs do not collide on an existing user id.
     */
    private final String userId = "u" + System.nanoTime();

    @Test
    public void usersAreSearchedByNameAndTheRolesLoaded() throws Exception {
        HttpSession admin = admin();
        String page = admin.get("/restricted/CUGestioUsuaris.do");
        // The page must already hold the results table and the role-loading action that its script
        // calls.
        assertTrue(page, page.contains("id=\"taulaUsuaris\"") && page.contains("GestioUsuarisDadesCarregaRols.do"));
        // Each of the three screens has its own role-loading action, and each must offer both
        // roles.
        for (String action : new String[] {"GestioUsuaris", "AltaUsuari", "ModificarUsuari"}) {
            String roles = json(admin.post("/restricted/" + action + "DadesCarregaRols.do"));
            assertTrue(roles, roles.contains("\"optionDisplay\":\"Administrador\"") && roles.contains("\"optionDisplay\":\"Oficina\""));
        }
        add(admin, rol(admin, "Oficina"));
        // An empty role criterion still finds the user, so here the name alone filters.
        String found = search(admin, "Nom" + userId, "");
        assertTrue(found, found.contains("\"userId\":\"" + userId + "\"") && found.contains("\"DT_RowId\":\"" + userId + "\""));
        // A name that the stored "Nom" + userId does not contain, here "X" followed by the id,
        // must return no row.
        assertFalse(found, search(admin, "X" + userId, "").contains("\"userId\""));
    }

    @Test
    public void anAddedUserLogsInWithTheMenuOfItsRole() throws Exception {
        HttpSession admin = admin();
        assertTrue(admin.post("/restricted/GestioUsuarisDadesAltaUsuari.do").contains("name=\"usuari.userId\""));
        String result = add(admin, rol(admin, "Oficina"));
        // The expected text goes through message, so its accents and quotes match the escaped form
        // in the response.
        assertTrue(result, result.contains(message("cu.alta.success")));
        assertTrue(admin.post("/restricted/AltaUsuariDadesTornar.do").contains("id=\"taulaUsuaris\""));

        // the service sets the new user's password to its user id
        HttpSession user = new HttpSession();
        String home = user.login(userId, userId);
        // After login the session's url field holds the address the login ended on, which must be
        // the home action.
        assertTrue(user.url, user.url.contains("/restricted/CUHome.do"));
        // The Oficina role's menu links to client search but not to user management.
        assertTrue(home.contains("restricted/CUCercaClient.do"));
        assertFalse(home.contains("restricted/CUGestioUsuaris.do"));
    }

    @Test
    public void aModifiedNameAndRoleAreFoundByANewSearch() throws Exception {
        HttpSession admin = admin();
        add(admin, rol(admin, "Oficina"));
        // Posting the userId opens the edit form filled in for that user; the update must send
        // back the hidden numeric usuari.id it carries.
        String page = admin.post("/restricted/GestioUsuarisDadesModificaUsuari.do", "userId", userId);
        assertTrue(page, page.contains("name=\"usuari.userId\" id=\"usuari-userId\" value=\"" + userId + "\""));
        Matcher id = Pattern.compile("name=\"usuari.id\" id=\"usuari-id\" value=\"(\\d+)\"").matcher(page);
        assertTrue(page, id.find());

        String administrador = rol(admin, "Administrador");
        // Every field is resent, with the new name "Nou" + userId, the password kept as userId so
        // the later login works, the active box sent as "on" and the role switched to
        // Administrador.
        String result = admin.post("/restricted/ModificarUsuariDadesModificarUsuari.do", "usuari.id", id.group(1),
            "usuari.userId", userId, "usuari.password", userId, "usuari.nom", "Nou" + userId, "usuari.primerCognom", "",
            "usuari.segonCognom", "", "usuari.adress", "", "usuari.active", "on", "roleId", administrador);
        assertTrue(result, result.contains(message("cu.modificacio.success")));
        assertTrue(admin.post("/restricted/ModificarUsuariDadesTornar.do").contains("id=\"taulaUsuaris\""));

        assertTrue(search(admin, "Nou" + userId, administrador).contains("\"userId\":\"" + userId + "\""));
        // Oficina no longer finds the user, so the new role replaced the old one instead of being
        // added beside it.
        assertFalse(search(admin, "Nou" + userId, rol(admin, "Oficina")).contains("\"userId\""));
        HttpSession user = new HttpSession();
        // With the Administrador role, the menu now holds the user-management entry that the
        // Oficina login lacked.
        assertTrue(user.login(userId, userId).contains("restricted/CUGestioUsuaris.do"));
    }

    private static HttpSession admin() throws Exception {
        HttpSession session = new HttpSession();
        // The page that login returns is not checked; if the login fails, the later assertions
        // fail.
        session.login("admin", "admin");
        return session;
    }

    private String add(HttpSession admin, String roleId) throws Exception {
        // Posts the add form for this instance's userId with the name "Nom" + userId and returns
        // the answer page, which holds the outcome message; no password field is sent.
        return admin.post("/restricted/AltaUsuariDadesAlta.do", "usuari.userId", userId, "usuari.nom", "Nom" + userId,
            "usuari.primerCognom", "Primer", "usuari.segonCognom", "Segon", "usuari.adress", "Adreca", "roleId", roleId);
    }

    /** The DataTables JSON of a search, without blanks. */
    private static String search(HttpSession admin, String nom, String rol) throws Exception {
        // sEcho is the DataTables draw counter; the user id criterion is left empty so only the
        // name and the role filter.
        return json(admin.post("/restricted/GestioUsuarisDadesCercaUsuaris.do", "sEcho", "1",
            "criteriaUser.userId", "", "criteriaUser.nom", nom, "criteriaUser.rol", rol));
    }

    /** The value of the role's option in the add page's drop-down. */
    private static String rol(HttpSession admin, String roleId) throws Exception {
        String roles = json(admin.post("/restricted/AltaUsuariDadesCarregaRols.do"));
        // The argument is the role's display text, such as "Oficina"; once blanks are removed, the
        // pattern expects optionValue right after optionDisplay and captures the numeric id.
        Matcher option = Pattern.compile("\"optionDisplay\":\"" + roleId + "\",\"optionValue\":\"(\\d+)\"").matcher(roles);
        assertTrue(roles, option.find());
        return option.group(1);
    }

    private static String json(String text) {
        // Removes every whitespace character, including any inside values; the names these tests
        // use contain none.
        return text.replaceAll("\\s", "");
    }

    /** The text as AjaxResponseTag writes it into its script. */
    private static String message(String key) {
        // Reads the key from the MessageResources bundle for the default locale and escapes it as
        // JavaScript, so quotes and non-ASCII letters become backslash escapes.
        return StringEscapeUtils.escapeJavaScript(ResourceBundle.getBundle("MessageResources").getString(key));
    }
}
