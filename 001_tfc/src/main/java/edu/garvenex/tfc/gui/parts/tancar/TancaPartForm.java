package edu.garvenex.tfc.gui.parts.tancar;

import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

/**
 * Interfície que defineix els mènodes d'acceés a les dades necessàriés per crear les DTOs corresponents a les invocacions de la capa de
 * lògica. Aquesta interfície s'ha d'implementar pel formulari corresponent a cada cu que invoqui el tancament d'un Part.
 */
public interface TancaPartForm
{
	void setPart(PartVO param);

	PartVO getPart();

	void resetPart();

	/**
	 * The controller sets a new result holding the success message after closing, replacing any
	 * earlier result.
	 */
	void setResultat(ResultatAccioAjaxVO param);

	ResultatAccioAjaxVO getResultat();

	void resetResultat();
}
