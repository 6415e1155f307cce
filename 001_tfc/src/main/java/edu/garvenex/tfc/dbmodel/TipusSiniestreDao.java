package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.CriteriaTipusSinistreVO;
import edu.garvenex.tfc.dto.TipusSinistreVO;

import java.util.Collection;
import java.util.Set;

/**
 * DAO por la entidad definida en: {@link edu.garvenex.tfc.dbmodel.TipusSiniestre}.
 * 
 * Una DAO es responsable de toda la lógica conectada al acceso de la BD.
 * 
 * @see edu.garvenex.tfc.dbmodel.TipusSiniestre
 */
public interface TipusSiniestreDao
{
    /**
     * Codes for the transform argument taken by the load, loadAll, create,
     * findTipusSinistreByCriteria and search overloads. TRANSFORM_NONE asks for entities as
     * stored. They are plain ints, so an unlisted value still compiles.
     */
    public static final int TRANSFORM_NONE                  = 0;
    /**
     * Asks for TipusSinistreVO objects in place of TipusSiniestre entities.
     */
    public static final int TRANSFORM_TIPUSSINISTREVO       = 1;

	/**
	 * Convierte los resultados (de la capa de infraestructura) en entidades reales.
	 * @see edu.garvenex.tfc.dbmodel.TipusSiniestreDao#toEntities
	 *  
	 * @param results elementos a convertir.
	 */
    public abstract void toEntities(java.util.Collection results);
    
	/**
	 * Convierte la información del modelo TipusSiniestre (entidad)
	 * a TipusSinistreVO (objeto de transferencia liviano).
	 * 
	 * @param source elemento de tipo {@link TipusSiniestre}.
	 * @param target elemento {@link edu.garvenex.tfc.dto.TipusSinistreVO}.
	 */
	public void toTipusSinistreVO( TipusSiniestre source, edu.garvenex.tfc.dto.TipusSinistreVO target);

	/**
	 * Transforma TipusSiniestre  a su correspondiente TipusSinistreVO.
	 * 
	 * @see edu.garvenex.tfc.dbmodel.TipusSiniestreDao#toTipusSinistreVO
	 * 
	 * @param entity {@link edu.garvenex.tfc.dbmodel.TipusSiniestre} a convertir.
	 * 
	 * @see TipusSinistreVO 
	 */
    public TipusSinistreVO toTipusSinistreVO( TipusSiniestre entity );

	/**
	 * Convierte los valores de la Collection de TipusSiniestre en TipusSinistreVO (In situ).
	 * 
	 * @param instances Collection de {@link TipusSiniestre} a tranformar.
	 */
	public void toTipusSinistreVOCollection(Collection instances);
	
	/**
	 * Recibe una Collection de TipusSiniestre y devuelve un Array de TipusSinistreVO.
	 * 
	 * La Collection original no es modificada.
	 *
	 * @param entities Collection (original) de {@link TipusSiniestre} a transformar.
	 * 
	 * @return un Array de {@link TipusSinistreVO}
	 */
    public TipusSinistreVO[] toTipusSinistreVOArray(java.util.Collection entities);

	/**
	 * Transforma : TipusSinistreVO --> TipusSiniestre
	 * 
	 * @param source de tipo VO {@link TipusSinistreVO} de donde tendremos la información.
	 * @param target entidad {@link TipusSiniestre} par rellenar.
	 * 
	 */
	public void tipusSinistreVOToEntity(
			TipusSinistreVO source, 
			TipusSiniestre target,
			boolean copyIfNull);

	/**
	 * Transforma un TipusSinistreVO a su correspondiente entidad TipusSiniestre.
	 * 
	 * @see edu.garvenex.tfc.dbmodel.TipusSiniestreDao#tipusSinistreVOToEntity
	 * 
	 * @param tipusSinistreVO TipusSinistreVO a convertir.
	 */
	public TipusSiniestre tipusSinistreVOToEntity(
			TipusSinistreVO tipusSinistreVO);

