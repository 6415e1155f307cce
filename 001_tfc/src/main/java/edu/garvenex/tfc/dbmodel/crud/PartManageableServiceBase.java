/*
 * Adapts a persistence DAO for Part records into a service that works with PartValueObject instead
 * of entity objects. Each public operation delegates to the PartManageableDao held in the dao
 * field, which setDao must supply before any other call, because every method dereferences it.
 * create and update first reject null arguments with IllegalArgumentException, then pass every
 * argument unchanged to the DAO, while read, readAll and readById pass DAO results through
 * toValueObjects or toValueObject. Those converters copy the scalar fields and reduce each linked
 * TipusSiniestre, Client, Asseguradora and Factura to its id, so callers get only plain values and
 * Long ids. readBackingLists and delete forward DAO output or input without any conversion.
 */
package edu.garvenex.tfc.dbmodel.crud;

import edu.garvenex.tfc.dbmodel.Asseguradora;
import edu.garvenex.tfc.dbmodel.Client;
import edu.garvenex.tfc.dbmodel.Factura;
import edu.garvenex.tfc.dbmodel.Part;
import edu.garvenex.tfc.dbmodel.TipusSiniestre;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 
 *         Spring Service base class for
 *         <code>edu.garvenex.tfc.dbmodel.crud.PartManageableService</code>, provides
 *         access to all services and entities referenced by this service.
 * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService
 */
