package edu.garvenex.tfc.dbmodel;

import edu.garvenex.tfc.dto.ClientVO;

public class ClientDaoImpl extends ClientDaoBase
{

    public void toClientVO(
            Client source,
            ClientVO target )
    {
        // This delegates unchanged; override it here to add mapping beyond the generated property
        // copy.
        super.toClientVO( source, target );
    }

    /**
     * @see ClientDaoBase#toClientVO(Client)
     */
    public ClientVO toClientVO(
            final Client entity )
    {
        return super.toClientVO( entity );
    }

    /**
     * Retrieves the entity object that is associated with the specified value
     * object from the object store. If no such entity object exists in the object
     * store, a new, blank entity is created
     */
    private Client loadClientFromClientVO(
            ClientVO clientVO )
    {
        // A null id loads nothing. An id of 0, which toClientVO gives unsaved entities, finds no
        // client unless a row with id 0 exists.
        Client client = clientVO.getId() == null ? null : this.load( new Long( clientVO.getId().intValue() ) );

        if ( client == null ) {
            // The new blank instance is not saved here.
            client = Client.Factory.newInstance();
        }

        return client;
    }

    /**
     * @see ClientDao#clientVOToEntity(ClientVO)
     * <p/>
     * NOTE: all properties of the ClientVO are copied onto the entity,
     * including <code>null</code> ones.
     */
    public Client clientVOToEntity(
            ClientVO clientVO )
    {
        Client entity = this.loadClientFromClientVO( clientVO );
        // copyIfNull is true, so null VO fields overwrite the loaded entity's values.
        this.clientVOToEntity( clientVO, entity, true );
        return entity;
    }

    /**
     * @see ClientDaoBase#clientVOToEntity(ClientVO,
     * Client, boolean)
     */
    public void clientVOToEntity(
            ClientVO source,
            Client target,
            boolean copyIfNull )
    {
        super.clientVOToEntity( source, target, copyIfNull );
    }

}
