package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.Search;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaClientVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * <p/>
 * Base DAO implementation class for {@link edu.garvenex.tfc.dbmodel.Client}.
 * This class implements the 'persistence logic', mostly CRUD operations.
 * <p/>
 * @see edu.garvenex.tfc.dbmodel.Client
 */
public abstract class ClientDaoBase
          extends HibernateDaoSupport implements ClientDao
{

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#load(int, java.lang.Long)
     */
    public Object load( final int transform, final java.lang.Long id )
    {
        // A null id is rejected here, so callers get an IllegalArgumentException instead of an
        // error from Hibernate.
        if ( id == null ) {
            throw new IllegalArgumentException(
                    "Client.load - 'id' can not be null" );
        }
        // get returns null when no row has this id. transformEntity passes that null through, so a
        // missing client yields null, not an exception.
        final Object entity = this.getHibernateTemplate().get(
                ClientImpl.class, id );
        return this.transformEntity( transform, (Client) entity );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#load(java.lang.Long)
     */
    public Client load( java.lang.Long id )
    {
        // Transform 0 returns the entity unchanged, which is why the cast to Client holds.
        return (Client) this.load( 0, id );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#loadAll()
     */
    public java.util.Collection loadAll()
    {
        // Transform 0 and no paging: every client is returned as an entity.
        return this.loadAll( 0 );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#loadAll(int)
     */
    public java.util.Collection loadAll( final int transform )
    {
        // A page number and page size of -1 turn paging off in the three-argument overload.
        return this.loadAll( transform, -1, -1 );
    }

    /**
     * @see ClientDao#loadAll(int, int)
     */
    public java.util.Collection loadAll(
            final int pageNumber,
            final int pageSize )
    {
        // This overload pages but does not transform; loadAll(1) and loadAll(1, 20) mean different
        // things.
        return this.loadAll( 0, pageNumber, pageSize );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#loadAll(int, int, int)
     */
    public java.util.Collection loadAll(
            final int transform,
            final int pageNumber,
            final int pageSize )
    {
        try {
            // getSession(false) does not open a new session when none is bound to the current
            // thread.
            final Criteria criteria = super.getSession( false ).createCriteria(
                    ClientImpl.class );

            // Paging applies only when both values are positive; zero or a negative value in
            // either returns all rows.
            if ( ( pageNumber > 0 ) && ( pageSize > 0 ) ) {
                criteria.setFirstResult( this
                        .calculateFirstResult( pageNumber, pageSize ) );
                criteria.setMaxResults( pageSize );
            }

            // The list is transformed in place. With transform 1 the same list object comes back
            // holding ClientVO instances.
            final java.util.Collection results = criteria.list();
            this.transformEntities( transform, results );
            return results;
        } catch ( final org.hibernate.HibernateException ex ) {
            // Hibernate exceptions are translated into Spring's DataAccessException hierarchy.
            throw convertHibernateAccessException( ex );
        }

    }

    /**
     * Retrieves the first result number for the given page number
     *
     * @param pageNumber the page number to retrieve the number of the first
     *                   result for.
     * @param pageSize   the maximum size of the pages.
     * @return the number of the first result in the page.
     */
    protected int calculateFirstResult(
            final int pageNumber,
            final int pageSize )
    {
        int firstResult = 0;

        // Pages are numbered from 1. Page 3 with size 20 starts at result 40, and any page number
        // of 0 or less starts at 0.
        if ( pageNumber > 0 ) {
            firstResult = ( pageNumber - 1 )
                    * pageSize;
        }

        return firstResult;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create(edu.garvenex.tfc.dbmodel.Client)
     */
    public edu.garvenex.tfc.dbmodel.Client create(
            edu.garvenex.tfc.dbmodel.Client client )
    {
        // Transform 0 returns the saved entity itself, so the cast to Client holds.
        return (Client) this.create( 0, client );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create(int,
     *      edu.garvenex.tfc.dbmodel.Client)
     */
    public Object create( final int transform,
            final edu.garvenex.tfc.dbmodel.Client client )
    {
        if ( client == null ) {
            throw new IllegalArgumentException(
                    "Client.create - 'client' can not be null" );
        }
        // save makes the instance persistent and assigns its identifier, so the returned object
        // carries the new id.
        this.getHibernateTemplate().save( client );
        return this.transformEntity( transform, client );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create(java.util.Collection)
     */
    public java.util.Collection create(
            final java.util.Collection entities )
    {
        return this.create( 0, entities );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create(int, java.util.Collection)
     */
    public java.util.Collection create( final int transform,
            final java.util.Collection entities )
    {
        if ( entities == null ) {
            throw new IllegalArgumentException(
                    "Client.create - 'entities' can not be null" );
        }
        // Elements are saved one by one in iteration order inside a single callback. A null
        // element stops the loop with IllegalArgumentException after the earlier elements have
        // been saved. The collection given is the one returned.
        this.getHibernateTemplate().execute( new HibernateCallback()
                                             {
                                                 public Object doInHibernate(
                                                         final Session session )
                                                         throws HibernateException
                                                 {
                                                     final Iterator entityIterator =
                                                             entities
                                                                     .iterator();
                                                     while ( entityIterator
                                                             .hasNext() ) {
                                                         // Calling through the outer DAO gives every element
                                                         // the same null check and save as a single create.
                                                         ClientDaoBase.this
                                                                 .create(
                                                                         transform,
                                                                         (edu.garvenex.tfc.dbmodel.Client) entityIterator
                                                                                 .next() );
                                                     }

                                                     return null;
                                                 }
                                             }, true );
        return entities;
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String,
     *      java.lang.Boolean)
     */
    public edu.garvenex.tfc.dbmodel.Client create(
            final java.lang.String dni,
            final java.lang.String nom,
            final java.lang.String primerCognom,
            final java.lang.String segonCognom,
            final java.lang.String telefon,
            final java.lang.String mail,
            final java.lang.String dataNaixement,
            final java.lang.Boolean actiu )
    {
        // Transform 0 keeps the result a Client entity.
        return (Client) this.create( 0,
                dni,
                nom,
                primerCognom,
                segonCognom,
                telefon,
                mail,
                dataNaixement,
                actiu );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create(int, java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String,
     *      java.lang.Boolean)
     */
    public Object create(
            final int transform,
            final java.lang.String dni,
            final java.lang.String nom,
            final java.lang.String primerCognom,
            final java.lang.String segonCognom,
            final java.lang.String telefon,
            final java.lang.String mail,
            final java.lang.String dataNaixement,
            final java.lang.Boolean actiu )
    {
        // This overload never sets partsDelClient; use the overload that takes the collection to
        // set it.
        final Client entity = new ClientImpl();
        entity.setDni( dni );
        entity.setNom( nom );
        entity.setPrimerCognom( primerCognom );
        entity.setSegonCognom( segonCognom );
        entity.setTelefon( telefon );
        entity.setMail( mail );
        entity.setDataNaixement( dataNaixement );
        entity.setActiu( actiu );
        // Delegating keeps the null check and the save in one place.
        return this.create( transform, entity );
    }

    /**
     * Creates and saves a new {@link Client} from the given property values,
     * including its parts.
     *
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create( Boolean actiu, String
     *      dataNaixement, String dni, String mail, String nom, Collection
     *      partsDelClient, String primerCognom, String segonCognom, String
     *      telefon )
     */
    public edu.garvenex.tfc.dbmodel.Client create(
            final Boolean actiu,
            final String dataNaixement,
            final String dni,
            final String mail,
            final String nom,
            final Collection partsDelClient,
            final String primerCognom,
            final String segonCognom,
            final String telefon )
    {
        return (Client) this.create( 0,
                actiu,
                dataNaixement,
                dni,
                mail,
                nom,
                partsDelClient,
                primerCognom,
                segonCognom,
                telefon );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#create( int, Boolean actiu, String
     *      dataNaixement, String dni, String mail, String nom, Collection
     *      partsDelClient, String primerCognom, String segonCognom, String
     *      telefon )
     */
    public Object create(
            final int transform,
            final Boolean actiu,
            final String dataNaixement,
            final String dni,
            final String mail,
            final String nom,
            final Collection partsDelClient,
            final String primerCognom,
            final String segonCognom,
            final String telefon )
    {
        // The parameters here are in alphabetical order of property name, unlike the overload
        // above. Many are Strings, so swapped arguments still compile.
        final Client entity = new ClientImpl();
        entity.setActiu( actiu );
        entity.setDataNaixement( dataNaixement );
        entity.setDni( dni );
        entity.setMail( mail );
        entity.setNom( nom );
        entity.setPartsDelClient( partsDelClient );
        entity.setPrimerCognom( primerCognom );
        entity.setSegonCognom( segonCognom );
        entity.setTelefon( telefon );
        return this.create( transform, entity );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#update(edu.garvenex.tfc.dbmodel.Client)
     */
    public void update( edu.garvenex.tfc.dbmodel.Client client )
    {
        if ( client == null ) {
            throw new IllegalArgumentException(
                    "Client.update - 'client' can not be null" );
        }
        // update reattaches a detached instance by its identifier; the entity must already have an
        // id.
        this.getHibernateTemplate().update( client );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#update(java.util.Collection)
     */
    public void update(
            final java.util.Collection entities )
    {
        if ( entities == null ) {
            throw new IllegalArgumentException(
                    "Client.update - 'entities' can not be null" );
        }
        // Same loop as the collection create: a null element stops it after the earlier updates.
        this.getHibernateTemplate().execute( new HibernateCallback()
                                             {
                                                 public Object doInHibernate(
                                                         final Session session )
                                                         throws HibernateException
                                                 {
                                                     final Iterator entityIterator =
                                                             entities
                                                                     .iterator();
                                                     while ( entityIterator
                                                             .hasNext() ) {
                                                         ClientDaoBase.this
                                                                 .update( (edu.garvenex.tfc.dbmodel.Client) entityIterator
                                                                         .next() );
                                                     }

                                                     return null;
                                                 }
                                             }, true );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#remove(edu.garvenex.tfc.dbmodel.Client)
     */
    public void remove( edu.garvenex.tfc.dbmodel.Client client )
    {
        if ( client == null ) {
            throw new IllegalArgumentException(
                    "Client.remove - 'client' can not be null" );
        }
        this.getHibernateTemplate().delete( client );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#remove(java.lang.Long)
     */
    public void remove( java.lang.Long id )
    {
        if ( id == null ) {
            throw new IllegalArgumentException(
                    "Client.remove - 'id' can not be null" );
        }
        // The client is loaded first, so an id with no row is silently ignored.
        final edu.garvenex.tfc.dbmodel.Client entity = this.load( id );
        if ( entity != null ) {
            this.remove( entity );
        }
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#remove(java.util.Collection)
     */
    public void remove(
            final java.util.Collection entities )
    {
        if ( entities == null ) {
            throw new IllegalArgumentException(
                    "Client.remove - 'entities' can not be null" );
        }
        // deleteAll on an empty collection deletes nothing.
        this.getHibernateTemplate().deleteAll( entities );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#findClientsByCriteria(edu.garvenex.tfc.dto.CriteriaClientVO)
     */
    public java.util.Collection findClientsByCriteria(
            final edu.garvenex.tfc.dto.CriteriaClientVO criteria )
    {
        // Transform 0: the matching entities are returned unchanged.
        return this.findClientsByCriteria( 0, criteria );
    }

    /**
     * @see edu.garvenex.tfc.dbmodel.ClientDao#findClientsByCriteria(int,
     *      CriteriaClientVO)
     */
    public java.util.Collection findClientsByCriteria(
            final int transform,
            final edu.garvenex.tfc.dto.CriteriaClientVO criteria )
    {
        // -1 for page number and size keeps the criteria's own paging settings.
        return this.findClientsByCriteria( transform, -1, -1, criteria );
    }

    /**
     * @see ClientDao#findClientsByCriteria(int, int,
     *      int, CriteriaClientVO)
     */
    public java.util.Collection findClientsByCriteria(
            int transform,
            int pageNumber,
            int pageSize,
            final edu.garvenex.tfc.dto.CriteriaClientVO criteria )
    {
        try {
            final edu.garvenex.tfc.CriteriaSearch criteriaSearch =
                    new edu.garvenex.tfc.CriteriaSearch( super.getSession( false ),
                            ClientImpl.class );

            // The criteria's own first result, fetch size and maximum size are applied first. A
            // positive page number and size below then replace the first result and maximum size
            // but keep the fetch size.
            criteriaSearch.getConfiguration().setFirstResult( criteria.getFirstResult() );
            criteriaSearch.getConfiguration().setFetchSize( criteria.getFetchSize() );
            criteriaSearch.getConfiguration().setMaximumResultSize( criteria
                    .getMaximumResultSize() );

            if ( ( pageNumber > 0 ) && ( pageSize > 0 ) ) {
                criteriaSearch.getConfiguration().setFirstResult( new Integer( this
                        .calculateFirstResult( pageNumber, pageSize ) ) );
                criteriaSearch.getConfiguration().setMaximumResultSize( new Integer( pageSize ) );
            }

            // Each property name must match a Client property. dni and actiu are given no
            // MatchMode, while the name fields below use ANYWHERE, so they match any substring.
            final edu.garvenex.tfc.CriteriaSearchParameter parameter0 =
                    new edu.garvenex.tfc.CriteriaSearchParameter( criteria.getDni(),
                            "dni" );
            criteriaSearch.addParameter( parameter0 );
            final edu.garvenex.tfc.CriteriaSearchParameter parameter1 =
                    new edu.garvenex.tfc.CriteriaSearchParameter( criteria.getNom(),
                            "nom",
                            org.hibernate.criterion.MatchMode.ANYWHERE );
            criteriaSearch.addParameter( parameter1 );
            final edu.garvenex.tfc.CriteriaSearchParameter parameter2 =
                    new edu.garvenex.tfc.CriteriaSearchParameter(
                            criteria.getPrimerCognom(),
                            "primerCognom",
                            org.hibernate.criterion.MatchMode.ANYWHERE );
            criteriaSearch.addParameter( parameter2 );
            final edu.garvenex.tfc.CriteriaSearchParameter parameter3 =
                    new edu.garvenex.tfc.CriteriaSearchParameter(
                            criteria.getSegonCognom(),
                            "segonCognom",
                            org.hibernate.criterion.MatchMode.ANYWHERE );
            criteriaSearch.addParameter( parameter3 );
            final edu.garvenex.tfc.CriteriaSearchParameter parameter4 =
                    new edu.garvenex.tfc.CriteriaSearchParameter(
                            criteria.getActiu(),
                            "actiu" );
            criteriaSearch.addParameter( parameter4 );

            // As in loadAll, the list is transformed in place and returned.
            final List results = criteriaSearch.executeAsList();
            this.transformEntities( transform, results );

            return results;
        } catch ( final org.hibernate.HibernateException ex ) {
            throw convertHibernateAccessException( ex );
        }

    }

    /**
     * Transforms a collection of entities in place, as
     * {@link #transformEntity(int, Client)} does for a single entity.
     * This method does not instantiate a new collection.
     *
     * @param transform  0 leaves the entities as they are, 1 turns them into
     *                   {@link ClientVO} instances.
     * @param objects    the collection of entities (instances of
     *                   {@link Client}).
     */
    protected void transformEntities( int transform, final Collection objects )
    {
        // Unknown transform values leave the entities unchanged, the same as 0.
        switch ( transform ) {
            case 0 : { // do nothing
                break;
            }
            case 1 : {
                this.toClientVOCollection( objects );
                break;
            }
            default :
            {
                // do nothing;
                break;
            }
        }
    }

    /**
     * Transforms an entity according to the given transform type.
     *
     * @param transform  1 returns a {@link ClientVO}; any other value
     *                   returns the entity itself.
     * @param entity     an entity that was found
     * @return the transformed object, or <code>null</code> if the entity is
     *         <code>null</code>.
     * @see #transformEntities(int, Collection)
     */
    protected Object transformEntity(
            int transform,
            final Client entity )
    {
        Object target = null;
        // A null entity gives null for every transform value.
        if ( entity != null ) {
            switch ( transform ) {
                case 1 : {
                    target = this.toClientVO( entity );
                    break;
                }
                case 0 : // fall-through
                default :
                {
                    target = entity;
                }
            }
        }

        return target;
    }

    /**
     * Transforms the given collection in place into entity references:
     * object-array rows are replaced by the {@link Client} they contain,
     * Client instances are kept and anything else becomes <code>null</code>.
     *
     * @param entities the collection to transform.
     */
    public void toEntities( final Collection entities )
    {
        if ( entities != null ) {
            // CollectionUtils.transform replaces elements in place: a List through its iterator's
            // set, any other collection by clearing and re-adding. The collection must therefore
            // be modifiable.
            CollectionUtils.transform( entities, ENTITYTRANSFORMER );
        }
    }

    /**
     * The default entity transformer.
     *
     * @see #toEntities(Collection)
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        public Object transform( Object input )
        {
            Object result = null;
            // A null input matches neither branch and becomes null.
            if ( input instanceof Object[] ) {
                result = toEntity( (Object[]) input );
            }
            else if ( input instanceof Client ) {
                result = input;
            }
            return result;
        }
    };

    /**
     * Returns the first {@link Client} found in the given array.
     *
     * @param array the array that potentially contains a Client instance.
     * @return the first instance of {@link Client}, or <code>null</code> if
     *         there is none.
     */
    protected Client toEntity(
            Object[] array )
    {
        Client target = null;
        if ( array != null ) {
            final int numberOfObjects = array.length;
            for ( int ctr = 0; ctr < numberOfObjects; ctr++ ) {
                Object object = array[ctr];
                if ( object instanceof Client ) {
                    target = (Client) object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Transforms a collection of entities (or object-array rows containing
     * them) in place into {@link ClientVO} value objects.
     *
     * @param entities the collection to transform.
     * @see #toClientVOArray(Collection)
     */
    public final void toClientVOCollection( Collection entities )
    {
        if ( entities != null ) {
            CollectionUtils.transform( entities, CLIENTVO_TRANSFORMER );
        }
    }

    /**
     * Creates and <strong>returns</strong> an array from the given
     * Collection of entities. Each element of the given
     * Collection will be transformed to a value object
     * and added to the returned array.
     *
     * @return the transformed array.
     * @see #toClientVOCollection(Collection)
     */
    public final ClientVO[] toClientVOArray(
            final Collection entities )
    {
        ClientVO[] result = null;
        if ( entities != null ) {
            // Copying into a new list leaves the caller's collection untouched, unlike
            // toClientVOCollection. Elements that are neither Client nor Object[] become null
            // entries in the array.
            final Collection collection =
                    new ArrayList( entities );
            this.toClientVOCollection( collection );
            result = (ClientVO[]) collection
                    .toArray( new ClientVO[0] );
        }
        return result;
    }

    /**
     * Converts the first Client entity found in an object array
     * into a value object.
     *
     * @param entity an array of Objects.
     * @return ClientVO an instance of ClientVO
     * @see #toEntity(Object[])
     */
    protected ClientVO toClientVO(
            Object[] entity )
    {
        // An array containing no Client gives null.
        return this.toClientVO( this.toEntity( entity ) );
    }

    /**
     * The default value object transformer: turns Client entities and
     * object-array rows into {@link ClientVO} instances; anything else
     * becomes <code>null</code>.
     *
     * @see #toClientVOCollection(Collection)
     */
    private Transformer CLIENTVO_TRANSFORMER = new Transformer()
    {

        public Object transform( final Object input )
        {
            Object result = null;
            // Client is tested before Object[]; inputs matching neither, including null, become
            // null.
            if ( input instanceof edu.garvenex.tfc.dbmodel.Client ) {
                result = toClientVO(
                        (edu.garvenex.tfc.dbmodel.Client) input );
            }
            else if ( input instanceof Object[] ) {
                result = toClientVO( (Object[]) input );
            }
            return result;
        }
    };

    /**
     * Transforms a collection of {@link ClientVO} value objects in place
     * into {@link edu.garvenex.tfc.dbmodel.Client} entities. Elements that are
     * not ClientVO instances are removed first.
     *
     * @param instances the Collection of value objects that
     *                  will be transformed to Client instances.
     */
    public final void clientVOToEntityCollection( final Collection instances )
    {
        if ( instances != null ) {
            // - remove all objects from the collection that
            // aren't instances of ClientVO
            for ( final Iterator iterator = instances.iterator(); iterator
                    .hasNext(); ) {
                // Filtering must come first, because ClientVOToEntityTransformer casts every
                // element to ClientVO. Null elements are removed as well, since they fail the
                // instanceof test.
                if ( !( iterator.next() instanceof ClientVO ) ) {
                    iterator.remove();
                }
            }
            CollectionUtils.transform( instances, ClientVOToEntityTransformer );
        }
    }

    /**
     * The entity transformer for transforming value objects into
     * {@link edu.garvenex.tfc.dbmodel.Client} entities.
     *
     * @see #clientVOToEntityCollection(Collection)
     */
    private final Transformer ClientVOToEntityTransformer = new Transformer()
    {
        public Object transform(
                final Object input )
        {
            // This resolves to the one-argument clientVOToEntity, which loads the entity by the
            // VO's id or creates a blank one.
            return clientVOToEntity( (ClientVO) input );
        }
    };

    /**
     * Populates the given value object from the attributes of the Client
     * instance.
     *
     * @param source the Client entity to transform into a value object
     *               (this is the object used to populate the
     *               <code>target</code> argument values).
     * @param target the value object to populate.
     */
    public void toClientVO(
            Client source,
            ClientVO target )
    {
        // Every property is copied, including nulls.
        target.setActiu( source.getActiu() );

        target.setDataNaixement( source.getDataNaixement() );

        target.setDni( source.getDni() );

        target.setMail( source.getMail() );

        target.setNom( source.getNom() );

        target.setPrimerCognom( source.getPrimerCognom() );

        target.setSegonCognom( source.getSegonCognom() );

        target.setTelefon( source.getTelefon() );
        // a missing id is mapped to 0
        target
                .setId( new Integer( (int) ( source.getId() == null ? 0 : source
                .getId().longValue() ) ) );

    }

    /**
     * Creates and returns a value object of type ClientVO
     * from the entity passed in, or <code>null</code> if the entity is
     * <code>null</code>.
     *
     * @see #toClientVO(Client, ClientVO)
     */
    public ClientVO toClientVO(
            edu.garvenex.tfc.dbmodel.Client entity )
    {
        ClientVO target = null;
        // A null entity gives null; no empty ClientVO is created.
        if ( entity != null ) {
            target = new ClientVO();
            this.toClientVO( entity, target );
        }
        return target;
    }

    /**
     * Copies the properties of a value object onto an entity.
     *
     * @param source     the value object to transform.
     * @param target     the target entity (who's attributes will be populated
     *                   from the <code>source</code> value object).
     * @param copyIfNull whether properties that are <code>null</code> in the
     *                   source are copied as well.
     */
    public void clientVOToEntity(
            ClientVO source,
            edu.garvenex.tfc.dbmodel.Client target,
            boolean copyIfNull )
    {
        // With copyIfNull false, null VO properties leave the entity's value as it was. A VO with
        // only nom set changes only nom. The id is never copied here.
        if ( copyIfNull || source.getDni() != null ) {
            target.setDni( source.getDni() );
        }
        if ( copyIfNull || source.getNom() != null ) {
            target.setNom( source.getNom() );
        }
        if ( copyIfNull || source.getPrimerCognom() != null ) {
            target.setPrimerCognom( source.getPrimerCognom() );
        }
        if ( copyIfNull || source.getSegonCognom() != null ) {
            target.setSegonCognom( source.getSegonCognom() );
        }
        if ( copyIfNull || source.getTelefon() != null ) {
            target.setTelefon( source.getTelefon() );
        }
        if ( copyIfNull || source.getMail() != null ) {
            target.setMail( source.getMail() );
        }
        if ( copyIfNull || source.getDataNaixement() != null ) {
            target.setDataNaixement( source.getDataNaixement() );
        }
        if ( copyIfNull || source.getActiu() != null ) {
            target.setActiu( source.getActiu() );
        }

    }

    /**
     * Returns the Principal to use for this dao, as held by
     * {@link edu.garvenex.tfc.PrincipalStore}.
     *
     * @return the <code>Principal</code> to use for this dao.
     */
    protected java.security.Principal getPrincipal()
    {
        return edu.garvenex.tfc.PrincipalStore.get();
    }

    /**
     * @see ClientDao#search(int, int, int,
     *      Search)
     */
    public edu.garvenex.tfc.PaginationResult search(
            final int transform,
            final int pageNumber,
            final int pageSize,
            final edu.garvenex.tfc.Search search )
    {
        try {
            // The caller's Search object is modified: it keeps this page number and size after the
            // call.
            search.setPageNumber( pageNumber );
            search.setPageSize( pageSize );
            final edu.garvenex.tfc.PropertySearch search2 =
                    new edu.garvenex.tfc.PropertySearch( super
                            .getSession( false ), ClientImpl.class, search );
            final List results = search2.executeAsList();
            this.transformEntities( transform, results );
            // The results are transformed before being copied to the array, and the total count
            // from the search goes alongside them.
            return new edu.garvenex.tfc.PaginationResult( results
                    .toArray( new Object[0] ), search2.getTotalCount() );
        } catch ( final org.hibernate.HibernateException ex ) {
            throw convertHibernateAccessException( ex );
        }

    }

    /**
     * @see ClientDao#search(int, int,
     *      Search)
     */
    public edu.garvenex.tfc.PaginationResult search(
            final int pageNumber,
            final int pageSize,
            final edu.garvenex.tfc.Search search )
    {
        // Transform 0 returns entities in the page.
        return this.search( 0, pageNumber,
                pageSize, search );
    }

    /**
     * @see ClientDao#search(int,
     *      Search)
     */
    public java.util.Set search(
            final int transform,
            final edu.garvenex.tfc.Search search )
    {
        try {
            final edu.garvenex.tfc.PropertySearch search2 =
                    new edu.garvenex.tfc.PropertySearch( super
                            .getSession( false ), ClientImpl.class, search );
            // A Set is transformed by clearing and re-adding, so elements whose transformed values
            // are equal collapse into one.
            final java.util.Set results = search2.executeAsSet();
            this.transformEntities( transform, results );
            return results;

        } catch ( final org.hibernate.HibernateException ex ) {
            throw convertHibernateAccessException( ex );
        }

    }

    /**
     * @see ClientDao#search(Search)
     */
    public java.util.Set search(
            final edu.garvenex.tfc.Search search )
    {
        // Transform 0 returns entities.
        return this.search( 0, search );
    }
}
