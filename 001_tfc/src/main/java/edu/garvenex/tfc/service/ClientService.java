/*
 * Declares the Client operations: search with a criteria object, load one by a string id, and
 * create or update one from a ClientVO.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaClientVO;
import edu.garvenex.tfc.dto.ResultatCercaClientVO;

public interface ClientService
{
    public ResultatCercaClientVO cercaClients(CriteriaClientVO criteriaClient);
    public ClientVO getClient(String clientId);
    public void altaClient(ClientVO client);
    public void modificaClient(ClientVO client);
}
