package edu.garvenex.tfc.gui.security.gestioUsuaris.modificaUsuari;

import edu.garvenex.tfc.dto.security.UserVO;

/**
 * Contract for loading a user: the controller reads the user id and writes the loaded user.
 */
public interface ObtenirUsuariForm {
	public void setUserId(String userId);
	public String getUserId();
	public void resetUserId();
	public void setUsuari(UserVO usuari);
	public UserVO getUsuari();
	public void resetUsuari();

}
