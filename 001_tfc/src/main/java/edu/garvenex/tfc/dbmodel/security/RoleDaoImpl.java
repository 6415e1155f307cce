/*
 * Concrete Role DAO built on the base class. The entity-to-VO conversions only delegate to the
 * base. Turning a RoleVO into an entity first obtains the matching Role through loadRoleFromRoleVO
 * and then copies the VO's fields onto it.
 */
package edu.garvenex.tfc.dbmodel.security;

import edu.garvenex.tfc.dto.security.RoleVO;

/**
 * @see edu.garvenex.tfc.dbmodel.security.Role
 */
public class RoleDaoImpl
    extends RoleDaoBase
{

    /**
     * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toRoleVO(edu.garvenex.tfc.dbmodel.security.Role, edu.garvenex.tfc.dto.security.RoleVO)
     */
    public void toRoleVO(
        Role source,
        RoleVO target)
    {
        super.toRoleVO(source, target);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.RoleDao#toRoleVO(edu.garvenex.tfc.dbmodel.security.Role)
     */
    public RoleVO toRoleVO(final Role entity)
    {
        return super.toRoleVO(entity);
    }

    /**
     * Retrieves the entity object that is associated with the specified roleVO.
     * Not implemented: always throws UnsupportedOperationException.
     */
    private Role loadRoleFromRoleVO(RoleVO roleVO)
    {
        throw new UnsupportedOperationException("edu.garvenex.tfc.dbmodel.security.loadRoleFromRoleVO(edu.garvenex.tfc.dto.security.RoleVO) not yet implemented.");
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.RoleDao#roleVOToEntity(edu.garvenex.tfc.dto.security.RoleVO)
     */
    public Role roleVOToEntity(RoleVO roleVO)
    {
        Role entity = this.loadRoleFromRoleVO(roleVO);
        // copyIfNull is true here, so null roleId or description values in the VO overwrite the
        // entity's fields.
        this.roleVOToEntity(roleVO, entity, true);
        return entity;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.security.RoleDao#roleVOToEntity(edu.garvenex.tfc.dto.security.RoleVO, edu.garvenex.tfc.dbmodel.security.Role, boolean)
     */
    public void roleVOToEntity(
        RoleVO source,
        Role target,
        boolean copyIfNull)
    {
        super.roleVOToEntity(source, target, copyIfNull);
    }

}
