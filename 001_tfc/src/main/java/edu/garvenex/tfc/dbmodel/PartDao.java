package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.PaginationResult;
import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.CriteriaPartVO;
import edu.garvenex.tfc.dto.PartVO;

import java.util.Collection;
import java.util.Set;

/**
 * Aquesta entitat conté les dades referents al sinestre, polissa, expert, client i assegurador. Esta entidad contiene los datos referentes al siniestro, polizza, expert, cliente y asegurador.
 *
 * @see Part
 */
public interface PartDao {
   
   /**
    * No transformation: the entities are returned as they are.
    */
   public static final int TRANSFORM_NONE = 0;
   /**
    * @see edu.garvenex.tfc.dbmodel.PartDao#toPartVO(edu.garvenex.tfc.dbmodel.Part)
    */
   public static final int TRANSFORM_PARTVO = 1;
   /**
    *  Converts a collection containing Object[] to a collection of Part.
    * @param results the collection of Object[].
    */
    public void toEntities(Collection results);
   /**
    * Copies the data of the entity (source) into the value object (target).
    */
   public void toPartVO(
      Part source,
      PartVO target);
   /**
    * Creates and returns a  <code>PartVO</code>.
    */
   public PartVO toPartVO(final Part entities);
   /**
    * Converts the given <code>entities</code> into <code>PartVO</code> instances, in place.
    */
   public void toPartVOCollection(Collection entities);
   /**
    * Converts the given <code>entities</code> into a <code>PartVO[]</code>.
    */
   public PartVO[] toPartVOArray( Collection entities);
   /**
    * Copies the <code>source</code> into the <code>target</code> object.
    */
   public void partVOToEntity(
      PartVO source,
      Part target,
      boolean copyIfNull);
   /**
    *
* Obte una entitat PartVO i la converteix en la seva corresponent entitat Part que es retornarà.
    * To update an instance use the method {@link #partVOToEntity(PartVO, Part, boolean)}
    */
   public Part partVOToEntity(PartVO partVO);
   /**
    * Converts a collection of <code>PartVO</code> into <code>Part</code> entities, in place.
    */
   public void partVOToEntityCollection(Collection instances);
   /**
    * Returns the {@link Part} entity with the identifier.
    * If no entity {@link Part} is found in the specified persistence store, null is returned.
    * @see Part
    * @see PartVO
    */
   public Part load( Long id);
   /**
    * Returns the {@link Part} entity with the identifier.
    * If no entity {@link Part} is found in the specified persistence store, null is returned.
    * <br><br>The transformation <code>transform</code> can take one of the following values:
    * <br>{@link #TRANSFORM_NONE}
    * <br>{@link #TRANSFORM_PARTVO}
    * @see Part
      * @see PartVO
    */
   public Object load(int transform, Long id);
   /**
    * Loads all entities of type {@link Part}.
    */
   public Collection loadAll();
   /**
    * Returns all loaded  {@link Part}s instances. <br>
    * The method can take one of the following values:
    * <br>{@link #TRANSFORM_NONE}
    * <br>{@link #TRANSFORM_PARTVO}
    */
   public Collection loadAll( int transform);
   /**
    * Returns loaded  {@link Part}s instances.  You can set the maxim results and the page number to retrieve
    */
   public Collection loadAll(int pageNumber, int pageSize);
   /**
    * Returns all loaded  {@link Part}s instances. <br>
    * The method can take one of the following values:
    * <br>{@link #TRANSFORM_NONE}
    * <br>{@link #TRANSFORM_PARTVO}
    * You can set the maxim results and the page number to retrieve
    */
   public Collection loadAll(int transform, int pageNumber, int pageSize);
   /**
    *  Adiciona les instances de  {@link Part} en un conjunt en la persistencia. <br>
    * @return the entity
    */
   public Part create(Part part);