public final class PartManageableServiceBase implements
        PartManageableService {

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService#create(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.Double,
     *      java.lang.Double, java.lang.String, java.lang.Boolean,
     *      java.lang.Long, java.lang.Long, java.lang.Long[], java.lang.Long,
     *      java.lang.Long)
     */
    public edu.garvenex.tfc.dbmodel.crud.PartValueObject create(
	    final java.lang.String codiPart, final java.lang.String polissa,
	    final java.lang.String dataSinistre,
	    final java.lang.Double baseImposable,
	    final java.lang.Double percentatgeIva,
	    final java.lang.String observacions, final java.lang.Boolean obert,
	    final java.lang.Long id, final java.lang.Long tipusSinistre,
	    final java.lang.Long[] facturaDelPart,
	    final java.lang.Long client, final java.lang.Long asseguradora)
	    throws Exception {
	// Arguments are checked in declaration order, so the first null one decides the message: with
	// codiPart and polissa both null, the exception names only codiPart and the DAO is never
	// called. id is the only one of the twelve parameters that create leaves unchecked, so a null
	// id reaches the DAO as is.
	if (codiPart == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'codiPart' can not be null");
	if (polissa == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'polissa' can not be null");
	if (dataSinistre == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'dataSinistre' can not be null");
	if (baseImposable == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'baseImposable' can not be null");
	if (percentatgeIva == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'percentatgeIva' can not be null");
	// Only null is tested, so an empty observacions string passes.
	if (observacions == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'observacions' can not be null");
	if (obert == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'obert' can not be null");
	if (tipusSinistre == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'tipusSinistre' can not be null");
	// Only a null array is refused, so an empty facturaDelPart array passes and reaches the DAO.
	if (facturaDelPart == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'facturaDelPart' can not be null");
	if (client == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'client' can not be null");
	if (asseguradora == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.create(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'asseguradora' can not be null");
	// The entity returned by the DAO is converted before return, so callers never hold the
	// persisted object. A null result from the DAO would raise NullPointerException in
	// toValueObject when it reads the entity fields.
	return this.toValueObject(this.dao.create(codiPart, polissa,
		dataSinistre, baseImposable, percentatgeIva, observacions,
		obert, id, tipusSinistre, facturaDelPart, client, asseguradora));
    }

    /**
     * Reads the same field the other methods use directly. readBackingLists is the one caller that
     * goes through this accessor, so both routes see the instance set by setDao.
     */
    protected PartManageableDao getDao() {
	return dao;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService#readById(java.lang.Long)
     */
    public PartValueObject readById(
	    java.lang.Long id)
	    throws Exception {
	// The id is not checked here, so how a null or unknown id is handled depends on the DAO. The
	// returned entity goes through the same conversion as in create.
	return this.toValueObject(this.dao.readById(id));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService#read(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.Double,
     *      java.lang.Double, java.lang.String, java.lang.Boolean,
     *      java.lang.Long, java.lang.Long, java.lang.Long[], java.lang.Long,
     *      java.lang.Long)
     */
    public List read(
	    java.lang.String codiPart, java.lang.String polissa,
	    java.lang.String dataSinistre, java.lang.Double baseImposable,
	    java.lang.Double percentatgeIva, java.lang.String observacions,
	    java.lang.Boolean obert, java.lang.Long id,
	    java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart,
	    java.lang.Long client, java.lang.Long asseguradora)
	    throws Exception {
	// Each filter argument, null or not, is forwarded untouched, and the DAO decides which ones
	// are ignored when null. The returned collection is copied into a new list of value objects in
	// the DAO's iteration order.
	return this.toValueObjects(this.dao.read(codiPart, polissa,
		dataSinistre, baseImposable, percentatgeIva, observacions, obert,
		id, tipusSinistre, facturaDelPart, client, asseguradora));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService#readAll()
     */
    public List readAll()
	    throws Exception {
	// Uses the same conversion as read, with no filters passed to the DAO.
	return this.toValueObjects(this.dao.readAll());
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService#readBackingLists()
     */
    public Map readBackingLists()
	    throws Exception {
	// The map from the DAO is returned as is, with no value object conversion, so its keys and row
	// layout are whatever the DAO builds.
	return getDao().readBackingLists();
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService#update(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.Double,
     *      java.lang.Double, java.lang.String, java.lang.Boolean,
     *      java.lang.Long, java.lang.Long, java.lang.Long[], java.lang.Long,
     *      java.lang.Long)
     */
    public edu.garvenex.tfc.dbmodel.crud.PartValueObject update(
	    final java.lang.String codiPart, final java.lang.String polissa,
	    final java.lang.String dataSinistre,
	    final java.lang.Double baseImposable,
	    final java.lang.Double percentatgeIva,
	    final java.lang.String observacions, final java.lang.Boolean obert,
	    final java.lang.Long id, final java.lang.Long tipusSinistre,
	    final java.lang.Long[] facturaDelPart,
	    final java.lang.Long client, final java.lang.Long asseguradora)
	    throws Exception {
	// Unlike create, update also refuses a null id, since the record to change must be named. As
	// in create, the order of the checks decides which parameter the message names.
	if (codiPart == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'codiPart' can not be null");
	if (polissa == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'polissa' can not be null");
	if (dataSinistre == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'dataSinistre' can not be null");
	if (baseImposable == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'baseImposable' can not be null");
	if (percentatgeIva == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'percentatgeIva' can not be null");
	if (observacions == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'observacions' can not be null");
	if (obert == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'obert' can not be null");
	if (id == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'id' can not be null");
	if (tipusSinistre == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'tipusSinistre' can not be null");
	if (facturaDelPart == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'facturaDelPart' can not be null");
	if (client == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'client' can not be null");
	if (asseguradora == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.update(java.lang.String codiPart, java.lang.String polissa, java.lang.String dataSinistre, java.lang.Double baseImposable, java.lang.Double percentatgeIva, java.lang.String observacions, java.lang.Boolean obert, java.lang.Long id, java.lang.Long tipusSinistre, java.lang.Long[] facturaDelPart, java.lang.Long client, java.lang.Long asseguradora) - 'asseguradora' can not be null");
	// The twelve values reach the DAO only after every check has passed, so no update is attempted
	// while any field is null.
	return this.toValueObject(this.dao.update(codiPart, polissa,
		dataSinistre, baseImposable, percentatgeIva, observacions,
		obert, id, tipusSinistre, facturaDelPart, client, asseguradora));
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.crud.PartManageableService#delete(java.lang.Long[])
     */
    public void delete(
	    java.lang.Long[] ids)
	    throws Exception {
	// Only null is refused, so an empty array is forwarded and its effect is left to the DAO.
	if (ids == null)
	    throw new IllegalArgumentException(
		    "edu.garvenex.tfc.dbmodel.crud.PartManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
	// Nothing is returned and no conversion happens, so any failure reaches the caller as an
	// exception from the DAO through the throws clause.
	this.dao.delete(ids);
    }

    /**
     * Sets the reference to <code>dao</code>.
     */
    public void setDao(
	    PartManageableDao dao) {
	// Must be called before any service method. Until then dao is null and each delegating call
	// throws NullPointerException.
	this.dao = dao;
    }

    /**
     * The single collaborator shared by all operations. The class keeps no other instance state.
     */
    private PartManageableDao dao;

    /**
     * Converts a collection of Part instances to PartValueObject
     * instances.
     */
    private static List toValueObjects(
	    Collection entities) {
	// A new ArrayList is built even for empty input, so an empty collection yields an empty list
	// rather than null. A null collection throws NullPointerException at entities.iterator().
	java.util.List list = new java.util.ArrayList();
	for (java.util.Iterator crudResultTypeIt = entities.iterator(); crudResultTypeIt
		.hasNext();) {
	    // Each element is cast to Part, so a collection holding any other type fails with
	    // ClassCastException. Output order follows the collection's iterator.
	    list
		    .add(PartManageableServiceBase
			    .toValueObject(((Part) crudResultTypeIt
				    .next())));
	}
	return list;
    }

    /**
     * Converts a Part instance to PartValueObject
     * instance.
     */
    private static PartValueObject toValueObject(
	    Part entity) {
	// Every field of the new value object starts as null and stays null unless the steps below
	// assign it.
	final PartValueObject valueObject = new PartValueObject();
	// Scalar fields are copied straight across, so the value object holds the same String, Double
	// and Boolean instances as the entity.
	valueObject.setCodiPart(entity.getCodiPart());
	valueObject.setPolissa(entity.getPolissa());
	valueObject.setDataSinistre(entity.getDataSinistre());
	valueObject.setBaseImposable(entity
		.getBaseImposable());
	valueObject.setPercentatgeIva(entity
		.getPercentatgeIva());
	valueObject.setObservacions(entity.getObservacions());
	valueObject.setObert(entity.getObert());
	valueObject.setId(entity.getId());
	// Linked entities are reduced to their ids. When the entity has no TipusSiniestre, the
	// tipusSinistre field is left null rather than set.
	final TipusSiniestre tipusSinistre = entity
		.getTipusSinistre();
	if (tipusSinistre != null)
	    valueObject.setTipusSinistre(tipusSinistre.getId());
	final Collection facturaDelPart = entity
		.getFacturaDelPart();
	// A null and an empty Factura collection are treated alike: both give a null array, never a
	// zero-length one, so callers of getFacturaDelPart must check for null.
	if (facturaDelPart != null && !facturaDelPart.isEmpty()) {
	    // The array is sized from the collection and then filled in iterator order. For three
	    // Factura objects with ids 7, 9 and 12 met in that order, the result is [7, 9, 12].
	    final java.lang.Long[] facturaDelPartArray = new java.lang.Long[facturaDelPart
		    .size()];
	    // The index advances in the for header after each store, so it always equals the number of
	    // ids already written.
	    int facturaDelPartIndex = 0;
	    for (java.util.Iterator facturaDelPartIterator = facturaDelPart
		    .iterator(); facturaDelPartIterator.hasNext(); facturaDelPartIndex++) {
		// Each element is cast to Factura, so an element of any other type throws
		// ClassCastException.
		final Factura facturaDelPartElement = ((Factura) facturaDelPartIterator
			.next());
		facturaDelPartArray[facturaDelPartIndex] = facturaDelPartElement
			.getId();
	    }
	    valueObject.setFacturaDelPart(facturaDelPartArray);
	} else
	    valueObject.setFacturaDelPart(null);
	// Client and Asseguradora follow the same rule as tipusSinistre: a missing reference leaves
	// the matching id null.
	final Client client = entity.getClient();
	if (client != null) {
	    valueObject.setClient(client.getId());
	}
	final Asseguradora asseguradora = entity
		.getAsseguradora();
	if (asseguradora != null) {
	    valueObject.setAsseguradora(asseguradora.getId());
	}
	// A fresh object is built on every call, with its own id array, so changing it has no effect
	// on the entity.
	return valueObject;
    }
}
