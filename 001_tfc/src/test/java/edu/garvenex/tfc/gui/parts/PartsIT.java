/*
 * Tests the work-order (part) screens through the running app as admin and checks the results in
 * the PART and FACTURA tables over JDBC. data runs once and creates, through the app, two clients,
 * two active insurers, one inactive insurer and two claim types; their ids sit in static fields
 * that the tests read. Each test adds its own parts with add. close, search, links and assertPdf
 * each drive or check one screen. id runs any query with one parameter and returns its first
 * column, which also serves for codes, flags and joined values.
 */
package edu.garvenex.tfc.gui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.garvenex.tfc.HttpSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Work orders: search, drop-downs, add, modify, close, print the part and its invoice.
 */
public class PartsIT {

    /**
     * Nanosecond stamp shared by every name made in this class, so rows from earlier runs do not
     * match.
     */
    private static final String T = String.valueOf(System.nanoTime());

    /** Two of each link (the ids of the three kinds all differ), and an inactive insurer. */
    private static String client, client2, asseguradora, asseguradora2, inactiva, tipus, tipus2;

    /** Counts the names made, so that each is new. */
    private static int n;

    /**
     * Runs once before the tests; the ids it stores are the fixed links that the tests post and
     * compare against.
     */
    @BeforeClass
    public static void data() throws Exception {
        HttpSession admin = admin();
        // Clients A and B get a DNI of the letter plus T and a name of Nom plus the letter plus T;
        // the drop-down check looks for the A client in that form.
        for (String c : new String[] {"A", "B"}) {
            admin.post("/restricted/AltaClientDadesAltaClient.do", "client.dni", c + T, "client.nom", "Nom" + c + T,
                "client.primerCognom", "Primer", "client.segonCognom", "Segon", "client.telefon", "600000000",
                "client.mail", "", "client.dataNaixement", "01/01/1980");
        }
        // The clients are found by DNI, since the add reply gives no id.
        client = id("SELECT ID FROM CLIENT WHERE DNI = ?", "A" + T);
        client2 = id("SELECT ID FROM CLIENT WHERE DNI = ?", "B" + T);
        // taken holds every id given out so far, and nou keeps adding rows until it gets an id
        // outside it. That way a client id and an insurer id are never equal, and a link stored in
        // the wrong column cannot match by chance.
        List<String> taken = new ArrayList<String>(Arrays.asList(client, client2));
        asseguradora = nou(admin, "Asseguradora", "ASSEGURADORA", taken);
        asseguradora2 = nou(admin, "Asseguradora", "ASSEGURADORA", taken);
        // The third insurer is made inactive by the modification posted next.
        inactiva = nou(admin, "Asseguradora", "ASSEGURADORA", taken);
        // a modification without "activa" leaves the insurer inactive
        admin.post("/restricted/ModificaAsseguradoraDadesModificaAsseguradora.do", "asseguradora.id", inactiva,
            "asseguradora.nom", "X" + T, "asseguradora.descripcio", "");
        // Claim types join the same taken list, so their ids differ from the client and insurer
        // ids too.
        tipus = nou(admin, "TipusSinistre", "TIPUS_SINIESTRE", taken);
        tipus2 = nou(admin, "TipusSinistre", "TIPUS_SINIESTRE", taken);
    }

