package edu.garvenex.tfc.gui.home.meuPerfil;

import edu.garvenex.tfc.dto.PerfilVO;

/**
 * ObtenirUsuariForm
 */
public interface ObtenirUsuariForm {
    /**
     * Set PerfilVO
     * <p>
     * <table><tr><td><big><b>Parameters:</b></big></td></tr>
     * 
     * <tr><td><b><i>perfil</i></b></td><td>PerfilVO</td></tr></table>
     * <p>
     * 
     * @param perfil
     */
    void setPerfil(PerfilVO perfil);

    /**
     * Get PerfilVO
     * 
     * @return PerfilVO
     */
    PerfilVO getPerfil();

    /**
     * Reset PerfilVO
     */
    void resetPerfil();
}
