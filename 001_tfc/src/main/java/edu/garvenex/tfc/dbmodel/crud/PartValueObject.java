package edu.garvenex.tfc.dbmodel.crud;

import java.io.Serializable;

/**
 *         Value object class for
 *         <code>edu.garvenex.tfc.dbmodel.Part</code> entity bean type.
 */
public class PartValueObject implements Serializable {

	/**
	 * Mirrors Part field by field. Associations are held as Long ids rather than entities, so the
	 * object can be serialized apart from the session.
	 */
	private java.lang.String codiPart;

	private java.lang.String polissa;

	private java.lang.String dataSinistre;

	private java.lang.Double baseImposable;

	private java.lang.Double percentatgeIva;

	private java.lang.String observacions;

	/**
	 * May hold null here, although the service's create and update reject a null obert.
	 */
	private java.lang.Boolean obert;

	private java.lang.Long id;

	/**
	 * Id of the associated TipusSiniestre. It is null when the entity had none.
	 */
	private java.lang.Long tipusSinistre;

	/**
	 * Invoice ids. The service sets this to null, never to an empty array, when there are no
	 * invoices.
	 */
	private java.lang.Long[] facturaDelPart;

	/**
	 * Id of the associated Client. It is null when the entity had none.
	 */
	private java.lang.Long client;

	/**
	 * Id of the associated Asseguradora. It is null when the entity had none.
	 */
	private java.lang.Long asseguradora;

	/**
	 *         Default value object constructor with no arguments. This
	 *         constructor does not automatically set the backingList values.
	 */
	public PartValueObject() {
	}

	/**
	 * Returns the codiPart attribute value.
	 *
	 * @return java.lang.String codiPart
	 */
	public java.lang.String getCodiPart() {
		return this.codiPart;
	}

	/**
	 * Sets the codiPart attribute value.
	 *
	 * @param codiPart
	 *          java.lang.String
	 */
	public void setCodiPart(java.lang.String codiPart) {
		this.codiPart = codiPart;
	}

	/**
	 * Returns the polissa attribute value.
	 *
	 * @return java.lang.String polissa
	 */
	public java.lang.String getPolissa() {
		return this.polissa;
	}

	/**
	 * Sets the polissa attribute value.
	 *
	 * @param polissa
	 *          java.lang.String
	 */
	public void setPolissa(java.lang.String polissa) {
		this.polissa = polissa;
	}

	/**
	 * Returns the dataSinistre attribute value.
	 *
	 * @return java.lang.String dataSinistre
	 */
	public java.lang.String getDataSinistre() {
		return this.dataSinistre;
	}

	/**
	 * Sets the dataSinistre attribute value.
	 *
	 * @param dataSinistre
	 *          java.lang.String
	 */
	public void setDataSinistre(java.lang.String dataSinistre) {
		this.dataSinistre = dataSinistre;
	}

	/**
	 * Returns the baseImposable attribute value.
	 *
	 * @return java.lang.Double baseImposable
	 */
	public java.lang.Double getBaseImposable() {
		return this.baseImposable;
	}

	/**
	 * Sets the baseImposable attribute value.
	 *
	 * @param baseImposable
	 *          java.lang.Double
	 */
	public void setBaseImposable(java.lang.Double baseImposable) {
		this.baseImposable = baseImposable;
	}

	/**
	 * Returns the percentatgeIva attribute value.
	 *
	 * @return java.lang.Double percentatgeIva
	 */
	public java.lang.Double getPercentatgeIva() {
		return this.percentatgeIva;
	}

	/**
	 * Sets the percentatgeIva attribute value.
	 *
	 * @param percentatgeIva
	 *          java.lang.Double
	 */
	public void setPercentatgeIva(java.lang.Double percentatgeIva) {
		this.percentatgeIva = percentatgeIva;
	}

	/**
	 * Returns the observacions attribute value.
	 *
	 * @return java.lang.String observacions
	 */
	public java.lang.String getObservacions() {
		return this.observacions;
	}

	/**
	 * Sets the observacions attribute value.
	 *
	 * @param observacions
	 *          java.lang.String
	 */
	public void setObservacions(java.lang.String observacions) {
		this.observacions = observacions;
	}

	/**
	 * Returns the obert attribute value.
	 *
	 * @return java.lang.Boolean obert
	 */
	public java.lang.Boolean getObert() {
		return this.obert;
	}

	/**
	 * Sets the obert attribute value.
	 *
	 * @param obert
	 *          java.lang.Boolean
	 */
	public void setObert(java.lang.Boolean obert) {
		this.obert = obert;
	}

	/**
	 * Returns the id attribute value.
	 *
	 * @return java.lang.Long id
	 */
	public java.lang.Long getId() {
		return this.id;
	}

	/**
	 * Sets the id attribute value.
	 *
	 * @param id
	 *          java.lang.Long
	 */
	public void setId(java.lang.Long id) {
		this.id = id;
	}

	/**
	 * Returns the tipusSinistre attribute value.
	 *
	 * @return java.lang.Long tipusSinistre
	 */
	public java.lang.Long getTipusSinistre() {
		return this.tipusSinistre;
	}

	/**
	 * Sets the tipusSinistre attribute value.
	 *
	 * @param tipusSinistre
	 *          java.lang.Long
	 */
	public void setTipusSinistre(java.lang.Long tipusSinistre) {
		this.tipusSinistre = tipusSinistre;
	}

	/**
	 * Returns the facturaDelPart attribute value.
	 *
	 * @return java.lang.Long[] facturaDelPart
	 */
	public java.lang.Long[] getFacturaDelPart() {
		// Returns the stored array itself, so changes made through it alter this object.
		return this.facturaDelPart;
	}

	/**
	 * Sets the facturaDelPart attribute value.
	 *
	 * @param facturaDelPart
	 *          java.lang.Long[]
	 */
	public void setFacturaDelPart(java.lang.Long[] facturaDelPart) {
		// Keeps the caller's array reference without copying it.
		this.facturaDelPart = facturaDelPart;
	}

	/**
	 * Returns the client attribute value.
	 *
	 * @return java.lang.Long client
	 */
	public java.lang.Long getClient() {
		return this.client;
	}

	/**
	 * Sets the client attribute value.
	 *
	 * @param client
	 *          java.lang.Long
	 */
	public void setClient(java.lang.Long client) {
		this.client = client;
	}

	/**
	 * Returns the asseguradora attribute value.
	 *
	 * @return java.lang.Long asseguradora
	 */
	public java.lang.Long getAsseguradora() {
		return this.asseguradora;
	}

	/**
	 * Sets the asseguradora attribute value.
	 *
	 * @param asseguradora
	 *          java.lang.Long
	 */
	public void setAsseguradora(java.lang.Long asseguradora) {
		this.asseguradora = asseguradora;
	}
}
