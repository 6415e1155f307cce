package edu.garvenex.tfc.gui.clients.consulta;

/**
 * Factoria pel <code>Controller</code> <code>ConsultaClientController</code>
 */
public class ConsultaClientControllerFactory {

    /**
     * La instància del controller.
     */
    private static final ConsultaClientController INSTANCE = new ConsultaClientControllerImpl();

    /**
     * Retorna la referència al controller.
     * @return Referència al controller
     */
    public static final ConsultaClientController getConsultaClientControllerInstance() {
        return INSTANCE;
    }
    
}
