package edu.garvenex.tfc.gui.home;

import edu.garvenex.tfc.dto.security.OperationVO;

/**
 * <p>
 * Interfície del formulari CrearMenuForm amb els accessors dels seus camps.
 * </p>
 */
public interface CrearMenuForm {

    /**
     * @see edu.garvenex.tfc.dto.security.OperationVO
     */
    public void setOperacions(OperationVO[] operacions);

    /**
     * @see edu.garvenex.tfc.dto.security.OperationVO
     */
    public OperationVO[] getOperacions();

    /**
     * CUHomeFormImpl implements this by setting the array to null.
     */
    public void resetOperacions();

}
