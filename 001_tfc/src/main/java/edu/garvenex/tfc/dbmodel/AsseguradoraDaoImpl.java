package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.CriteriaSearch;
import edu.garvenex.tfc.CriteriaSearchParameter;
import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.CriteriaAsseguradoraVO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * Repository for <code>edu.garvenex.tfc.dbmodel.Asseguradora</code> domain objects.
 * This is the implementation of DAO interface used for data access 
 * operations. You can add new operations to the DAO interface and
 * then implement them here.
 * </p>
 *
 * @see AsseguradoraDao
 */
public class AsseguradoraDaoImpl
    extends AsseguradoraDaoBase
{
    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#toAsseguradoraVO(Asseguradora, AsseguradoraVO)
     */
    public void toAsseguradoraVO(
        Asseguradora source,
        AsseguradoraVO target)
    {
        super.toAsseguradoraVO(source, target);
    }


    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#toAsseguradoraVO(Asseguradora)
     */
    public AsseguradoraVO toAsseguradoraVO(final Asseguradora entity)
    {
        return super.toAsseguradoraVO(entity);
    }

    /**
     * Retrieves the entity object that is associated with the specified value object
     * from the object store. If no such entity object exists in the object store,
     * a new, blank entity is created
     */
    private Asseguradora loadAsseguradoraFromAsseguradoraVO(AsseguradoraVO asseguradoraVO)
    {
        // A null id loads nothing. A VO built from an entity without an id carries 0, which is
        // looked up like any other id.
        Asseguradora asseguradora = asseguradoraVO.getId() == null ? null : this.load(new Long(asseguradoraVO.getId()));
        if (asseguradora == null)
        {
            // When no row matches that id, a new unsaved instance is used instead, and the VO's id
            // is not carried over to it.
            asseguradora = Asseguradora.Factory.newInstance();
        }
        return asseguradora;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#asseguradoraVOToEntity(AsseguradoraVO)
     */
    public Asseguradora asseguradoraVOToEntity(AsseguradoraVO asseguradoraVO)
    {
        Asseguradora entity = this.loadAsseguradoraFromAsseguradoraVO(asseguradoraVO);
        // With true, null fields in the VO overwrite the entity's values, even on an entity just
        // loaded from the store.
        this.asseguradoraVOToEntity(asseguradoraVO, entity, true);
        // Nothing is saved here. The caller decides between create and update.
        return entity;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#asseguradoraVOToEntity(AsseguradoraVO, Asseguradora, boolean)
     */
    public void asseguradoraVOToEntity(
        AsseguradoraVO source,
        Asseguradora target,
        boolean copyIfNull)
    {
        super.asseguradoraVOToEntity(source, target, copyIfNull);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#findAsseguradoresByCriteria(edu.garvenex.tfc.dto.CriteriaAsseguradoraVO)
     */
    public Collection findAsseguradoresByCriteria(CriteriaAsseguradoraVO criteria)
    {
        return this.findAsseguradoresByCriteria(TRANSFORM_NONE, criteria);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#findAsseguradoresByCriteria(int, edu.garvenex.tfc.dto.CriteriaAsseguradoraVO)
     */
    public Collection findAsseguradoresByCriteria(int transform, CriteriaAsseguradoraVO criteria)
    {
        return findAsseguradoresByCriteria(transform, -1, -1, criteria);
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.AsseguradoraDao#findAsseguradoresByCriteria(int, int, int, edu.garvenex.tfc.dto.CriteriaAsseguradoraVO)
     */
    public Collection findAsseguradoresByCriteria(int transform, int pageNumber, int pageSize, CriteriaAsseguradoraVO criteria)
    {
        try
        {
            // For AsseguradoraDaoImpl this override runs, not the base version. criteria must be
            // non-null because its fields are read first.
            final CriteriaSearch criteriaSearch = new CriteriaSearch(super.getSession(false), AsseguradoraImpl.class);
            // set the criteria object
            criteriaSearch.getConfiguration().setFirstResult(criteria.getFirstResult());
            criteriaSearch.getConfiguration().setFetchSize(criteria.getFetchSize());
            criteriaSearch.getConfiguration().setMaximumResultSize(criteria.getMaximumResultSize());

            // Positive page values replace the criteria's first result and maximum size. For
            // example, page 2 with size 10 starts at row 10.
            if (pageNumber > 0 && pageSize > 0)
            {
                criteriaSearch.getConfiguration().setFirstResult(
                    new Integer(calculateFirstResult(pageNumber, pageSize)));

                criteriaSearch.getConfiguration().setMaximumResultSize(new Integer(pageSize));
            }

            // nom uses MatchMode.ANYWHERE, so it matches the value anywhere in the stored name.
            CriteriaSearchParameter parameter1 =
            new CriteriaSearchParameter(
                criteria.getNom(),
                "nom",
                org.hibernate.criterion.MatchMode.ANYWHERE);

            criteriaSearch.addParameter(parameter1);

            CriteriaSearchParameter parameter2 =
            new CriteriaSearchParameter(
                criteria.getActiva(),
                "activa");

            criteriaSearch.addParameter(parameter2);
            List results = criteriaSearch.executeAsList();
            transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

}