	/**
	 * Convierte los valores de la Collection TipusSinistreVO en TipusSiniestre (In situ).
	 *  
	 * @param instances Collection de {@link TipusSinistreVO} a tranformar.
	 */
	public void tipusSinistreVOToEntityCollection(Collection instances);

	/**
	 * Carga un elemento en base a su identificador.
	 * 
	 * @param id identificador de la entidad a cargar.
	 * 
	 * @return TipusSiniestre Instancia de la entidad buscada o null si no se ha encontrado.
	 */
	public TipusSiniestre load ( Long id );

	/**
	 * Carga un elemento en base a su identificador transformado al tipo 'transform'. 
	 * 
	 * @param transform Transformación (TipusSinistreVO, ...).
	 * @param id identificador de la entidad a cargar.
	 * 
	 * @return Object Instancia de la entidad buscada o null si no se ha encontrado.
	 */
	public Object load(final int transform, final Long id);

	/**
	 * Obtener la lista completa. 
	 * 
	 * @return Collection con los resultados.
	 */
	public Collection loadAll();

	/**
	 * Obtener la lista completa transformada al tipo 'transform'. 
	 * 
	 * @param transform Transformación (TipusSinistreVO, ...).
	 * 
	 * @return Collection con los resultados.
	 */
	public Collection loadAll(final int transform);

	/**
	 * Obtener la lista completa paginada. 
	 * 
	 * @param pageNumber número de página.
	 * @param pageSize tamaño de página.
	 * 
	 * @return Collection con los resultados.
	 */
	public Collection loadAll(int pageNumber, int pageSize);

	/**
	 * Obtener la lista completa paginada y transformada al tipo 'transform'. 
	 * 
	 * @param pageNumber número de página.
	 * @param pageSize tamaño de página.
	 * @param transform Transformación (TipusSinistreVO, ...).
	 * 
	 * @return Collection con los resultados.
	 */
	public Collection loadAll(final int transform, int pageNumber, int pageSize);

	/**
	 * Guarda un único elemento. 
	 * 
	 * @param tipusSinistre entidad modelo a guardar.
	 * 
	 * @return Instancia del objeto guardado.
	 */
    public TipusSiniestre create(TipusSiniestre tipusSinistre);
    /**
	 * Guarda un único elemento. 
	 * 
	 * @param tipusSinistre entidad modelo a guardar.
	 * 
	 * @return Instancia del objeto guardado.
	 */
    public Object create(final int transform, TipusSiniestre tipusSinistre);

	/**
	 * Guarda una Collection de elementos. 
	 * 
	 * @param entities Collection con los elmementos modelo (TipusSiniestre) a guardar.
	 * 
	 * @return Collection con las instancias de los objetos guardados.
	 */
    public Collection create(Collection entities);
    /**
	 * Guarda una Collection de elementos. 
	 * 
	 * @param entities Collection con los elmementos modelo (TipusSiniestre) a guardar.
	 * 
	 * @return Collection con las instancias de los objetos guardados.
	 */
    public Collection create(final int transform, Collection entities);


    /**
	 * Guarda una instancia de TipusSiniestre a partir de los datos enviados.
	 * 
	 * @param Todos los parámetros de tipo String necesarios para crear la entidad TipusSiniestre.
	 * 
	 * @return Instancia del objeto guardado.
	 */
    public TipusSiniestre create(
	            java.lang.String codi, 
	            java.lang.Boolean obert
		);
    
    /**
	 * Guarda una instancia de TipusSiniestre a partir de los datos enviados.
	 * 
	 * @param Todos los datos necesarios para crear la entidad TipusSiniestre.
	 * 
	 * @return Object la instancia del objeto guardado (TipusSiniestre).
	 */
    public Object create(
    		final int transform,
    				java.lang.String codi, 
    				java.lang.Boolean obert
    		); 

    /**
     * Actializar la entidad especificada. 
     * 
     * @param tipusSinistre objeto de tipo TipusSiniestre a actualizar.
     */
    public void update(TipusSiniestre tipusSinistre);

