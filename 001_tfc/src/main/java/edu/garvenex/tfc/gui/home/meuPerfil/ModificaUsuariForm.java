package edu.garvenex.tfc.gui.home.meuPerfil;

import edu.garvenex.tfc.dto.PerfilVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;

/**
 * ModificaUsuariForm
 */
public interface ModificaUsuariForm {
    /**
     * Set ResultatAccioAjaxVO
     * <p>
     * <table><tr><td><big><b>Parameters:</b></big></td></tr>
     * 
     * <tr><td><b><i>resultat</i></b></td><td>ResultatAccioAjaxVO</td></tr></table>
     * <p>
     * 
     * @param resultat
     */
    void setResultat(ResultatAccioAjaxVO resultat);

    /**
     * Get ResultatAccioAjaxVO
     * 
     * @return ResultatAccioAjaxVO
     */
    ResultatAccioAjaxVO getResultat();

    /**
     * Reset ResultatAccioAjaxVO
     */
    void resetResultat();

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
