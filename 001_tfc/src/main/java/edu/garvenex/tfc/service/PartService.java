/*
 * Declares the Part operations: getPart, cercaParts, altaPart and modificaPart on a PartVO, and
 * tancarPart. imprimirPart and imprimirFactura return a DownloadWrapperVO, and getFactura loads a
 * factura. Three carrega methods return arrays of TipusSinistreVO, AsseguradoraVO and ClientVO.
 */
package edu.garvenex.tfc.service;

import edu.garvenex.tfc.dto.AsseguradoraVO;
import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.dto.CriteriaPartVO;
import edu.garvenex.tfc.dto.FacturaVO;
import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.dto.ResultatCercaPartVO;
import edu.garvenex.tfc.dto.TipusSinistreVO;
import edu.garvenex.tfc.web.DownloadWrapperVO;

public interface PartService
{
    public PartVO getPart(String partId);

    public ResultatCercaPartVO cercaParts(CriteriaPartVO criteriaPart);

    /**
     * The related TipusSinistre, Client and Asseguradora are identified by separate string ids
     * passed alongside the PartVO; modificaPart takes the same four arguments.
     */
    public void altaPart(PartVO part, String tipusSinistreId, String clientId, String asseguradoraId);

    public void modificaPart(PartVO part, String tipusSinistreId, String clientId, String asseguradoraId);

    public void tancarPart(PartVO part);

    public DownloadWrapperVO imprimirPart(String partId);

    public TipusSinistreVO[] carregaTipusSinistre();

    public AsseguradoraVO[] carregaAsseguradores();

    public ClientVO[] carregaClients();

    public FacturaVO getFactura(String facturaId);

    public DownloadWrapperVO imprimirFactura(String facturaId);
}
