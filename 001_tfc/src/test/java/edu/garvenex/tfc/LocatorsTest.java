/*
 * Smoke-tests the two locators against the live database. The first check asks for every getter of
 * ServiceLocator and expects a non-null bean from each. The second has each manageable service
 * create a row and read it back by id, passing the ids along so that each new row links to the
 * rows made before it. The last three reads rely on rows that tfc.sql seeds with id 1.
 */
package edu.garvenex.tfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/**
 * Every service that ServiceLocator and ManageableServiceLocator name is a working bean, on MariaDB.
 */
public class LocatorsTest {

   /**
    * Unique per run; it serves as name, DNI and code so the new rows do not clash with those of
    * earlier runs.
    */
   private final String tag = "l" + System.nanoTime();

   @Test
   public void serviceLocatorGettersReturnBeans() {
      ServiceLocator locator = ServiceLocator.instance();
      Object[] beans = { locator.getSecurityService(), locator.getAsseguradoraService(), locator.getClientService(),
            locator.getPartService(), locator.getTipusSinistreService(), locator.getUserManageableService(),
            locator.getRoleManageableService(), locator.getOperationManageableService(), locator.getPartManageableService(),
            locator.getFacturaManageableService(), locator.getTipusSiniestreManageableService(),
            locator.getAsseguradoraManageableService(), locator.getClientManageableService(), locator.getService("messageSource") };
      for (Object bean : beans) {
         assertNotNull(bean);
      }
   }

   @Test
   public void manageableServicesCreateAndReadRows() throws Exception {
      ManageableServiceLocator m = ManageableServiceLocator.instance();
      // Order matters: the part needs the claim type, client and insurer ids, and the invoice
      // needs the part's id.
      Long tipus = m.getTipusSiniestreManageableService().create(tag, Boolean.TRUE, null, null).getId();
      Long asseguradora = m.getAsseguradoraManageableService().create(tag, tag, Boolean.TRUE, null, null).getId();
      Long client = m.getClientManageableService()
            .create(tag, tag, tag, tag, "600000000", "a@b.c", "01/01/2000", Boolean.TRUE, null, new Long[0]).getId();
      Long part = m.getPartManageableService().create(tag, tag, "01/01/2024", Double.valueOf(100), Double.valueOf(21), tag,
            Boolean.TRUE, null, tipus, new Long[0], client, asseguradora).getId();
      Long factura = m.getFacturaManageableService().create(tag, "02/01/2024", null, part).getId();

      assertEquals(tag, m.getTipusSiniestreManageableService().readById(tipus).getNom());
      assertEquals(tag, m.getAsseguradoraManageableService().readById(asseguradora).getNom());
      assertEquals(tag, m.getClientManageableService().readById(client).getDni());
      // Parts and invoices give their links back as ids, so these checks compare Long ids rather
      // than names.
      assertEquals(client, m.getPartManageableService().readById(part).getClient());
      assertEquals(part, m.getFacturaManageableService().readById(factura).getPartDeLaFactura());
      // seeded by tfc.sql
      assertEquals("admin", m.getUserManageableService().readById(Long.valueOf(1)).getUserId());
      assertEquals("Administrador", m.getRoleManageableService().readById(Long.valueOf(1)).getRoleId());
      assertEquals("menu.compte", m.getOperationManageableService().readById(Long.valueOf(1)).getName());
   }
}
