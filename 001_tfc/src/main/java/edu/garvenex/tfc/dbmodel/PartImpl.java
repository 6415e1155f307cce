package edu.garvenex.tfc.dbmodel;

/**
 * 
 * Información relativa a la clase de la entidad detallada en: {@link edu.garvenex.tfc.dbmodel.Part}.
 * 
 * @see edu.garvenex.tfc.dbmodel.Part
 */
public class PartImpl
	extends Part
{
	/**
	 * Kept fixed so that serialized PartImpl instances stay readable; changing it breaks
	 * deserialization.
	 */
	private static final long serialVersionUID = 6127254181498545134L;

	/**
	 * Constructor de la clase
	 *
	 */
	public PartImpl()
	{
		super();
	}
}
