/*
 * Abstract serializable bean holding codiPart, polissa, dataSinistre, baseImposable,
 * percentatgeIva, observacions and obert. It also holds references to a TipusSiniestre, a Client
 * and an Asseguradora, plus a facturaDelPart collection. Identity rests only on the id field,
 * which both equals and hashCode read. The nested Factory builds PartImpl instances and fills
 * fields through the setters.
 */
package edu.garvenex.tfc.dbmodel;

/**
 * Aquesta entitat conté les dades referents al sinestre, polissa, expert, client i assegurador.
 */
public abstract class Part implements java.io.Serializable {

	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 6127254181498545134L;

	private java.lang.String codiPart;
	private java.lang.String polissa;
	private java.lang.String dataSinistre;
	private java.lang.Double baseImposable;
	private java.lang.Double percentatgeIva;
	private java.lang.String observacions;
	/**
	 * Every field uses a boxed type, so each one can hold null.
	 */
	private java.lang.Boolean obert;
	private java.lang.Long id;


	public java.lang.String getCodiPart () {
		return codiPart;
	}

	public void setCodiPart ( java.lang.String codiPart ) {
		this.codiPart = codiPart;
	}
	public java.lang.String getPolissa () {
		return polissa;
	}

	public void setPolissa ( java.lang.String polissa ) {
		this.polissa = polissa;
	}
	public java.lang.String getDataSinistre () {
		return dataSinistre;
	}

	public void setDataSinistre ( java.lang.String dataSinistre ) {
		this.dataSinistre = dataSinistre;
	}
	public java.lang.Double getBaseImposable () {
		return baseImposable;
	}

	public void setBaseImposable ( java.lang.Double baseImposable ) {
		this.baseImposable = baseImposable;
	}
	public java.lang.Double getPercentatgeIva () {
		return percentatgeIva;
	}

	public void setPercentatgeIva ( java.lang.Double percentatgeIva ) {
		this.percentatgeIva = percentatgeIva;
	}
	public java.lang.String getObservacions () {
		return observacions;
	}

	public void setObservacions ( java.lang.String observacions ) {
		this.observacions = observacions;
	}
	public java.lang.Boolean getObert () {
		return obert;
	}

	public void setObert ( java.lang.Boolean obert ) {
		this.obert = obert;
	}
	public java.lang.Long getId () {
		return id;
	}

	public void setId ( java.lang.Long id ) {
		this.id = id;
	}

	private TipusSiniestre tipusSinistre;

	public TipusSiniestre getTipusSinistre () {
		return tipusSinistre;
	}

	public void setTipusSinistre ( TipusSiniestre tipusSinistre ) {
		this.tipusSinistre = tipusSinistre;
	}



	/**
	 * Starts as an empty HashSet, so a new Part has a non-null collection unless the setter or
	 * Factory passes null. The setter stores the given reference without copying it.
	 */
	private java.util.Collection facturaDelPart = new java.util.HashSet();

	public java.util.Collection getFacturaDelPart() {
		return facturaDelPart;
	}

	public void setFacturaDelPart(java.util.Collection facturaDelPart) {
		this.facturaDelPart = facturaDelPart;
	}


	private Client client;

	public Client getClient () {
		return client;
	}

	public void setClient ( Client client ) {
		this.client = client;
	}

	private Asseguradora asseguradora;

	public Asseguradora getAsseguradora () {
		return asseguradora;
	}

	public void setAsseguradora ( Asseguradora asseguradora ) {
		this.asseguradora = asseguradora;
	}


	/**
	* @see java.lang.Object#equals(java.lang.Object)
	*/
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
	if ( !(object instanceof Part) ) {
			return false;
		}
		final Part that = (Part) object;
		// Two distinct Parts are equal only when both ids are non-null and equal. Two Parts with
		// null ids are never equal unless they are the same instance.
		if (this.id != null && that.getId() != null ) {
		if (this.id.equals(that.getId())) {
				return true;
			}
		}
		return false;
	}

	/**
	* @see java.lang.Object#hashCode()
	*/
	public int hashCode() {
		int hashCode = 0;
	// Reduces to id.hashCode(), or 0 when id is null (29 * 0 + h), which keeps it consistent with
	// equals. The value changes once an id is set, so a Part should not sit in a hash collection
	// while its id is being assigned.
	hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

	/**
	 * Constructs new instances of {@link Part}.
	 */
	public static final class Factory {
		public static Part newInstance() {
				return new PartImpl();

			}
		public static Part newInstance(
				java.lang.String codiPart, java.lang.String polissa,
				java.lang.String dataSinistre, java.lang.Double baseImposable,
				java.lang.Double percentatgeIva, java.lang.String observacions,
				java.lang.Boolean obert, TipusSiniestre tipusSinistre,
		        java.util.Collection facturaDelPart, Client client, Asseguradora asseguradora ) {
			// Each argument is copied through its setter. id is not a parameter and is never set
			// here, and facturaDelPart replaces the default empty set, even with null.
			final edu.garvenex.tfc.dbmodel.Part entity = new edu.garvenex.tfc.dbmodel.PartImpl();
			entity.setCodiPart(codiPart);
			entity.setPolissa(polissa);
			entity.setDataSinistre(dataSinistre);
			entity.setBaseImposable(baseImposable);
			entity.setPercentatgeIva(percentatgeIva);
			entity.setObservacions(observacions);
			entity.setObert(obert);
			entity.setTipusSinistre(tipusSinistre);
			entity.setFacturaDelPart(facturaDelPart);
			entity.setClient(client);
			entity.setAsseguradora(asseguradora);
			return entity;
		}

	}
}
