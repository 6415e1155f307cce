package edu.garvenex.tfc.dbmodel;

import java.io.Serializable;

public abstract class Factura implements Serializable {

	/** Explicit serial version UID. */
	private static final long serialVersionUID = -6720722147154214134L;

	private String codiFactura;
	private String dataEmissio;
	private java.lang.Long id;
	private Part partDeLaFactura;

	public Factura() {}
	
	/**
	 * Returns the codiFactura field.
	 *
	 * @return codiFactura String
	 */
	public String getCodiFactura() {
 		return codiFactura;
 	}

	/**
 	 * Sets the codiFactura field.
 	 *
 	 * @param codiFactura
 	 */
 	public void setCodiFactura(String codiFactura) {
 		this.codiFactura = codiFactura;
 	}
 	
	/**
	 * Returns the dataEmissio field.
	 *
	 * @return dataEmissio String
	 */
	public String getDataEmissio() {
 		return dataEmissio;
 	}

	/**
 	 * Sets the dataEmissio field.
 	 *
 	 * @param dataEmissio
 	 */
 	public void setDataEmissio(String dataEmissio) {
 		this.dataEmissio = dataEmissio;
 	}	
 	
	/**
	 * Returns the id field.
	 *
	 * @return id java.lang.Long
	 */
	public java.lang.Long getId() {
 		return this.id;
 	}

	/**
 	 * Sets the id field.
 	 *
 	 * @param id
 	 */
 	public void setId(java.lang.Long id) {
 		this.id = id;
 	} 	

	/**
	 * Returns the partDeLaFactura field.
	 *
	 * @return partDeLaFactura Part
	 */
	public Part getPartDeLaFactura() {
 		return partDeLaFactura;
 	}

	/**
 	 * Sets the partDeLaFactura field.
 	 *
 	 * @param partDeLaFactura
 	 */
 	public void setPartDeLaFactura(Part partDeLaFactura) {
 		this.partDeLaFactura = partDeLaFactura;
 	}
	
	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if ( !(object instanceof Factura) ) {
			return false;
		}
		Factura that = (Factura)object;
		// Identity rests on id alone: two distinct instances without an id are never equal, even
		// with identical fields.
		if ( (this.id != null && that.getId() != null) && this.id.equals(that.getId()) ) {
			return true;	
		}
		return false;
	}  

	
	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int hashCode = 0;
		// This matches equals. Every instance without an id hashes to 0, and the hash changes once
		// an id is assigned, so an unsaved Factura put in a HashSet cannot be found there after
		// saving.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}
	
	public static final class Factory {
		
		/**
		 * FacturaImpl is the concrete class returned for every new Factura.
		 */
		public static Factura newInstance() {
			return new FacturaImpl();
		}
	
		public static Factura newInstance(
				String codiFactura,
				String dataEmissio,
				Part partDeLaFactura) {
			// id stays null until the entity is persisted.
			Factura entity = new FacturaImpl();
			entity.setCodiFactura(codiFactura);
			entity.setDataEmissio(dataEmissio);
			entity.setPartDeLaFactura(partDeLaFactura);
			return entity;
		}
	}
}
