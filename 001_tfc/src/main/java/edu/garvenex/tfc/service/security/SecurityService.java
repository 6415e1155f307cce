/*
 * Declares the security operations callers use: loading a user's details or profile, searching
 * users by criteria, creating and updating users with a role id, listing roles, listing a role's
 * operations, and saving a user's profile.
 */
package edu.garvenex.tfc.service.security;

import edu.garvenex.tfc.dto.PerfilVO;
import edu.garvenex.tfc.dto.security.CriteriaUserVO;
import edu.garvenex.tfc.dto.security.OperationVO;
import edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO;
import edu.garvenex.tfc.dto.security.RoleVO;
import edu.garvenex.tfc.dto.security.UserVO;

public interface SecurityService {

    public UserVO getUsuariDetall(String userId);

    public ResultatCercaUsuariVO cercaUsuaris(CriteriaUserVO criteriaUser);

    public void altaUsuari(UserVO usuari, String roleId);

    public void modificaUsuari(UserVO usuari, String roleId);

    public RoleVO[] carregaRols();

    public OperationVO[] carregaOperacionsDelRol(String roleId);

    public void modificarUsuariPerfil(PerfilVO perfil);

    public PerfilVO getUsuariPerfil(String userId);

}
