package edu.garvenex.tfc.gui.parts.imprimir;

import edu.garvenex.tfc.dto.PartVO;

/**
 * Form view used by consultaPart: it reads getId() to choose the part and stores the result with
 * setPart; in CUImprimirPartFormImpl the reset methods set a property to null.
 */
public interface ConsultaPartForm
{

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the part</li>
	 *   <li>Initialization of the part.</li>
	 *   <li>Loaded using the method consultar part.</li>
	 * </ul>
	 *
	 */
	public void setPart(PartVO part);

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the part</li>
	 *   <li>Initialization of the part.</li>
	 *   <li>Loaded using the method consultar part.</li>
	 * </ul>
	 *
	 */
	public PartVO getPart();

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the part</li>
	 *   <li>Initialization of the part.</li>
	 *   <li>Loaded using the method consultar part.</li>
	 * </ul>
	 *
	 */
	public void resetPart();

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the id of the part</li>
	 *   <li>Initialization of the id.</li>
	 *   <li>Loaded on view part</li>
	 * </ul>
	 *
	 */
	public void setId(String id);

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the id of the part</li>
	 *   <li>Initialization of the id.</li>
	 *   <li>Loaded on view part</li>
	 * </ul>
	 *
	 */
	public String getId();

	/**
	 * <b>Description:</b>
	 * <ul>
	 *   <li>Property for the id of the part</li>
	 *   <li>Initialization of the id.</li>
	 *   <li>Loaded on view part</li>
	 * </ul>
	 *
	 */
	public void resetId();


}
