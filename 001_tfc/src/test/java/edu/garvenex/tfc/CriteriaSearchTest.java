/*
 * Checks the client, insurer and part searches through the services that ServiceLocator hands out,
 * against the live database. Every row made here carries a per-run tag, so each assertion counts
 * only what that tag matches or compares two searches over the same rows, and rows already present
 * are never a problem. newClient adds a client through the service and reads it back by search to
 * learn its id. clients builds the criteria object that the client search takes.
 */
package edu.garvenex.tfc;

import static org.junit.Assert.assertEquals;

import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaClientVO;
import edu.garvenex.tfc.dto.CriteriaPartVO;
import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.service.PartService;

import java.util.Collection;

import org.junit.Test;

/**
 * The rules the searches rest on, through the services that ServiceLocator hands out, on MariaDB.
 */
public class CriteriaSearchTest {

   private final ServiceLocator locator = ServiceLocator.instance();

   /**
    * Clock value in nanoseconds, so names and DNIs made by one run differ from rows that earlier
    * runs left in the same database.
    */
   private final String tag = "t" + System.nanoTime();

   private ClientVO newClient(String nom) {
      ClientVO client = new ClientVO();
      client.setDni(nom);
      client.setNom(nom);
      client.setPrimerCognom("Cognom");
      locator.getClientService().altaClient(client);
      // The DNI is the name passed in, so a search by DNI finds just this row and gives back the
      // id the service assigned to it.
      return (ClientVO) clients(nom, null).iterator().next();
   }

   private Collection clients(String dni, String nom) {
      CriteriaClientVO criteria = new CriteriaClientVO();
      criteria.setDni(dni);
      criteria.setNom(nom);
      // An empty first surname goes into every search, so the first test also shows that an empty
      // field is treated like a missing one.
      criteria.setPrimerCognom("");
      return locator.getClientService().cercaClients(criteria).getElements();
   }

   @Test
   public void emptyCriteriaAreSkippedAndNamesMatchAnywhere() {
      newClient(tag + "Ramon");
      newClient(tag + "Pere");
      // all counts every client, whatever rows exist, and null and empty criteria must return that
      // same count.
      int all = clients(null, null).size();
      assertEquals(all, clients("", "").size());
      // substring(3) drops the leading t and two digits of the tag. With tag t98765432 the
      // criterion is 765432Ram, which sits in the middle of t98765432Ramon, so one hit shows that
      // names match anywhere and not just as a prefix.
      assertEquals(1, clients("", tag.substring(3) + "Ram").size());
      assertEquals(0, clients("", tag + "Nobody").size());

      CriteriaAsseguradoraVO noCriteria = new CriteriaAsseguradoraVO();
      noCriteria.setNom("");
      assertEquals(locator.getAsseguradoraService().cercaAsseguradores(new CriteriaAsseguradoraVO()).getElements().size(),
            locator.getAsseguradoraService().cercaAsseguradores(noCriteria).getElements().size());
   }

   @Test
   public void partsAreFilteredByTheirClient() {
      ClientVO first = newClient(tag + "A");
      ClientVO second = newClient(tag + "B");
      AsseguradoraVO asseguradora = new AsseguradoraVO();
      asseguradora.setNom(tag);
      asseguradora.setActiva(Boolean.TRUE);
      locator.getAsseguradoraService().altaAsseguradora(asseguradora);
      TipusSinistreVO tipus = new TipusSinistreVO();
      tipus.setNom(tag);
      tipus.setActiu(Boolean.TRUE);
      locator.getTipusSinistreService().altaTipusSinistre(tipus);
      CriteriaAsseguradoraVO byName = new CriteriaAsseguradoraVO();
      byName.setNom(tag);
      String asseguradoraId = String.valueOf(((AsseguradoraVO) locator.getAsseguradoraService()
            .cercaAsseguradores(byName).getElements().iterator().next()).getId());
      // Takes the last claim type that carregaTipusSinistre lists, assumed to be the one just
      // added. The call is made twice: once for the array and once for its length.
      String tipusId = String.valueOf(((TipusSinistreVO) locator.getPartService().carregaTipusSinistre()[
            locator.getPartService().carregaTipusSinistre().length - 1]).getId());

      PartService parts = locator.getPartService();
      // first appears twice, so the client filter must return 2 for it and 1 for second, which
      // shows the filter counts rows per client rather than just finding one.
      for (ClientVO client : new ClientVO[] { first, first, second }) {
         PartVO part = new PartVO();
         part.setPolissa(tag);
         part.setBaseImposable(Double.valueOf(100));
         part.setPercentatgeIva(Double.valueOf(21));
         parts.altaPart(part, asseguradoraId, tipusId, String.valueOf(client.getId()));
      }
      CriteriaPartVO criteria = new CriteriaPartVO();
      criteria.setClient(String.valueOf(first.getId()));
      assertEquals(2, parts.cercaParts(criteria).getElements().size());
      criteria.setClient(String.valueOf(second.getId()));
      assertEquals(1, parts.cercaParts(criteria).getElements().size());
   }
}
