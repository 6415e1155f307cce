/*
 * Puts a fixed wrapper around each SecurityService operation, with the real work left to a
 * protected abstract handle method that subclasses implement. Each public method first rejects
 * null required arguments with IllegalArgumentException. It then calls its handler and turns any
 * throwable from it into a SecurityServiceException. The user, role and operation DAOs are
 * injected through public setters and reached by subclasses through protected getters, so they
 * must be wired before any handler runs. Helpers give subclasses the current principal and message
 * lookups through a MessageSource bean located by name.
 */
package edu.garvenex.tfc.service.security;

import edu.garvenex.tfc.BeanLocator;
import edu.garvenex.tfc.PrincipalStore;
import edu.garvenex.tfc.dbmodel.security.OperationDao;
import edu.garvenex.tfc.dbmodel.security.RoleDao;
import edu.garvenex.tfc.dbmodel.security.UserDao;
import edu.garvenex.tfc.dto.PerfilVO;
import edu.garvenex.tfc.dto.security.CriteriaUserVO;
import edu.garvenex.tfc.dto.security.OperationVO;
import edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO;
import edu.garvenex.tfc.dto.security.RoleVO;
import edu.garvenex.tfc.dto.security.UserVO;

import java.security.Principal;
import java.util.Locale;

import org.springframework.context.MessageSource;

/**
 * @see edu.garvenex.tfc.service.security.SecurityService
 */
