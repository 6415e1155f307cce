package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.dto.PartVO;

/**
* Form part of the ConsultaPart operation
*/
public interface ConsultaPartForm
{
    /**
     * Set part (PartVO)
     */
    public void setPart(PartVO part);

    /**
     * Get part (PartVO)
     */
    public PartVO getPart();

    /**
     * Reset part (PartVO)
     */
    public void resetPart();        

    /**
     * Set id (String)
     */
    public void setId(String id);

    /**
     * Get id (String)
     */
    public String getId();

    /**
     * Reset id (String)
     */
    public void resetId();        

}
