/*
 * Tests the admin's profile page against the admin's row in USERS. The form must show the stored
 * name, a save with matching passwords must update the row, and a save whose repeat differs must
 * be refused and leave the row unchanged. The original name, surnames, address and password are
 * read first and written back in finally, so the admin stays as it was for the other tests.
 */
package edu.garvenex.tfc.gui.home.meuPerfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringEscapeUtils;
import org.junit.Test;

/**
 * My profile: shown, saved, and refused when the password differs from its repeat.
 */
public class PerfilIT {

    @Test
    public void theProfileIsShownAndSaved() throws Exception {
        Connection db = DriverManager.getConnection("jdbc:mariadb://localhost:3306/tfc", "tfc", "tfc");
        // Read before the try, so the finally block has the values to write back.
        String[] admin = adminColumns(db);
        try {
            HttpSession session = new HttpSession();
            session.login("admin", "admin");
            String page = session.post("/restricted/HomeDatosElMeuPerfil.do");
            assertTrue(page.contains("name=\"perfil.nom\" id=\"perfil-nom\" value=\"" + admin[0] + "\""));

            String result = save(session, "Nom de prova", "admin", "admin");
            assertTrue(result, result.contains(message("cu.perfil.success")));
            // The stored name is read again to confirm the save reached the database.
            assertEquals("Nom de prova", adminColumns(db)[0]);

            result = save(session, "Un altre nom", "admin", "una altra");
            // A differing rePassword gives the incorrecte message, and the next check shows that
            // nothing was saved, since the name is still Nom de prova.
            assertTrue(result, result.contains(message("cu.perfil.password.incorrecte")));
            assertEquals("Nom de prova", adminColumns(db)[0]);
        } finally {
            PreparedStatement restore = db.prepareStatement("UPDATE USERS SET NOM = ?, PRIMER_COGNOM = ?,"
                + " SEGON_COGNOM = ?, ADRESS = ?, PASSWORD = ? WHERE USER_ID = ?");
            // admin holds the five columns in the UPDATE's order, so parameter i + 1 takes
            // admin[i] and the sixth parameter is the user id.
            for (int i = 0; i < admin.length; i++) {
                restore.setString(i + 1, admin[i]);
            }
            restore.setString(admin.length + 1, "admin");
            restore.executeUpdate();
            db.close();
        }
    }

    private static String save(HttpSession session, String nom, String password, String rePassword) throws Exception {
        // Only the admin's profile is posted, with blank surnames and address.
        return session.post("/restricted/PerfilDadesModificarLesMevesDades.do", "perfil.userId", "admin",
            "perfil.nom", nom, "perfil.primerCognom", "", "perfil.segonCognom", "", "perfil.adress", "",
            "perfil.password", password, "perfil.rePassword", rePassword);
    }

    /** The text as AjaxResponseTag writes it into its script. */
    private static String message(String key) {
        // Escaped for JavaScript, with quotes and non-ASCII letters turned into escapes, so it
        // matches the text as it appears inside the script.
        return StringEscapeUtils.escapeJavaScript(ResourceBundle.getBundle("MessageResources").getString(key));
    }

    private static String[] adminColumns(Connection db) throws Exception {
        PreparedStatement query = db.prepareStatement("SELECT NOM, PRIMER_COGNOM, SEGON_COGNOM, ADRESS, PASSWORD"
            + " FROM USERS WHERE USER_ID = ?");
        query.setString(1, "admin");
        ResultSet row = query.executeQuery();
        row.next();
        // Five values, in the SELECT's column order.
        String[] values = new String[5];
        for (int i = 0; i < values.length; i++) {
            values[i] = row.getString(i + 1);
        }
        return values;
    }
}
