/*
 * Creates the single controller instance at class load and hands it to every client-loading
 * request, so the implementation must not store per-request data in fields.
 */
package edu.garvenex.tfc.gui.parts.carregaClients;

public class CarregaClientsControllerFactory {
    private static final CarregaClientsController INSTANCE = new CarregaClientsControllerImpl();
    public static final CarregaClientsController getCarregaClientsControllerInstance() {
        return CarregaClientsControllerFactory.INSTANCE;
    }
}