    @Test
    public void theDropDownsListTheClientsTheActiveInsurersAndTheClaimTypes() throws Exception {
        HttpSession admin = admin();
        // The same three load actions exist under the search, add and modify screens, and each
        // must return these lists.
        for (String use : new String[] {"CercaPartDades", "AltaPartDades", "ModificaPartDades"}) {
            String clients = json(admin.post("/restricted/" + use + "CarregaClients.do"));
            // A client option shows the surnames run together, a comma, the name, a dash and the
            // DNI, as in PrimerSegon,NomA plus T, then -A plus T, and its value is the client's
            // id.
            assertTrue(clients, clients.contains("{\"optionDisplay\":\"PrimerSegon,NomA" + T + "-A" + T
                + "\",\"optionValue\":\"" + client + "\"}"));
            String asseguradores = json(admin.post("/restricted/" + use + "CarregaAsseguradores.do"));
            assertTrue(asseguradores, asseguradores.contains("\"optionValue\":\"" + asseguradora + "\""));
            // The insurer left inactive by data must not be offered.
            assertFalse(asseguradores, asseguradores.contains("\"optionValue\":\"" + inactiva + "\""));
            String tipusSinistre = json(admin.post("/restricted/" + use + "CarregaTipusSinistre.do"));
            // Both claim types made in data must be offered.
            assertTrue(tipusSinistre, tipusSinistre.contains("\"optionValue\":\"" + tipus + "\"")
                && tipusSinistre.contains("\"optionValue\":\"" + tipus2 + "\""));
        }
        // The search page fills its client select by calling this load action.
        assertTrue(admin.post("/restricted/CUCercaParts.do").contains("carregaSelect('criteriaPart-client', 'CercaPartDadesCarregaClients')"));
    }

    @Test
    public void aPartIsFoundByItsClientInsurerAndClaimType() throws Exception {
        HttpSession admin = admin();
        assertTrue(admin.post("/restricted/CUCercaParts.do").contains("id=\"taulaParts\""));
        // add stores the part with client, asseguradora and tipus as its links.
        String[] part = add(admin);
        // Search by client alone, with the insurer and claim type sent empty.
        String found = search(admin, client, "", "");
        assertTrue(found, found.contains("\"DT_RowId\":\"" + part[0] + "\"") && found.contains("\"codiPart\":\"" + part[1] + "\""));
        assertTrue(search(admin, "", asseguradora, tipus).contains("\"codiPart\":\"" + part[1] + "\""));
        // The other client, or the right client with the other insurer, must not return the part,
        // so the search combines its criteria rather than letting any one match.
        assertFalse(search(admin, client2, "", "").contains("\"codiPart\":\"" + part[1] + "\""));
        assertFalse(search(admin, client, asseguradora2, "").contains("\"codiPart\":\"" + part[1] + "\""));
    }

    @Test
    public void anAddedPartIsOpenWithTheChosenLinks() throws Exception {
        HttpSession admin = admin();
        String page = admin.post("/restricted/CercaPartDadesAltaPart.do");
        // The add form posts clientId and fills its insurer list from its own load action.
        assertTrue(page, page.contains("name=\"clientId\"") && page.contains("'AltaPartDadesCarregaAsseguradores'"));
        String[] part = add(admin);
        // The add form sends no code; the app makes one that starts with P-.
        assertTrue(part[1], part[1].startsWith("P-"));
        // A new part is open (OBERT 1) and stores exactly the links that add posted.
        assertEquals(Arrays.asList("1", client, asseguradora, tipus), links(part[0]));
        assertTrue(admin.post("/restricted/AltaPartDadesTornar.do").contains("id=\"taulaParts\""));
    }

    @Test
    public void aModifiedPartKeepsItsCodeAndGetsTheNewLinks() throws Exception {
        HttpSession admin = admin();
        String[] part = add(admin);
        String page = admin.post("/restricted/CercaPartDadesModificaPart.do", "id", part[0], "readonly", "false");
        assertTrue(page, page.contains("name=\"part.codiPart\" id=\"part-codiPart\" value=\"" + part[1] + "\"")
            && page.contains("value=\"" + client + "\" id=\"clientId-code\""));
        // The code is posted unchanged while all three links move to the second set, along with a
        // new policy, date and amounts.
        String result = admin.post("/restricted/ModificaPartDadesModificaPart.do", "part.id", part[0],
            "part.obert", "true", "part.codiPart", part[1], "clientId", client2, "asseguradoraId", asseguradora2,
            "tipusSinistreId", tipus2, "part.polissa", "Nova" + T, "part.dataSinistre", "02/02/2022",
            "part.baseImposable", "200", "part.percentatgeIva", "10", "part.observacions", "");
        assertTrue(result, result.contains(message("cu.modificacio.success")));
        // The part stays open and now stores the second client, insurer and claim type.
        assertEquals(Arrays.asList("1", client2, asseguradora2, tipus2), links(part[0]));
        // The part is found by its new policy and still has the code it got when it was added.
        assertEquals(part[1], id("SELECT CODI_PART FROM PART WHERE POLISSA = ?", "Nova" + T));
        assertTrue(admin.post("/restricted/ModificaPartDadesTornar.do").contains("id=\"taulaParts\""));
    }

