<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<%@ include file="carregaSelect.jspf" %>
<h3><bean:message key="part.alta.titol"/></h3>
<tfc:form id="altaPartForm" type="Creation">
<%@ include file="partCamps.jspf" %>
  <div class="form-actions">
    <tfc:ajaxButton label="part.desar" style="btn-primary" iconClass="icon-ok" formName="altaPartForm"
                    operation="/restricted/AltaPartDadesAltaPart.do" targetDiv="part-resultat"/>
    <tfc:ajaxButton label="part.tornar" operation="/restricted/AltaPartDadesTornar.do"/>
  </div>
</tfc:form>
<div id="part-resultat"></div>
<script>
carregaSelect('clientId', 'AltaPartDadesCarregaClients');
carregaSelect('asseguradoraId', 'AltaPartDadesCarregaAsseguradores');
carregaSelect('tipusSinistreId', 'AltaPartDadesCarregaTipusSinistre');
</script>
