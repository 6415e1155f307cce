/*
 * Exercises the maintenance actions over HTTP as admin. crud posts create, read, update and delete
 * to one action and checks the HTML list that the page returns after each step. Rows are found by
 * scraping the values of the selectedRows checkboxes. Form fields are passed as flat name/value
 * arrays, and with puts new pairs in front of them. Screens whose entity must link to other rows
 * get those rows from insertLinkedPart, which inserts them straight into the database over JDBC
 * and hands back their ids.
 */
package edu.garvenex.tfc.dbmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/**
 * The maintenance screens as the admin uses them: create a row, find it with read,
 * update it and delete it, checking the list that the page shows each time.
 */
public class ManageIT {

   /**
    * Millisecond stamp that makes the unique field of each created row new for this run.
    */
   private final String tag = "m" + System.currentTimeMillis();

   private final HttpSession session = new HttpSession();

   /**
    * Runs before each test, so each test starts with the session logged in as admin.
    */
   @Before
   public void login() throws Exception {
      session.login("admin", "admin");
   }

   @Test
   public void manageClient() throws Exception {
      // Index 3 is the part id, which the client form's partsDelClient field takes as its link.
      String part = insertLinkedPart()[3];
      crud("ManageClient", new String[] { "dni", tag, "nom", "Nom", "primerCognom", "P", "segonCognom", "S", "telefon", "600",
            "mail", "a@b.c", "dataNaixement", "01/01/2000", "actiu", "true", "partsDelClient", part }, "nom");
   }

   @Test
   public void managePart() throws Exception {
      String[] ids = insertLinkedPart();
      crud("ManagePart", new String[] { "codiPart", tag, "polissa", "Pol", "dataSinistre", "01/01/2024", "baseImposable", "100.0",
            "percentatgeIva", "21.0", "observacions", "Obs", "obert", "true", "tipusSinistre", ids[0], "client", ids[1],
            "asseguradora", ids[2], "facturaDelPart", ids[4] }, "polissa");
   }

   @Test
   public void manageUser() throws Exception {
      crud("ManageUser", new String[] { "userId", tag, "password", "pw", "adress", "Adr", "active", "true", "nom", "Nom",
            "primerCognom", "P", "segonCognom", "S", "rol", "2" }, "nom");
   }

   @Test
   public void manageRole() throws Exception {
      crud("ManageRole", new String[] { "roleId", tag, "description", "Desc", "operations", "1" }, "description");
   }

   @Test
   public void manageOperation() throws Exception {
      crud("ManageOperation", new String[] { "name", tag, "description", "Desc", "url", "restricted/X.do", "parent", "0",
            "ordre", "99" }, "description");
   }

   /** fields[1] is the unique value read finds the row by; the update gives the field named changed a new value. */
   private void crud(String action, String[] fields, String changed) throws Exception {
      String path = "/restricted/" + action + ".do";
      // The create reply already shows the list, so the tag must appear in it as a table cell.
      assertTrue(session.post(path, with(fields, "method", "create")).contains("<td>" + tag + "</td>"));
      // Reading by the unique field must match exactly one row, and the later steps use that row's
      // id.
      List<String> found = ids(session.post(path, "method", "read", fields[0], tag));
      assertEquals(1, found.size());
      String id = found.get(0);

      String[] updated = fields.clone();
      // indexOf finds the first element equal to the field name, and + 1 is its value slot. With
      // changed set to nom in {dni, tag, nom, Nom, ...}, index 3 becomes New plus tag.
      updated[Arrays.asList(fields).indexOf(changed) + 1] = "New" + tag;
      // The id goes in front of the fields so that update changes this row, and the method pair
      // goes in front of that.
      String page = session.post(path, with(with(updated, "id", id), "method", "update"));
      assertTrue(page.contains("<td>New" + tag + "</td>"));
      // Reading by the new value returns the same single id, so the update changed the row in
      // place.
      assertEquals(found, ids(session.post(path, "method", "read", changed, "New" + tag)));

      // Delete takes the id in selectedRows, the same field that ids scrapes.
      page = session.post(path, "method", "delete", "selectedRows", id);
      assertTrue(!page.contains("<td>" + tag + "</td>"));
      // After the delete, the old unique value finds no row.
      assertEquals(0, ids(session.post(path, "method", "read", fields[0], tag)).size());
   }

   private static String[] with(String[] fields, String name, String value) {
      // The new pair goes first, ahead of the given fields; the array passed in stays unchanged.
      List<String> all = new ArrayList<String>(Arrays.asList(name, value));
      all.addAll(Arrays.asList(fields));
      return all.toArray(new String[0]);
   }

   private static List<String> ids(String page) {
      List<String> ids = new ArrayList<String>();
      // Each listed row carries a checkbox holding its id; the regex captures those digits in page
      // order.
      Matcher m = Pattern.compile("name=\"selectedRows\" value=\"(\\d+)\"").matcher(page);
      while (m.find()) {
         ids.add(m.group(1));
      }
      return ids;
   }

   /** A claim type, client, insurer, part and its invoice, for the links the screens require: their ids in that order. */
   private String[] insertLinkedPart() throws Exception {
      // The f prefix keeps these rows apart from the ones crud creates with the bare tag.
      String f = "f" + tag;
      Connection con = DriverManager.getConnection("jdbc:mariadb://localhost:3306/tfc", "tfc", "tfc");
      try {
         String tipus = insert(con, "INSERT INTO TIPUS_SINIESTRE (NOM, ACTIU) VALUES (?, 1)", f);
         String client = insert(con, "INSERT INTO CLIENT (DNI, NOM, PRIMER_COGNOM, ACTIU) VALUES (?, ?, ?, 1)", f, f, f);
         String asseguradora = insert(con, "INSERT INTO ASSEGURADORA (NOM, DESCRIPCIO, ACTIVA) VALUES (?, ?, 1)", f, f);
         String part = insert(con, "INSERT INTO PART (CODI_PART, POLISSA, BASE_IMPOSABLE, PERCENTATGE_IVA, OBERT, TIPUS_SINISTRE_FK,"
               + " CLIENT_FK, ASSEGURADORA_FK) VALUES (?, ?, 100, 21, 0, ?, ?, ?)", f, f, tipus, client, asseguradora);
         // The part needs the three ids before it and the invoice needs the part's id, so the
         // inserts run in this order.
         String factura = insert(con, "INSERT INTO FACTURA (CODI_FACTURA, DATA_EMISSIO, PART_FK) VALUES (?, '01/01/2024', ?)", f, part);
         return new String[] { tipus, client, asseguradora, part, factura };
      } finally {
         con.close();
      }
   }

   private static String insert(Connection con, String sql, String... values) throws Exception {
      // RETURN_GENERATED_KEYS lets the auto-increment id of the new row be read back.
      PreparedStatement st = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
      for (int i = 0; i < values.length; i++) {
         // Every value, ids included, is bound as a string, and the database converts it to the
         // column type.
         st.setString(i + 1, values[i]);
      }
      st.executeUpdate();
      ResultSet keys = st.getGeneratedKeys();
      keys.next();
      return keys.getString(1);
   }
}