    @Test
    public void aClosedPartHasOneInvoice() throws Exception {
        HttpSession admin = admin();
        String[] part = close(admin, add(admin));
        // Closing sets OBERT to 0.
        assertEquals("0", links(part[0]).get(0));
        // GROUP_CONCAT joins every invoice code of the part with commas, so equality with the part
        // code plus F shows there is exactly one invoice, named after the part.
        assertEquals(part[1] + "F", id("SELECT GROUP_CONCAT(CODI_FACTURA) FROM FACTURA WHERE PART_FK = ?", part[0]));
        assertTrue(admin.post("/restricted/TancarPartDadesTornar.do").contains("id=\"taulaParts\""));
    }

    @Test
    public void thePartIsPrintedAsPdf() throws Exception {
        HttpSession admin = admin();
        String[] part = add(admin);
        // The print form carries the part id in a hidden field and offers a download.
        String page = admin.post("/restricted/CercaPartDadesImprimirPart.do", "id", part[0], "readonly", "false");
        assertTrue(page, page.contains("name=\"partId\" id=\"partId\" value=\"" + part[0] + "\"")
            && page.contains("data-action=\"download\""));
        // The PDF comes back as the reply body, and its file is named after the part's code.
        assertPdf(admin, admin.post("/restricted/ImprimirPartDadesImprimirPart.do", "partId", part[0]), part[1] + ".pdf");
        assertTrue(admin.post("/restricted/ImprimirPartDadesTornar.do").contains("id=\"taulaParts\""));
    }

    @Test
    public void theInvoiceOfAClosedPartIsPrintedAsPdf() throws Exception {
        HttpSession admin = admin();
        String[] part = close(admin, add(admin));
        String page = admin.post("/restricted/CercaPartDadesImprimirFactura.do", "id", part[0], "readonly", "false");
        // The invoice print form shows the invoice code, which is the part's code plus F.
        assertTrue(page, page.contains("value=\"" + part[1] + "F\"") && page.contains("name=\"partId\" id=\"partId\" value=\"" + part[0] + "\""));
        assertPdf(admin, admin.post("/restricted/ImprimirFacturaDadesImprimirFactura.do", "partId", part[0]), part[1] + "F.pdf");
    }

    private static HttpSession admin() throws Exception {
        HttpSession session = new HttpSession();
        session.login("admin", "admin");
        return session;
    }

    /** Adds an insurer or a claim type through the app, again until its id is none of the taken ones. */
    private static String nou(HttpSession admin, String kind, String table, List<String> taken) throws Exception {
        // Each pass builds a new name from the counter, such as Asseguradora3- plus T, posts it as
        // asseguradora.nom to AltaAsseguradoraDadesAltaAsseguradora.do and looks the id up by that
        // name. A row whose id is already taken stays in the table, and the loop tries again.
        while (true) {
            String nom = kind + ++n + "-" + T;
            admin.post("/restricted/Alta" + kind + "DadesAlta" + kind + ".do", StringUtils.uncapitalize(kind) + ".nom", nom);
            String id = id("SELECT ID FROM " + table + " WHERE NOM = ?", nom);
            if (!taken.contains(id)) {
                taken.add(id);
                return id;
            }
        }
    }

