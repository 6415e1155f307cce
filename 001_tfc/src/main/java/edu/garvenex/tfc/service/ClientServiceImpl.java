/*
 * Supplies the Client handle methods by calling the injected ClientDao. Search results are wrapped
 * together with their count, and a string id is parsed to Long for loading. Creation copies VO
 * fields into Client.Factory.newInstance, and an update normalises actiu and converts the VO to an
 * entity first. Exceptions escape to ClientServiceBase, which wraps them.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.dbmodel.Client;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaClientVO;
import edu.garvenex.tfc.dto.ResultatCercaClientVO;

import java.util.Collection;

public class ClientServiceImpl extends ClientServiceBase
{
    /**
     * @see edu.garvenex.tfc.service.ClientServiceBase#handleCercaClients(edu.garvenex.tfc.dto.CriteriaClientVO)
     */
    protected ResultatCercaClientVO handleCercaClients(CriteriaClientVO criteriaClient) throws Exception
    {
        // Obtenim els clients que cumpleixen el criteri de cerca
        Collection<ClientVO> clients = this.getClientDao().findClientsByCriteria(1, criteriaClient);

        // Preparem el resultat de la cerca
        ResultatCercaClientVO resultat = new ResultatCercaClientVO();
        resultat.setElements(clients);
        // totalRecords equals the number of clients returned, so five matches give totalRecords 5;
        // no separate count query is made.
        resultat.setTotalRecords(clients.size());

        return resultat;
    }

    /**
     * @see edu.garvenex.tfc.service.ClientServiceBase#handleGetClient(java.lang.String)
     */
    protected ClientVO handleGetClient(String clientId) throws Exception
    {
        // Long.valueOf turns "7" into 7L and rejects a non-numeric id with NumberFormatException.
        return (ClientVO) this.getClientDao().load(1, Long.valueOf(clientId));
    }

    /**
     * @see edu.garvenex.tfc.service.ClientServiceBase#handleAltaClient(edu.garvenex.tfc.dto.ClientVO)
     */
    protected void handleAltaClient(ClientVO client) throws Exception
    {
        // Copies getDni, getNom, getPrimerCognom, getSegonCognom, getTelefon, getMail and
        // getDataNaixement from the VO. The last two factory arguments are a fixed true and null,
        // so getActiu is not read on creation.
        this.getClientDao().create(
            Client.Factory.newInstance(client.getDni(), client.getNom(), client.getPrimerCognom(), client
                .getSegonCognom(), client.getTelefon(), client.getMail(), client.getDataNaixement(), true, null));
    }

    /**
     * @see edu.garvenex.tfc.service.ClientServiceBase#handleModificaClient(edu.garvenex.tfc.dto.ClientVO)
     */
    protected void handleModificaClient(ClientVO client) throws Exception
    {
        // Qualsevol valor no nul del paràmetre actiu es considera actiu
        if (client.getActiu() == null)
        {
            // The caller's VO is changed in place, and a non-null false also ends up as true.
            client.setActiu(false);
        }
        else
        {
            client.setActiu(true);
        }

        this.getClientDao().update(this.getClientDao().clientVOToEntity(client));
    }
}
