/*
 * Contract the controller's modificaUsuari uses: it reads the user and role id to save, and writes
 * back an action result holding the outcome message.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

import edu.garvenex.tfc.dto.security.UserVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

public interface ModificaUsuariForm {
	public void setResultat(ResultatAccioAjaxVO resultat);
	public ResultatAccioAjaxVO getResultat();
	public void resetResultat();
	public void setUsuari(UserVO usuari);
	public UserVO getUsuari();
	public void resetUsuari();
	public void setRoleId(String roleId);
	public String getRoleId();
	public void resetRoleId();
}
