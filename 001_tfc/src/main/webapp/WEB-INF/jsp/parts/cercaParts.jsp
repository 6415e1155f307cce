<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<%@ include file="carregaSelect.jspf" %>
<h3><bean:message key="part.cerca.titol"/></h3>
<tfc:form id="cercaPartForm" type="Creation">
  <tfc:text name="criteriaPart.codiPart" label="part.codiPart" value="${form.criteriaPart.codiPart}"/>
  <tfc:date name="criteriaPart.dataSinistre" label="part.dataSinistre" value="${form.criteriaPart.dataSinistre}"/>
  <tfc:select name="criteriaPart.client" label="part.client" value="${form.criteriaPart.client}"/>
  <tfc:select name="criteriaPart.asseguradora" label="part.asseguradora" value="${form.criteriaPart.asseguradora}"/>
  <tfc:select name="criteriaPart.tipusSinistre" label="part.tipusSinistre" value="${form.criteriaPart.tipusSinistre}"/>
  <tfc:checkbox name="criteriaPart.obert" label="part.nomesOberts" value="${form.criteriaPart.obert}"/>
</tfc:form>
<div class="form-actions">
  <tfc:dataTablesSearchButton tableName="taulaParts" label="part.cercar"/>
  <tfc:ajaxButton label="part.alta" style="btn-primary" iconClass="icon-plus" operation="/restricted/CercaPartDadesAltaPart.do"/>
</div>
<tfc:dataTables tableName="taulaParts" action="restricted/CercaPartDadesCercaParts.do" footer="true"
                columnNames="part.codiPart,part.dataSinistre,part.polissa,part.obert" columnWidths="25,25,35,15"
                columnAttributes="codiPart,dataSinistre,polissa,obert" columnTypes="String,String,String,Boolean">
  <tfc:dataTablesButton label="part.modificar" iconClass="icon-pencil" operation="/restricted/CercaPartDadesModificaPart.do"/>
  <tfc:dataTablesButton label="part.tancar" iconClass="icon-lock" operation="/restricted/CercaPartDadesTancaPart.do"/>
  <tfc:dataTablesButton label="part.imprimir" iconClass="icon-print" operation="/restricted/CercaPartDadesImprimirPart.do"/>
  <tfc:dataTablesButton label="part.imprimirFactura" iconClass="icon-file" operation="/restricted/CercaPartDadesImprimirFactura.do"/>
</tfc:dataTables>
<script>
carregaSelect('criteriaPart-client', 'CercaPartDadesCarregaClients');
carregaSelect('criteriaPart-asseguradora', 'CercaPartDadesCarregaAsseguradores');
carregaSelect('criteriaPart-tipusSinistre', 'CercaPartDadesCarregaTipusSinistre');
</script>
