package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.dto.FacturaVO;

import java.util.Collection;

/**
 * Persistence and conversion contract for Factura. Methods taking an int transform expect one of
 * the TRANSFORM constants below.
 */
public interface FacturaDao 
{
		
    /**
     * <p/>
	 * This method converts an entity to a business value object for the given 
	 * argument values.
     * .
     *
     * @param source the Factura entity to transform into a value object 
     *        (this is the object used to populate the <code>target</code> argument
     *        values).
     * @param target the business value object populate.
     */
    public void toFacturaVO (
        Factura source, 
        FacturaVO target);
    
    /**
     * <p/>
     * Converts the given entity into a new value object.
     * .
     *
     * @param source the Factura entity to transform into a value object 
     * @return <code>source</code>, transformed into an instance  
     * @see #toFacturaVO(Factura, FacturaVO)
     */
    public FacturaVO toFacturaVO (
	    Factura source );


	/**
	 * <p/>
	 * This method converts collection of Facturas to a collection of 
	 * business value objects.
	 * .
	 *
	 * @param collection the collection to transform
	 *
	 * @see #toFacturaVOArray(Collection)
	 */
	public void toFacturaVOCollection (
		Collection collection);
	    
	    
	/**
	 * Converts a collection of Facturas to an array of value objects.
	 *
	 * @return FacturaVO[] an array of value objects.
	 * @see #toFacturaVOCollection(Collection)
	 */
	public FacturaVO[] toFacturaVOArray(
		Collection collection);
	
	
    /**
     * <p/>
     * 
	 * @param source the value object that will be transformed to a persistent entity object.
     * @param target the persistent entity object instance to populate.
     * @param copyIfNull whether properties of the value object that are null 
     *        should be copied to the entity.
     * 
     * @see #facturaVOToEntity(FacturaVO)
     * @see #facturaVOToEntityCollection(Collection)
     * 
     */
    public void facturaVOToEntity(
        FacturaVO source, 
        Factura target,
        boolean copyIfNull);
    
    /**
     * Transforms the given value object into a {@link Factura} entity.
     * 
     * @param source the FacturaVO to transform
     * @return the Factura instance.
     * @see #facturaVOToEntity(FacturaVO, Factura, boolean)
     * 
     */
    public Factura facturaVOToEntity( FacturaVO source);
    
    /**
     * Transforms a collection of {@link FacturaVO} value objects into 
     * {@link Factura} entities.
     * 
     * @param instances the collection of FacturaVO instances to transform (into Factura 
     *        instances).
     * @see #facturaVOToEntity(FacturaVO, Factura, boolean)
     * 
     */
    public void facturaVOToEntityCollection(
        Collection instances);
	
	
	
    // ----------------------------------------------------------------------------
        
    /*
     * #toEntities(Collection)
     */
    public void toEntities( Collection entities );

    /**
     * Transform codes: TRANSFORM_NONE returns entities.
     */
    public static final int TRANSFORM_NONE = 0;
    /**
     * TRANSFORM_FACTURAVO returns FacturaVO value objects in place of entities.
     */
    public static final int TRANSFORM_FACTURAVO = 1;
    
    /*
     * #load(java.lang.Long)
     */
    public Factura load( java.lang.Long id );

    /*
     * #load(int, java.lang.Long)
     */
    public Object load( int transform, java.lang.Long id );

    public java.util.Collection loadAll();

    /*
     * #loadAll(int)
     */
    public java.util.Collection loadAll( int transform );
    
    /**
     * This differs from loadAll(int transform) only by arity. loadAll(1) selects a transform,
     * while loadAll(1, 20) selects page 1 of size 20.
     */
    public java.util.Collection loadAll(
		int pageNumber,
		int pageSize );

    /*
     * #loadAll(int, int, int)
     */
    public java.util.Collection loadAll(
		int transform,
		int pageNumber, 
		int pageSize );    

    /*
     * #create(edu.garvenex.tfc.dbmodel.Factura)
     */
    public edu.garvenex.tfc.dbmodel.Factura create(
        edu.garvenex.tfc.dbmodel.Factura Factura );

    /*
     * #create(int,
     * edu.garvenex.tfc.dbmodel.Factura)
     */
    public Object create( int transform,
        edu.garvenex.tfc.dbmodel.Factura Factura );

    /*
     * #create(java.util.Collection)
     */
    public java.util.Collection create(
        java.util.Collection entities );

    /*
     * #create(int, java.util.Collection)
     */
    public java.util.Collection create( int transform,
        java.util.Collection entities );

    /*
     * Creates a Factura from its property values.
     */
    public Factura create( String codiFactura, String dataEmissio );
    /**
     * Overloads without a transform return Factura. Those with one return Object, whose type
     * depends on the transform code.
     */
    public Object create( int transform, String codiFactura, String dataEmissio );

    public Factura create( String codiFactura, String dataEmissio, Part partDeLaFactura );
    /**
     * partDeLaFactura is the only association that Factura holds.
     */
    public Object create( int transform, String codiFactura, String dataEmissio, Part partDeLaFactura );

    /*
     * #update(edu.garvenex.tfc.dbmodel.Factura)
     */
    public void update(
        edu.garvenex.tfc.dbmodel.Factura Factura );

    /*
     * #update(java.util.Collection)
     */
    public void update( java.util.Collection entities );

    /*
     * #remove(edu.garvenex.tfc.dbmodel.Factura)
     */
    public void remove(
        edu.garvenex.tfc.dbmodel.Factura Factura );

    /*
     * #remove(java.lang.Long)
     */
    public void remove( java.lang.Long id );

    /*
     * #remove(java.util.Collection)
     */
    public void remove( java.util.Collection entities );

    /*
     * #findFacturesByCriteria(edu.garvenex.tfc.dto.CriteriaFacturaVO)
     */
    public java.util.Collection findFacturesByCriteria(
        edu.garvenex.tfc.dto.CriteriaFacturaVO criteria );

    /*
     * #findFacturesByCriteria(int, edu.garvenex.tfc.dto.CriteriaFacturaVO)
     */
    public java.util.Collection findFacturesByCriteria( 
    	int transform,
        edu.garvenex.tfc.dto.CriteriaFacturaVO criteria );
    
    /*
     * #findFacturesByCriteria(int, int, int, edu.garvenex.tfc.dto.CriteriaFacturaVO)
     */
    public java.util.Collection findFacturesByCriteria( 
    	int transform,
		int pageNumber,
		int pageSize,
        edu.garvenex.tfc.dto.CriteriaFacturaVO criteria );    



    // ----------------------------------------------------------------------------
    
    /**
     * #search(int, int, int,
     * Search)
     */
    public edu.garvenex.tfc.PaginationResult search(
        int transform,
        int pageNumber,
        int pageSize,
        edu.garvenex.tfc.Search search );

    /**
     * #search(int, int,
     * Search)
     */
    public edu.garvenex.tfc.PaginationResult search(
        int pageNumber,
        int pageSize,
        edu.garvenex.tfc.Search search );

    /**
     * #search(int,
     * Search)
     */
    public java.util.Set search(
        int transform,
        edu.garvenex.tfc.Search search );

    /**
     * #search(Search)
     */
    public java.util.Set search(
        edu.garvenex.tfc.Search search );

}
