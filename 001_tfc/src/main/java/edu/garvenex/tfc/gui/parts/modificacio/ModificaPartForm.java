package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

/**
* Form part of the ModificaPart operation
*/
public interface ModificaPartForm
{
    /**
     * Set asseguradoraId (String)
     */
    public void setAsseguradoraId(String asseguradoraId);

    /**
     * Get asseguradoraId (String)
     */
    public String getAsseguradoraId();

    /**
     * Reset asseguradoraId (String)
     */
    public void resetAsseguradoraId();        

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
     * Set resultat (ResultatAccioAjaxVO)
     */
    public void setResultat(ResultatAccioAjaxVO resultat);

    /**
     * Get resultat (ResultatAccioAjaxVO)
     */
    public ResultatAccioAjaxVO getResultat();

    /**
     * Reset resultat (ResultatAccioAjaxVO)
     */
    public void resetResultat();        

    /**
     * Set tipusSinistreId (String)
     */
    public void setTipusSinistreId(String tipusSinistreId);

    /**
     * Get tipusSinistreId (String)
     */
    public String getTipusSinistreId();

    /**
     * Reset tipusSinistreId (String)
     */
    public void resetTipusSinistreId();        

    /**
     * Set clientId (String)
     */
    public void setClientId(String clientId);

    /**
     * Get clientId (String)
     */
    public String getClientId();

    /**
     * Reset clientId (String)
     */
    public void resetClientId();        

}
