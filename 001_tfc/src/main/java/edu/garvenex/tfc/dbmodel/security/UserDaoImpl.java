/*
 * Concrete user DAO that fills in the conversion and search steps its base leaves generic.
 * userVOToEntity reuses the stored User with the value object's id, or makes a new one, and sets
 * its Role by looking up the value object's role id. It then copies the plain fields through the
 * base copier with copyIfNull set to true. The findUsersByCriteria overloads all lead to the
 * four-argument one, which pages, filters by substring and optionally by role, then applies the
 * transform code (1 gives UserVO).
 */
package edu.garvenex.tfc.dbmodel.security;

import edu.garvenex.tfc.CriteriaSearch;
import edu.garvenex.tfc.CriteriaSearchParameter;
import edu.garvenex.tfc.dto.security.CriteriaUserVO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.criterion.MatchMode;

/**
 * @see edu.garvenex.tfc.dbmodel.security.User
 */
public class UserDaoImpl
    extends edu.garvenex.tfc.dbmodel.security.UserDaoBase
{

    /**
     * @see edu.garvenex.tfc.dbmodel.security.UserDaoBase#toUserVO(edu.garvenex.tfc.dbmodel.security.User)
     */
   public void toUserVO(
       final edu.garvenex.tfc.dbmodel.security.User source,
       edu.garvenex.tfc.dto.security.UserVO target)
   {
       // Only the scalar fields and the id reach the value object; its role stays unset.
       super.toUserVO(source, target);
       // No conversion for target.rolVO (can't convert source.getRol():edu.garvenex.tfc.dbmodel.security.Role to edu.garvenex.tfc.dto.security.RoleVO)
   }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.UserDaoBase#toUserVO(edu.garvenex.tfc.dbmodel.security.User)
     */
   public edu.garvenex.tfc.dto.security.UserVO toUserVO(
        final edu.garvenex.tfc.dbmodel.security.User entity)
    {
        return super.toUserVO(entity);
    }

	private User loadUserFromUserVO(edu.garvenex.tfc.dto.security.UserVO userVO)
	{
		// An existing row is reused so the copy below updates it; a null or unknown id yields a
		// fresh instance.
		User user = userVO.getId() == null ? null : this.load(userVO.getId().longValue());
		if (user == null)
		{
			user = User.Factory.newInstance();
		}
		return user;
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDaoBase#userVOToEntity(edu.garvenex.tfc.dto.security.UserVO)
	 */
	public User userVOToEntity(edu.garvenex.tfc.dto.security.UserVO userVO)
	{
		User entity = this.loadUserFromUserVO(userVO);

		// The role id is concatenated into the query, so getRolVO() and its id must be non-null or
		// a NullPointerException is thrown.
		List rolsFound = this.getHibernateTemplate().find("FROM edu.garvenex.tfc.dbmodel.security.Role WHERE id = " + userVO.getRolVO().getId().toString());
		// Only the first match is used; an empty result makes get(0) throw
		// IndexOutOfBoundsException.
		Role rol = (Role)rolsFound.get(0);
		entity.setRol(rol);

		// With copyIfNull true, null fields in the value object overwrite the entity's stored
		// values. The base copier never touches rol, so the role set above survives.
		this.userVOToEntity(userVO, entity, true);
		return entity;
	}

    /**
     * @see edu.garvenex.tfc.dbmodel.security.UserDaoBase#userVOToEntity(edu.garvenex.tfc.dto.security.UserVO, edu.garvenex.tfc.dbmodel.security.User, boolean)
     */
    public void userVOToEntity(
        final edu.garvenex.tfc.dto.security.UserVO source,
        final edu.garvenex.tfc.dbmodel.security.User target,
        final boolean copyIfNull)
    {
        // Leaves target.rol as it is; only userVOToEntity(UserVO) sets the role.
        super.userVOToEntity(source, target, copyIfNull);
        // No conversion for target.rol (can't convert source.getRolVO():edu.garvenex.tfc.dto.security.RoleVO to edu.garvenex.tfc.dbmodel.security.Role)
    }
	/**
     * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUsersByCriteria(CriteriaUserVO)
     */
    public java.util.Collection findUsersByCriteria(
        final edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUserVO)
    {
        return this.findUsersByCriteria(0, criteriaUserVO);
    }

    /**
	 * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUsersByCriteria(int, CriteriaUserVO)
	 */
	public java.util.Collection findUsersByCriteria(final int transform, final edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUserVO) {
		// Page values of -1 skip paging, so the first-result and maximum limits from
		// criteriaUserVO apply.
		return this.findUsersByCriteria(transform, -1, -1, criteriaUserVO);
	}

	/**
     * @see edu.garvenex.tfc.dbmodel.security.UserDao#findUsersByCriteria(int, int, int, CriteriaUserVO)
     */
    public java.util.Collection findUsersByCriteria(final int transform, final int pageNumber, final int pageSize, final CriteriaUserVO criteriaUserVO) {
        try {
            CriteriaSearch criteriaSearch = new CriteriaSearch(super.getSession(false), edu.garvenex.tfc.dbmodel.security.UserImpl.class);
            // Configuration parameters
            criteriaSearch.getConfiguration().setFirstResult(criteriaUserVO.getFirstResult());
            criteriaSearch.getConfiguration().setFetchSize(criteriaUserVO.getFetchSize());
            criteriaSearch.getConfiguration().setMaximumResultSize(criteriaUserVO.getMaximumResultSize());
            // Paging overrides the value object's limits, e.g. page 3 with size 20 gives first
            // result 40 and at most 20 rows.
            if (pageNumber > 0 && pageSize > 0) {
                criteriaSearch.getConfiguration().setFirstResult(new Integer(calculateFirstResult(pageNumber, pageSize)));
                criteriaSearch.getConfiguration().setMaximumResultSize(new Integer(pageSize));
            }
            // Search parameters
            CriteriaSearchParameter parameter1 = new CriteriaSearchParameter(criteriaUserVO.getUserId(), "userId", MatchMode.ANYWHERE);
            criteriaSearch.addParameter(parameter1);
            CriteriaSearchParameter parameter2 = new CriteriaSearchParameter(criteriaUserVO.getNom(), "nom", MatchMode.ANYWHERE);
            criteriaSearch.addParameter(parameter2);

            // The role filter is added only for a non-empty string. That string is parsed as a
            // Long, so a non-numeric value throws NumberFormatException, and the match is made
            // against the Role entity loaded by that id.
            if (StringUtils.isNotEmpty(criteriaUserVO.getRol())) {
                Object rol = this.getHibernateTemplate().load(RoleImpl.class, Long.valueOf(criteriaUserVO.getRol()));
                CriteriaSearchParameter parameter3 = new CriteriaSearchParameter(rol, "rol");
                criteriaSearch.addParameter(parameter3);
            }

            java.util.List results = criteriaSearch.executeAsList();
            // With transform 1 the list's elements are replaced in place by UserVO objects; any
            // other code leaves the entities.
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }
}
