/*
 * Implements TipusSiniestreManageableService by checking required arguments, passing each call to
 * a TipusSiniestreManageableDao and copying the returned TipusSiniestre entities into
 * TipusSiniestreValueObject instances. setDao must be called before any operation, because every
 * method reads the dao field. Entity collections go through toValueObjects, which calls
 * toValueObject once per element. readBackingLists is the only read that returns the dao result
 * unconverted.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Part;
import edu.garvenex.tfc.dbmodel.TipusSiniestre;

public final class TipusSiniestreManageableServiceBase
    extends java.lang.Object
    implements TipusSiniestreManageableService
{

    /**
     * Null until setDao runs, so any call made before wiring dereferences null and throws
     * NullPointerException.
     */
    private TipusSiniestreManageableDao dao;

    public void setDao(TipusSiniestreManageableDao dao)
    {
        this.dao = dao;
    }

    protected TipusSiniestreManageableDao getDao()
    {
        return this.dao;
    }

    public TipusSiniestreValueObject create(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts)
        throws Exception
    {
        // create requires nom and actiu; id and parts may be null and reach the dao unchecked.
        if (nom == null)
        {
            throw new java.lang.IllegalArgumentException("edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.create(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) - 'nom' can not be null");
        }
        if (actiu == null)
        {
            throw new java.lang.IllegalArgumentException("edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.create(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) - 'actiu' can not be null");
        }
        return toValueObject(dao.create(nom, actiu, id, parts));
    }

    public TipusSiniestreValueObject readById(java.lang.Long id)
        throws Exception
    {
        // The dao result goes straight to toValueObject, which dereferences it, so a null from the
        // dao surfaces as NullPointerException.
        return toValueObject(dao.readById(id));
    }

    public java.util.List read(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts)
        throws Exception
    {
        return toValueObjects(dao.read(nom, actiu, id, parts));
    }

    public java.util.List readAll()
        throws Exception
    {
        return toValueObjects(dao.readAll());
    }

    public java.util.Map readBackingLists()
        throws Exception
    {
        return getDao().readBackingLists();
    }

    public TipusSiniestreValueObject update(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts)
        throws Exception
    {
        if (nom == null)
        {
            throw new java.lang.IllegalArgumentException("edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.update(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) - 'nom' can not be null");
        }
        if (actiu == null)
        {
            throw new java.lang.IllegalArgumentException("edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.update(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) - 'actiu' can not be null");
        }
        // Unlike create, update also requires id, which selects the record the dao changes.
        if (id == null)
        {
            throw new java.lang.IllegalArgumentException("edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.update(java.lang.String nom, java.lang.Boolean actiu, java.lang.Long id, java.lang.Long[] parts) - 'id' can not be null");
        }
        return toValueObject(dao.update(nom, actiu, id, parts));
    }

    public void delete(java.lang.Long[] ids)
        throws Exception
    {
        // Only a null array is rejected; an empty array or null elements go to dao.delete
        // unchecked.
        if (ids == null)
        {
            throw new java.lang.IllegalArgumentException("edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        dao.delete(ids);
    }


    /**
     * Builds a new list in the collection's iteration order. Every element must be a
     * TipusSiniestre or the cast throws ClassCastException, and a null collection throws
     * NullPointerException.
     */
    private static java.util.List toValueObjects(java.util.Collection entities)
    {
        java.util.List valueObjects = new java.util.ArrayList();
        for (java.util.Iterator iterator = entities.iterator(); iterator.hasNext();)
        {
            valueObjects.add(toValueObject((TipusSiniestre)iterator.next()));
        }
        return valueObjects;
    }


    private static TipusSiniestreValueObject toValueObject(TipusSiniestre entity)
    {
        TipusSiniestreValueObject tipusSiniestreValueObject = new TipusSiniestreValueObject();
        tipusSiniestreValueObject.setNom(entity.getNom());
        tipusSiniestreValueObject.setActiu(entity.getActiu());
        tipusSiniestreValueObject.setId(entity.getId());
        // Null or empty parts both give null in the value object, never an empty array, so readers
        // must null-check. Otherwise each Part's id is copied in iteration order: parts with ids 4
        // and 9 give a two-element array holding 4 and 9.
        if (entity.getParts() != null && !entity.getParts().isEmpty())
        {
            Long[] parts = new Long[entity.getParts().size()];
            int i = 0;
            for (java.util.Iterator iterator = entity.getParts().iterator(); iterator.hasNext();)
            {
                parts[i++] = ((Part)iterator.next()).getId();
            }
            tipusSiniestreValueObject.setParts(parts);
        }
        else
        {
            tipusSiniestreValueObject.setParts(null);
        }
        return tipusSiniestreValueObject;
    }

}
