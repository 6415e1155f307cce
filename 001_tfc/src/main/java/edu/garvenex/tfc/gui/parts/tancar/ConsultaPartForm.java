package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.dto.PartVO;

/**
 * Interface that defines basic methods for a controller to access the data of a part lookup form in a generic way.
 */
public interface ConsultaPartForm
{
	void setPart(PartVO param);

	PartVO getPart();

	void resetPart();

	void setId(String param);

	/**
	 * The controller looks the part up by this id and stores it through setPart.
	 */
	String getId();

	void resetId();
}
