package edu.garvenex.tfc.gui.clients.modificacio;

/**
 * Interface per gestionar el formulari per a modificar un client.
 */
public interface ModificaClientForm {
	/**
	 * Defineix el valor del camp resultat al formulari.
	 * @param resultat valor a assignar
	 */
	public void setResultat(edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO resultat);
	
	/**
	 * Retorna el camp resultat al formulari.
	 * @return valor del camp resultat
	 */
	public edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO getResultat();
	
	/**
	 * Inicialitza el camp resultat al formulari.
	 */
	public void resetResultat();
	
	/**
	 * Defineix el ClientVO del formulari.
	 * @param client ClientVO en el formulari
	 */
	public void setClient(edu.garvenex.tfc.dto.ClientVO client);

	/**
	 * Retorna el valor del ClientVO al formulari.
	 * @return valor del ClientVO
	 */
	public edu.garvenex.tfc.dto.ClientVO getClient();

	/**
	 * Inicialitza el camp ClientVO al formulari.
	 */
	public void resetClient();

}