   /**
    *  Adiciona les instances de  {@link Part} en un conjunt en la persistencia. <br>
    * @param transform el tipo  de transformaci
    * @return l'entitat de les seves corresponents
    */
   public Object create(int transform, Part part);
   /**
    * Adiciona una array de los conjuntos de entitats en la persistencia
    * @return la col·lecci de totes les entitats
    */
   public Collection create(Collection entities);
   /**
    * Adiciona una array de los conjuntos de entitats en la persistencia <br>
    * @param transform el tipo de transformacio <value>int</value>.
    * @return la col·lecci de totes les entitats
    */
   public Collection create( final int transform,  Collection entities);

   /**
    * Creates a  {@link Part} with params
    * @return la entetitat of the  {@link Part}
    */
      public Part create(String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert);
   
        /**
    * Creates a  {@link Part} with params
    * @param transform el tipo de transformacio <value>int</value>.
    * @return la entetitat of the  {@link Part}
    */
    public Object create(int transform, String codiPart, String polissa, String dataSinistre, Double baseImposable, Double percentatgeIva, String observacions, Boolean obert);

   /**
    * Creates a  {@link Part} with params
    * @return la entetitat of the  {@link Part}
    */
      public Part create(Asseguradora asseguradora, Double baseImposable, Client client, String codiPart, String polissa, Collection facturaDelPart, Boolean obert, String observacions, Double percentatgeIva, String dataSinistre, TipusSiniestre tipusSinistre);
   
        /**
    * Creates a  {@link Part} with params
    * @param transform el tipo de transformacio <value>int</value>.
    * @return la entetitat of the  {@link Part}
    */
    public Object create(int transform, Asseguradora asseguradora, Double baseImposable, Client client, String codiPart, String polissa, Collection facturaDelPart, Boolean obert, String observacions, Double percentatgeIva, String dataSinistre, TipusSiniestre tipusSinistre);

   /**
    * Actualitza la instancia {@link Part} en el conjunt de persistencias.
    */
   public void update(Part part);
   /**
    * Actualitza una array de entitats en el grup de les persistencies.
    */
   public void update(Collection entities);
   /**
    * Elimina la instancia de {@link Part} del conjunt de persistencias.
    */
   public void remove(Part part);
   /**
    * Elimina la instancia de {@link Part} amb l'identificador donat.
    */
   public void remove(Long id);
   /**
    * Elimina un array de grups d'entitats de les persisitencies.
    */
   public void remove(Collection entities);

   /**
    * Returns the Part entities that match the values set in criteria.
    */
   public Collection findPartsByCriteria(CriteriaPartVO criteria);

   /**
    * transform takes TRANSFORM_NONE or TRANSFORM_PARTVO, as in load and loadAll.
    */
   public Collection findPartsByCriteria(int transform, CriteriaPartVO criteria);

   /**
    * pageNumber and pageSize pick one page of the matches, as in loadAll(int, int, int).
    */
   public Collection findPartsByCriteria(int transform, int pageNumber, int pageSize, CriteriaPartVO criteria);
    /**
     * Performs a search on the entity <code>Part</code>.
     * The <code>transform</code> parameter can take the following values:
     * {@link #TRANSFORM_NONE}, {@link #TRANSFORM_PARTVO}.
     * @param transform the type of transformation
     * @return the search result
     */
     PaginationResult search(final int transform, final int pageNumber,  final int pageSize, final Search search);
    /**
     * Performs a search on the entity <code>Part</code>.
     * @see edu.garvenex.tfc.Search
     * @return the search result
     */
     PaginationResult search(final int pageNumber,  final int pageSize, final Search search);
    /**
     * Performs a search on the entity <code>Part</code>.
     * The <code>transform</code> parameter can take the following values:
     * {@link #TRANSFORM_NONE}, {@link #TRANSFORM_PARTVO}.
     * @param transform the type of transformation.
     * @return the search result
     */
     Set search(final int transform, final Search search);
     /**
     * Performs a search on the entity <code>Part</code>.
     * @return the search result
     */
     Set search(final Search search);
}
