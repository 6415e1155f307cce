package edu.garvenex.tfc.gui.clients.alta;

import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

/**
 * Interface pels Struts form bean that accepts commands from the
 * front-controller, i.e. the AltaClientForm.
 */
public interface AltaClientForm {

    /**
     * Sets the resultat field.
     *
     * @param resultat resultat.
     */
    public void setResultat(final ResultatAccioAjaxVO resultat);

    /**
     * Gets the resultat field.
     *
     * @return the resultat.
     */
    public ResultatAccioAjaxVO getResultat();

    /**
     * Resets the resultat field.
     */
    public void resetResultat();

    /**
     * Sets the client field.
     *
     * @param client client.
     */
    public void setClient(final ClientVO client);

    /**
     * Gets the client field.
     *
     * @return the client.
     */
    public ClientVO getClient();

    /**
     * Resets the client field.
     */
    public void resetClient();
}
