package edu.garvenex.tfc.gui.parts.imprimirFactura;

/**
 * 
 * ImprimirFacturaControllerFactory
 * <p>
 * Factory de les instàncies del controlador associat al CUImprimirFactura
 * </p>
 */
public class ImprimirFacturaControllerFactory
{
    private static final ImprimirFacturaController INSTANCE = new ImprimirFacturaControllerImpl();

    /**
     * Retorna la instància que s'ha de utilitzar de la implementació del controlador associat al cas d'ús.
     */
    public static final ImprimirFacturaController getImprimirFacturaControllerInstance()
    {
        return INSTANCE;
    }
}
