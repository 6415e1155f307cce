/*
 * Holds the one controller instance, created when the class loads, that every insurer-loading
 * request shares, so the implementation must keep no per-request state in fields.
 */
package edu.garvenex.tfc.gui.parts.carregaAsseguradores;

public class CarregaAsseguradoresControllerFactory {
    private static final CarregaAsseguradoresController INSTANCE = new CarregaAsseguradoresControllerImpl();
    public static final CarregaAsseguradoresController getCarregaAsseguradoresControllerInstance() {
        return CarregaAsseguradoresControllerFactory.INSTANCE;
    }
}
