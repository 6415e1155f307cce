<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="menu.taules.tipusSinistre"/></h3>
<tfc:form id="cercaTipusSinistreForm">
  <tfc:text name="criteriaTipusSinistre.nom" label="tipusSinistre.nom" value="${form.criteriaTipusSinistre.nom}"/>
  <tfc:checkbox name="criteriaTipusSinistre.actiu" label="tipusSinistre.nomesActius" value="${form.criteriaTipusSinistre.actiu}"/>
  <div class="form-actions"><tfc:dataTablesSearchButton tableName="taulaTipusSinistre" label="tipusSinistre.cercar"/></div>
</tfc:form>
<tfc:dataTables tableName="taulaTipusSinistre" action="restricted/CercaTipusSinistreDadesCercaTipusSinistre.do" footer="true" searchOnLoad="true"
                columnNames="tipusSinistre.nom,tipusSinistre.actiu" columnAttributes="nom,actiu"
                columnTypes="String,Boolean" columnWidths="90,10">
  <tfc:ajaxButton label="tipusSinistre.alta" iconClass="icon-plus" operation="/restricted/CercaTipusSinistreDadesAltaTipusSinistre.do"/>
  <tfc:dataTablesButton label="tipusSinistre.modificar" iconClass="icon-pencil"
                        operation="/restricted/CercaTipusSinistreDadesModificaTipusSinistre.do"/>
</tfc:dataTables>
