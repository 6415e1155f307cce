/*
 * Extends OperationDaoBase. The two toOperationVO methods and the three-argument
 * operationVOToEntity only delegate to the base. The one-argument operationVOToEntity first
 * obtains an entity through loadOperationFromOperationVO, then copies every VO field onto it.
 */
package edu.garvenex.tfc.dbmodel.security;

/**
 * @see edu.garvenex.tfc.dbmodel.security.Operation
 */
public class OperationDaoImpl
extends edu.garvenex.tfc.dbmodel.security.OperationDaoBase
{

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.OperationDao#toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation, edu.garvenex.tfc.dto.security.OperationVO)
	 */
	@Override
	public void toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation source, edu.garvenex.tfc.dto.security.OperationVO target)
	{
		// The base copies name, description, url, id, parent and ordre. Any extra mapping added
		// here runs after those fields are already set.
		super.toOperationVO(source, target);
	}
	
	
	/**
	 * @see edu.garvenex.tfc.dbmodel.security.OperationDao#toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation)
	 */
	@Override
	public edu.garvenex.tfc.dto.security.OperationVO toOperationVO(edu.garvenex.tfc.dbmodel.security.Operation entity)
	{		
		return super.toOperationVO(entity);
	}


	private edu.garvenex.tfc.dbmodel.security.Operation 
		loadOperationFromOperationVO(edu.garvenex.tfc.dto.security.OperationVO operationVO)
	{
		throw new UnsupportedOperationException("edu.garvenex.tfc.dbmodel.security.loadOperationFromOperationVO(edu.garvenex.tfc.dto.security.OperationVO) not yet implemented.");
	}
	
	/**
	 * @see edu.garvenex.tfc.dbmodel.security.OperationDao#operationVOToEntity(edu.garvenex.tfc.dto.security.OperationVO)
	 */
	@Override
	public  edu.garvenex.tfc.dbmodel.security.Operation operationVOToEntity(edu.garvenex.tfc.dto.security.OperationVO operationVO)
	{
		// The entity comes from loadOperationFromOperationVO, not from a new OperationImpl, so the
		// VO's values are written over whatever that lookup returns.
		edu.garvenex.tfc.dbmodel.security.Operation entity = this.loadOperationFromOperationVO(operationVO);
		// copyIfNull is true, so VO fields that are null clear the matching entity fields. id is
		// not copied.
		this.operationVOToEntity(operationVO, entity, true);
		return entity;
	}

	/**
	 * @see edu.garvenex.tfc.dbmodel.security.OperationDao#operationVOToEntity(edu.garvenex.tfc.dto.security.OperationVO, edu.garvenex.tfc.dbmodel.security.Operation, boolean)
	 */
	@Override
	public void operationVOToEntity(
		edu.garvenex.tfc.dto.security.OperationVO source,
		edu.garvenex.tfc.dbmodel.security.Operation target,
		boolean copyIfNull)
	{		
		// Delegates unchanged. Adding fields here changes what operationVOToEntity(OperationVO)
		// copies, because that method calls this one.
		super.operationVOToEntity(source, target, copyIfNull);
	}

	
}