    /**
     * Actualizar las entidades especificadas. 
     * 
     * @param entities Collection de elementos de tipo TipusSiniestre a actualizar.
     */
    public void update(Collection entities);

    /**
	 * Borrar la instancia del objeto.
	 * 
	 * @param tipusSinistre Instancia a borrar.
	 */
    public void remove(TipusSiniestre tipusSinistre);

    /**
	 * Borrar la instancia del objeto (búsqueda previa por su id).
	 * 
	 * @param id identificador del objeto a borrar.
	 */
    public void remove( Long id );

    /**
	 * Eliminar la Collection de elementos. 
	 * 
	 * @param entities Collection de elementos a borrar.
	 */
    public void remove(Collection entities);



	/**
	 * Buscar tipo de siniestro en base a la información proporcionada. 
	 * 
	 * @param criteria Información necesaria para la búsqueda.
	 * 
	 * @return Collection objetos encontrados.
	 */
    public Collection findTipusSinistreByCriteria(CriteriaTipusSinistreVO criteria);
    
	/**
	 * Buscar tipo de siniestro en base a la información proporcionada
	 * (transformación incluida). Se devolverá el resulatado al tipo 'transform'. 
	 * 
	 * @param criteria Información necesaria para la búsqueda.
	 * @param transform Tipo de transformación para devolver el dato.
	 * 
	 * @return Collection objetos encontrados ya transformados.
	 */
    public Collection findTipusSinistreByCriteria(final int transform, CriteriaTipusSinistreVO criteria);

    /**
	 * Buscar tipo de siniestro en base a la información proporcionada
	 * devolviendo la información paginada  
	 * (transformación incluida). Se devolverá el resulatado al tipo 'transform'.
	 * 
	 * @param pageNumber número de la página buscada.
	 * @param pageSize tamaño de la página a mostrar.
	 * @param criteria Información necesaria para la búsqueda.
	 * @param transform Tipo de transformación para devolver el dato.
	 * 
	 * @return Collection objetos encontrados ya transformados.
	 */
    public Collection findTipusSinistreByCriteria(
            final int transform, 
            int pageNumber, 
            int pageSize, 
            CriteriaTipusSinistreVO criteria);
    

    
//
// - - - - Search methods - - - -
//
	
	/**
	 * {@link edu.garvenex.tfc.Search} --> Búsqueda paginada. 
	 * (transformación incluido). Se devolverá el resulatado al tipo 'transform'.
	 * 
	 * @param transform Constante que identifica la transformación a realizar.
	 * @param pageNumber número de la página buscada.
	 * @param pageSize tamaño de la página a mostrar.
	 * @param search Información necesaria para la búsqueda.
	 * 
	 * @return PaginationResult resultados encontrados.
	 */
    public PaginationResult search(
            final int transform, 
            int pageNumber, 
            int pageSize,
			final Search search);

	/**
	 * {@link edu.garvenex.tfc.Search} --> Búsqueda paginada. 
	 * (transformación no incluida).
	 * 
	 * @param pageNumber número de la página buscada.
	 * @param pageSize tamaño de la página a mostrar.
	 * @param search Información necesaria para la búsqueda.
	 * 
	 * @return PaginationResult resultados encontrados.
	 */
    public PaginationResult search(
            final int pageNumber, 
            final int pageSize,
			final Search search);

	/**
	 * {@link edu.garvenex.tfc.Search} --> Búsqueda. 
	 * (transformación incluida). Se devolverá el resulatado al tipo 'transform'.
	 * 
	 * @param transform Transformación (TipusSinistreVO, ...).
	 * @param search Información necesaria para la búsqueda.
	 * 
	 * @return Set resultados encontrados con posible transformación.
	 */
    public Set search(final int transform, final Search search);

	/**
	 * {@link edu.garvenex.tfc.Search} --> Búsqueda. 
	 * (transformación no incluida). Se devolverá una Collection.
	 * 
	 * @param search Información necesaria para la búsqueda.
	 * 
	 * @return Set resultados encontrados.
	 */
    public Set search(final Search search);
	
}
