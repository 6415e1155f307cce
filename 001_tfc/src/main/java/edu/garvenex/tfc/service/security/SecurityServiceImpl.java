/*
 * Implements the security service handlers on top of the DAOs inherited from SecurityServiceBase.
 * It converts between the persisted User, Role and Operation entities and the VO types callers
 * use. The lookup handlers return VOs or arrays of VOs, while the alta, modifica and perfil
 * handlers write their changes back through the user DAO.
 */
package edu.garvenex.tfc.service.security;

import edu.garvenex.tfc.dbmodel.security.Operation;
import edu.garvenex.tfc.dbmodel.security.Role;
import edu.garvenex.tfc.dbmodel.security.User;
import edu.garvenex.tfc.dto.PerfilVO;
import edu.garvenex.tfc.dto.security.CriteriaUserVO;
import edu.garvenex.tfc.dto.security.OperationVO;
import edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO;
import edu.garvenex.tfc.dto.security.RoleVO;
import edu.garvenex.tfc.dto.security.UserVO;

import java.util.Collection;

public class SecurityServiceImpl extends SecurityServiceBase {
    @Override
    protected UserVO handleGetUsuariDetall(String userId) throws Exception {
        User u = getUserDao().findUserByUserId(userId);
        // A missing user yields null rather than an exception, and UserDetailsServiceImpl relies
        // on that null to report an unknown user name.
        if (u != null) {
            UserVO user = getUserDao().toUserVO(u);
            // The role VO is attached explicitly after toUserVO; the login code later reads its
            // description as the user's granted authority.
            user.setRolVO(getRoleDao().toRoleVO(u.getRol()));
            return user;
        }

        return null;
    }

    @Override
    protected ResultatCercaUsuariVO handleCercaUsuaris(CriteriaUserVO criteriaUser) throws Exception {

        // transform 1: results as UserVO
        Collection<UserVO> usuarios = getUserDao().findUsersByCriteria(
                1, criteriaUser);

        ResultatCercaUsuariVO resultat = new ResultatCercaUsuariVO();
        resultat.setElements(usuarios);
        // totalRecords is the size of the returned collection, so a search that matches nothing
        // gives 0 with an empty collection.
        resultat.setTotalRecords(usuarios.size());
        return resultat;
    }

    @Override
    protected RoleVO[] handleCarregaRols() throws Exception {
        // transform 1: results as RoleVO
        Collection<RoleVO> roles = getRoleDao().loadAll(
                1);
        // The array is sized from the collection and filled in its iteration order, so having no
        // roles gives an empty array, not null.
        RoleVO[] rolesReturn = new RoleVO[roles.size()];
        int i = 0;
        for (RoleVO rol : roles) {
            rolesReturn[i] = rol;
            i++;
        }
        return rolesReturn;
    }

    @Override
    protected OperationVO[] handleCarregaOperacionsDelRol(String roleId) throws Exception {
        // roleId is parsed with Long.valueOf, so a value such as "abc" throws
        // NumberFormatException, which the base class then wraps.
        Role r = getRoleDao().load(Long.valueOf(roleId));
        OperationVO[] operacions = new OperationVO[r.getOperations().size()];
        int i = 0;
        // Elements are iterated as Object and cast to Operation, so every member of the role's
        // operations must be an Operation entity.
        for (Object op : r.getOperations()) {
            Operation o = (Operation) op;
            operacions[i] = getOperationDao().toOperationVO(o);
            i++;
        }
        return operacions;
    }

    @Override
    protected void handleAltaUsuari(UserVO usuari, String roleId) throws Exception {
        // The user id fills both of the first two factory arguments, and the role is loaded by the
        // parsed roleId before the new user is passed to create.
        User u = User.Factory.newInstance(usuari.getUserId(), usuari.getUserId(), usuari.getAdress(), true, usuari.getNom(), usuari.getPrimerCognom(), usuari.getSegonCognom(), getRoleDao().load(Long.valueOf(roleId)));
        getUserDao().create(u);
    }

    @Override
    protected void handleModificaUsuari(UserVO usuari, String roleId) throws Exception {
        // A null active value becomes false and any other value becomes true.
        usuari.setActive(usuari.getActive() != null ? true : false);
        // load with transform flag 1 returns the role in VO form. It is cast to RoleVO and set on
        // the VO before the VO is converted to an entity and updated.
        usuari.setRolVO((RoleVO) getRoleDao().load(1, Long.valueOf(roleId)));
        getUserDao().update(getUserDao().userVOToEntity(usuari));
    }

    @Override
    protected void handleModificarUsuariPerfil(PerfilVO perfil) throws Exception {
        // Only the fields set below are copied from the profile onto the loaded entity, so the
        // user's role and active state stay as they were loaded.
        User u = getUserDao().findUserByUserId(perfil.getUserId());
        u.setUserId(perfil.getUserId());
        u.setNom(perfil.getNom());
        u.setPrimerCognom(perfil.getPrimerCognom());
        u.setSegonCognom(perfil.getSegonCognom());
        u.setAdress(perfil.getAdress());
        u.setPassword(perfil.getPassword());
        getUserDao().update(u);
    }

    @Override
    protected PerfilVO handleGetUsuariPerfil(String userId) throws Exception {
        User u = getUserDao().findUserByUserId(userId);
        PerfilVO p = new PerfilVO();
        p.setUserId(u.getUserId());
        p.setNom(u.getNom());
        p.setPrimerCognom(u.getPrimerCognom());
        p.setSegonCognom(u.getSegonCognom());
        p.setAdress(u.getAdress());
        p.setPassword(u.getPassword());
        // The stored password fills both password fields, so the confirmation value starts equal
        // to it.
        p.setRePassword(u.getPassword());
        return p;
    }

}
