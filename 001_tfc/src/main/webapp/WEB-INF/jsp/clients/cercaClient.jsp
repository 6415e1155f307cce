<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="menu.clients.cerca"/></h3>
<tfc:form id="cercaClientForm">
  <tfc:text name="criteriaClient.dni" label="client.dni" value="${form.criteriaClient.dni}"/>
  <tfc:text name="criteriaClient.nom" label="client.nom" value="${form.criteriaClient.nom}"/>
  <tfc:text name="criteriaClient.primerCognom" label="client.primerCognom" value="${form.criteriaClient.primerCognom}"/>
  <tfc:text name="criteriaClient.segonCognom" label="client.segonCognom" value="${form.criteriaClient.segonCognom}"/>
  <tfc:checkbox name="criteriaClient.actiu" label="client.nomesActius" value="${form.criteriaClient.actiu}"/>
  <div class="form-actions"><tfc:dataTablesSearchButton tableName="taulaClients" label="client.cercar"/></div>
</tfc:form>
<tfc:dataTables tableName="taulaClients" action="restricted/CercaClientDadesCercaClient.do" footer="true" searchOnLoad="true"
                columnNames="client.dni,client.nom,client.primerCognom,client.segonCognom,client.telefon,client.actiu"
                columnAttributes="dni,nom,primerCognom,segonCognom,telefon,actiu"
                columnTypes="String,String,String,String,String,Boolean" columnWidths="15,20,20,20,15,10">
  <tfc:ajaxButton label="client.alta" iconClass="icon-plus" operation="/restricted/CercaClientDadesAltaClient.do"/>
  <tfc:dataTablesButton label="client.consultar" iconClass="icon-eye-open" readonly="true"
                        operation="/restricted/CercaClientDadesConsultaClient.do"/>
  <tfc:dataTablesButton label="client.modificar" iconClass="icon-pencil"
                        operation="/restricted/CercaClientDadesModificaClient.do"/>
</tfc:dataTables>