    /** Adds a part through the add page; its id and code. */
    private static String[] add(HttpSession admin) throws Exception {
        // The counter makes each policy unique, so the two lookups below find only this part.
        String polissa = "Pol" + ++n + "-" + T;
        String result = admin.post("/restricted/AltaPartDadesAltaPart.do", "clientId", client,
            "asseguradoraId", asseguradora, "tipusSinistreId", tipus, "part.polissa", polissa,
            "part.dataSinistre", "01/01/2022", "part.baseImposable", "100", "part.percentatgeIva", "21",
            "part.observacions", "Vidre trencat");
        // The add reply must contain the success message as it is escaped for the script.
        assertTrue(result, result.contains(message("cu.alta.success")));
        // Index 0 is the id and index 1 is the code the app gave the part; the other helpers and
        // tests rely on that order.
        return new String[] {id("SELECT ID FROM PART WHERE POLISSA = ?", polissa),
            id("SELECT CODI_PART FROM PART WHERE POLISSA = ?", polissa)};
    }

    private static String[] close(HttpSession admin, String[] part) throws Exception {
        // The close form must show the part's id and code before the close itself is posted.
        String page = admin.post("/restricted/CercaPartDadesTancaPart.do", "id", part[0], "readonly", "false");
        assertTrue(page, page.contains("name=\"part.id\" id=\"part-id\" value=\"" + part[0] + "\"")
            && page.contains("name=\"part.codiPart\" id=\"part-codiPart\" value=\"" + part[1] + "\""));
        String result = admin.post("/restricted/TancarPartDadesTancarPart.do", "part.id", part[0], "part.codiPart", part[1]);
        assertTrue(result, result.contains(message("cu.tancaPart.success")));
        return part;
    }

    private static void assertPdf(HttpSession admin, String body, String fileName) {
        // Every PDF file starts with %PDF.
        assertTrue(body.startsWith("%PDF"));
        assertEquals("attachment;filename=\"" + fileName + "\"", admin.headers.get("Content-Disposition").get(0));
        // contains compares whole header values, so one Set-Cookie header must be exactly
        // fileDownload=true, with no attributes.
        assertTrue(admin.headers.get("Set-Cookie").contains("fileDownload=true"));
    }

    /** The DataTables JSON of a search, without blanks. */
    private static String search(HttpSession admin, String client, String asseguradora, String tipus) throws Exception {
        // Code and date criteria are sent empty; the tests rely on an empty client, insurer or
        // claim type leaving that filter out.
        return json(admin.post("/restricted/CercaPartDadesCercaParts.do", "sEcho", "1", "iDisplayStart", "0",
            "criteriaPart.codiPart", "", "criteriaPart.dataSinistre", "", "criteriaPart.client", client,
            "criteriaPart.asseguradora", asseguradora, "criteriaPart.tipusSinistre", tipus));
    }

    /** Open flag (1/0) and the stored client, insurer and claim type of a part. */
    private static List<String> links(String partId) throws Exception {
        // OBERT + 0 turns the flag into a number, so it reads as 1 or 0.
        return Arrays.asList(id("SELECT OBERT + 0 FROM PART WHERE ID = ?", partId),
            id("SELECT CLIENT_FK FROM PART WHERE ID = ?", partId),
            id("SELECT ASSEGURADORA_FK FROM PART WHERE ID = ?", partId),
            id("SELECT TIPUS_SINISTRE_FK FROM PART WHERE ID = ?", partId));
    }

    /** The first column of the first row. */
    private static String id(String sql, String value) throws Exception {
        // Opens a connection for each query and closes it in finally.
        Connection db = DriverManager.getConnection("jdbc:mariadb://localhost:3306/tfc", "tfc", "tfc");
        try {
            PreparedStatement query = db.prepareStatement(sql);
            query.setString(1, value);
            ResultSet row = query.executeQuery();
            // A missing row fails with the query and the value as the message.
            assertTrue(sql + " " + value, row.next());
            return row.getString(1);
        } finally {
            db.close();
        }
    }

    private static String json(String text) {
        // Removes every whitespace character, including those inside JSON strings, so "DT_RowId" :
        // "5" becomes "DT_RowId":"5" and the expected texts can be written without spacing.
        return text.replaceAll("\\s", "");
    }

    /** The text as AjaxResponseTag writes it into its script. */
    private static String message(String key) {
        return StringEscapeUtils.escapeJavaScript(ResourceBundle.getBundle("MessageResources").getString(key));
    }
}
