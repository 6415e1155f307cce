<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<%@ include file="carregaSelect.jspf" %>
<h3><bean:message key="part.modifica.titol"/></h3>
<tfc:form id="modificaPartForm" type="Modification">
  <tfc:hidden name="part.id" value="${form.part.id}"/>
  <tfc:hidden name="part.obert" value="${form.part.obert}"/>
  <tfc:text name="part.codiPart" label="part.codiPart" value="${form.part.codiPart}" editableOnlyOnCreation="true"/>
<%@ include file="partCamps.jspf" %>
  <div class="form-actions">
    <tfc:ajaxButton label="part.desar" style="btn-primary" iconClass="icon-ok" formName="modificaPartForm"
                    operation="/restricted/ModificaPartDadesModificaPart.do" targetDiv="part-resultat"/>
    <tfc:ajaxButton label="part.tornar" operation="/restricted/ModificaPartDadesTornar.do"/>
  </div>
</tfc:form>
<div id="part-resultat"></div>
<script>
carregaSelect('clientId', 'ModificaPartDadesCarregaClients');
carregaSelect('asseguradoraId', 'ModificaPartDadesCarregaAsseguradores');
carregaSelect('tipusSinistreId', 'ModificaPartDadesCarregaTipusSinistre');
</script>
