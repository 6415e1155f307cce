/*
 * View of the user-creation form that AltaUsuariControllerImpl.altaUsuari works through: it reads
 * usuari and roleId to call the security service and then writes resultat.
 * AltaUsuariDadesAltaFormImpl implements it, and there each resetX sets its property to null.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.altaUsuari;

import edu.garvenex.tfc.dto.security.UserVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

public interface AltaUsuariForm {

	public abstract void setResultat(ResultatAccioAjaxVO resultat);

	public abstract ResultatAccioAjaxVO getResultat();

	public abstract void resetResultat();

	public abstract void setUsuari(UserVO usuari);

	public abstract UserVO getUsuari();

	public abstract void resetUsuari();

	public abstract void setRoleId(String roleId);

	public abstract String getRoleId();

	public abstract void resetRoleId();

}
