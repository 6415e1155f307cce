<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="menu.taules.asseguradores"/></h3>
<tfc:form id="cercaAsseguradoraForm">
  <tfc:text name="criteriaAsseguradora.nom" label="asseguradora.nom" value="${form.criteriaAsseguradora.nom}"/>
  <tfc:checkbox name="criteriaAsseguradora.activa" label="asseguradora.nomesActives" value="${form.criteriaAsseguradora.activa}"/>
  <div class="form-actions"><tfc:dataTablesSearchButton tableName="taulaAsseguradores" label="asseguradora.cercar"/></div>
</tfc:form>
<tfc:dataTables tableName="taulaAsseguradores" action="restricted/CercaAsseguradoraDadesCercaAsseguradora.do" footer="true" searchOnLoad="true"
                columnNames="asseguradora.nom,asseguradora.descripcio,asseguradora.activa" columnAttributes="nom,descripcio,activa"
                columnTypes="String,String,Boolean" columnWidths="30,60,10">
  <tfc:ajaxButton label="asseguradora.alta" iconClass="icon-plus" operation="/restricted/CercaAsseguradoraDadesAltaAsseguradora.do"/>
  <tfc:dataTablesButton label="asseguradora.modificar" iconClass="icon-pencil"
                        operation="/restricted/CercaAsseguradoraDadesModificaAsseguradora.do"/>
</tfc:dataTables>