public abstract class SecurityServiceBase
    implements SecurityService {

    /**
     * Set through setUserDao; it stays null until then, and every handler that calls getUserDao
     * depends on it being wired first.
     */
    private UserDao userDao;

    /**
     * Set through setRoleDao; it is null until injected and is read by subclasses only through
     * getRoleDao.
     */
    private RoleDao roleDao;

    /**
     * Set through setOperationDao; it is null until injected and is read by subclasses only
     * through getOperationDao.
     */
    private OperationDao operationDao;

    /**
     * Sets the reference to <code>UserDao</code>.
     */
    public void setUserDao(UserDao userDao) {
        this.userDao = userDao;
    }

    /**
     * Gets the reference to <code>UserDao</code>.
     */
    protected UserDao getUserDao() {
        return this.userDao;
    }

    /**
     * Sets the reference to <code>RoleDao</code>.
     */
    public void setRoleDao(RoleDao roleDao) {
        this.roleDao = roleDao;
    }

    /**
     * Gets the reference to <code>RoleDao</code>.
     */
    protected RoleDao getRoleDao() {
        return this.roleDao;
    }

    /**
     * Sets the reference to <code>OperationDao</code>.
     */
    public void setOperationDao(OperationDao operationDao) {
        this.operationDao = operationDao;
    }

    /**
     * Gets the reference to <code>OperationDao</code>.
     */
    protected OperationDao getOperationDao() {
        return this.operationDao;
    }

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#getUsuariDetall(java.lang.String userId)
     */
    public UserVO getUsuariDetall(String userId) {
        // The null check sits before the try block, so this IllegalArgumentException reaches the
        // caller unwrapped instead of becoming a SecurityServiceException.
        if (userId == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.getUsuariDetall(java.lang.String userId) - 'userId' can not be null");
        }
        try {
            // The handler may declare any Exception, and the catch below turns it into an
            // unchecked failure, which lets the public method keep the interface signature with no
            // throws clause.
            return this.handleGetUsuariDetall(userId);
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.getUsuariDetall(java.lang.String userId)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #getUsuariDetall(java.lang.String)}
     */
    protected abstract UserVO handleGetUsuariDetall(String userId) throws java.lang.Exception;

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#cercaUsuaris(edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUser)
     */
    public ResultatCercaUsuariVO cercaUsuaris(CriteriaUserVO criteriaUser) {
        // Only the criteria object itself is required; its fields are not inspected here, so empty
        // criteria pass straight through to handleCercaUsuaris.
        if (criteriaUser == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.cercaUsuaris(edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUser) - 'criteriaUser' can not be null");
        }
        try {
            return this.handleCercaUsuaris(criteriaUser);
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.cercaUsuaris(edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUser)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #cercaUsuaris(edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUser)}
     */
    protected abstract ResultatCercaUsuariVO handleCercaUsuaris(CriteriaUserVO criteriaUser)
        throws java.lang.Exception;

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#altaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId)
     */
    public void altaUsuari(UserVO usuari, java.lang.String roleId) {
        // The two arguments are checked in order, so when both usuari and roleId are null the
        // message names 'usuari'.
        if (usuari == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.altaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId) - 'usuari' can not be null");
        }
        if (roleId == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.altaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId) - 'roleId' can not be null");
        }
        try {
            this.handleAltaUsuari(usuari, roleId);
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.altaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #altaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId)}
     */
    protected abstract void handleAltaUsuari(UserVO usuari, java.lang.String roleId)
        throws java.lang.Exception;

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#modificaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId)
     */
    public void modificaUsuari(UserVO usuari, java.lang.String roleId) {
        // This uses the same argument rules as altaUsuari: usuari is checked first, then roleId,
        // and each is rejected before the handler runs.
        if (usuari == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.modificaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId) - 'usuari' can not be null");
        }
        if (roleId == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.modificaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId) - 'roleId' can not be null");
        }
        try {
            this.handleModificaUsuari(usuari, roleId);
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.modificaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #modificaUsuari(edu.garvenex.tfc.dto.security.UserVO usuari, java.lang.String roleId)}
     */
    protected abstract void handleModificaUsuari(UserVO usuari, java.lang.String roleId)
        throws java.lang.Exception;

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#carregaRols()
     */
    public RoleVO[] carregaRols() {
        // With no arguments there is nothing to validate, so only the wrapping of failures applies
        // here.
        try {
            return this.handleCarregaRols();
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.carregaRols()' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #carregaRols()}
     */
    protected abstract RoleVO[] handleCarregaRols()
        throws java.lang.Exception;

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#carregaOperacionsDelRol(java.lang.String roleId)
     */
    public OperationVO[] carregaOperacionsDelRol(String roleId) {
        // Only null is rejected here. A non-numeric roleId passes this check, and any failure the
        // handler raises while parsing it comes back wrapped in SecurityServiceException.
        if (roleId == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.carregaOperacionsDelRol(java.lang.String roleId) - 'roleId' can not be null");
        }
        try {
            return this.handleCarregaOperacionsDelRol(roleId);
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.carregaOperacionsDelRol(java.lang.String roleId)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #carregaOperacionsDelRol(java.lang.String roleId)}
     */
    protected abstract OperationVO[] handleCarregaOperacionsDelRol(String roleId)
        throws java.lang.Exception;

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#modificarUsuariPerfil(edu.garvenex.tfc.dto.PerfilVO perfil)
     */
    public void modificarUsuariPerfil(PerfilVO perfil) {
        // perfil must be non-null, but the fields inside it, such as its user id, are left for the
        // handler to deal with.
        if (perfil == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.modificarUsuariPerfil(edu.garvenex.tfc.dto.PerfilVO perfil) - 'perfil' can not be null");
        }
        try {
            this.handleModificarUsuariPerfil(perfil);
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.modificarUsuariPerfil(edu.garvenex.tfc.dto.PerfilVO perfil)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #modificarUsuariPerfil(edu.garvenex.tfc.dto.PerfilVO perfil)}
     */
    protected abstract void handleModificarUsuariPerfil(PerfilVO perfil)
        throws java.lang.Exception;

    /**
     * @see edu.garvenex.tfc.service.security.SecurityService#getUsuariPerfil(java.lang.String userId)
     */
    public PerfilVO getUsuariPerfil(String userId) {
        // A null userId is rejected before the handler runs; any other value, including an empty
        // string, is passed on unchanged.
        if (userId == null) {
            throw new IllegalArgumentException("edu.garvenex.tfc.service.security.SecurityService.getUsuariPerfil(java.lang.String userId) - 'userId' can not be null");
        }
        try {
            return this.handleGetUsuariPerfil(userId);
        } catch (Throwable th) {
            throw new SecurityServiceException("Error performing 'edu.garvenex.tfc.service.security.SecurityService.getUsuariPerfil(java.lang.String userId)' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #getUsuariPerfil(java.lang.String userId)}
     */
    protected abstract PerfilVO handleGetUsuariPerfil(String userId)
        throws java.lang.Exception;

    /**
     * Gets the reference to <code>Principal</code>.
     */
    protected Principal getPrincipal() {
        // The principal is read from PrincipalStore on each call rather than stored in a field, so
        // it reflects whatever that store holds at the moment of the call.
        return PrincipalStore.get();
    }

    /**
     * Gets the reference to <code>MessageSource</code>.
     */
    protected MessageSource getMessages() {
        // The MessageSource is looked up by the bean name messageSource through BeanLocator on
        // every call. The cast fails with ClassCastException if that bean has another type.
        return (MessageSource) BeanLocator.instance().getBean("messageSource");
    }

    /**
     * Gets the message for the given <code>key</code> which will be looked
     * up from the default locale.
     */
    protected String getMessage(java.lang.String key) {
        // This passes null arguments and a null locale directly to MessageSource.getMessage, so
        // how a missing key or missing locale is handled depends on that MessageSource.
        return this.getMessages().getMessage(key, null, null);
    }

    /**
     * Gets the message for the given <code>key</code> which will be looked
     * up from the default locale with the given <code>arguments</code>.
     */
    protected String getMessage(java.lang.String key, Object[] arguments) {
        return this.getMessages().getMessage(key, arguments, null);
    }

    /**
     * Gets the message for the given <code>key</code> which will be looked
     * up from the given <code>locale</code> with the given <code>arguments</code>.
     */
    protected String getMessage(java.lang.String key, Object[] arguments, Locale locale) {
        // All three overloads end in this same three-argument call and differ only in which values
        // they leave null.
        return this.getMessages().getMessage(key, arguments, locale);
    }

}
