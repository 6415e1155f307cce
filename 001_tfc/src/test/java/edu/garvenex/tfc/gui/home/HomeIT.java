/*
 * Tests log in, the home menu and log out through HttpSession, and compares what the app shows
 * with the database. The menu check reads the admin's operations through the role tables and looks
 * up each operation's label in MessageResources, so it follows whatever operations the role has.
 * The failed-login test also inserts an inactive user directly over JDBC.
 */
package edu.garvenex.tfc.gui.home;

import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * Log in and home with the role's menu; log out.
 */
public class HomeIT {

    @Test
    public void theAdministratorLandsOnHomeWithTheMenuOfItsRole() throws Exception {
        HttpSession session = new HttpSession();
        String home = session.login("admin", "admin");
        // url is the page reached after the redirects, so this checks where the login lands; the
        // message shows the url on failure.
        assertTrue(session.url, session.url.contains("/restricted/CUHome.do"));

        ResourceBundle messages = ResourceBundle.getBundle("MessageResources");
        Connection db = DriverManager.getConnection("jdbc:mariadb://localhost:3306/tfc", "tfc", "tfc");
        try {
            // Goes from user to role, to the role's operations, to their names; each name is a
            // message key for a menu entry.
            PreparedStatement query = db.prepareStatement("SELECT o.NAME FROM OPERATION o"
                + " JOIN ROLE_OPERATION ro ON ro.OPERATION_FK = o.ID JOIN USERS u ON u.ROL_FK = ro.ROLE_FK"
                + " WHERE u.USER_ID = ?");
            query.setString(1, "admin");
            ResultSet operations = query.executeQuery();
            int count = 0;
            while (operations.next()) {
                String text = messages.getString(operations.getString(1));
                // The leading > ties the label to the start of an element's text.
                assertTrue(text, home.contains(">" + text));
                count++;
            }
            // An empty join would run no checks at all, so at least one operation is required.
            assertTrue(count > 0);
        } finally {
            db.close();
        }
    }

    @Test
    public void aWrongPasswordOrAnInactiveUserStaysOnTheLoginPage() throws Exception {
        HttpSession session = new HttpSession();
        String page = session.login("admin", "wrong");
        // A refused login is redirected to login.jsp with login_error in the url.
        assertTrue(session.url, session.url.contains("/login.jsp") && session.url.contains("login_error"));
        assertTrue(page.contains("j_acegi_security_check"));
        assertTrue(page.contains(ResourceBundle.getBundle("MessageResources").getString("login.error")));

        String inactive = "i" + System.nanoTime();
        Connection db = DriverManager.getConnection("jdbc:mariadb://localhost:3306/tfc", "tfc", "tfc");
        try {
            PreparedStatement insert = db.prepareStatement(
                "INSERT INTO USERS (USER_ID, PASSWORD, ACTIVE, ROL_FK) VALUES (?, ?, 0, 1)");
            insert.setString(1, inactive);
            insert.setString(2, inactive);
            insert.executeUpdate();
        } finally {
            db.close();
        }
        session = new HttpSession();
        session.login(inactive, inactive);
        assertTrue(session.url, session.url.contains("/login.jsp") && session.url.contains("login_error"));
    }

    @Test
    public void afterLogoutAProtectedPageAsksForLoginAgain() throws Exception {
        HttpSession session = new HttpSession();
        session.login("admin", "admin");
        // Log out is a GET, and its redirects end on the login page.
        session.get("/restricted/HomeDatosLogout.do");
        assertTrue(session.url, session.url.contains("/login.jsp"));

        // Afterwards a protected page also redirects to the login form, so the old session cookie
        // no longer gives access.
        String page = session.get("/restricted/CUHome.do");
        assertTrue(session.url, session.url.contains("/login.jsp"));
        assertTrue(page.contains("j_acegi_security_check"));
    }
}
