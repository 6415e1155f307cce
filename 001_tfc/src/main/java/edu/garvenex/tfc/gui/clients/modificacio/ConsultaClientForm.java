package edu.garvenex.tfc.gui.clients.modificacio;

/**
 * Interface per gestionar el formulari de consulta d'un client.
 */
public interface ConsultaClientForm {
	/**
	 * Defineix el ClientVO del formulari.
	 * @param client ClientVO en el formulari
	 */
	public void setClient(edu.garvenex.tfc.dto.ClientVO client);

	/**
	 * Retorna el ClientVO en el formulari.
	 * @return el ClientVO en el formulari
	 */
	public edu.garvenex.tfc.dto.ClientVO getClient();

	/**
	 * Neteja del formulari el camp ClientVO.
	 */
	public void resetClient();

	/**
	 * Defineix el valor del camp id al formulari.
	 * @param id identificador del client
	 */
	public void setId(java.lang.String id);

	/**
	 * Retorna el valor del camp id al formulari.
	 * @return el valor del camp id al formulari.
	 */
	public java.lang.String getId();

	/**
	 * Neteja del formulari el camp id.
	 */
	public void resetId();
}
