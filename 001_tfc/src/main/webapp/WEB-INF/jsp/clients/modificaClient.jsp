<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="client.titol.modificacio"/></h3>
<tfc:form id="modificaClientForm" type="Modification">
  <tfc:hidden name="client.id" value="${form.client.id}"/>
  <%@ include file="client.jspf" %>
  <tfc:checkbox name="client.actiu" label="client.actiu" value="${form.client.actiu}"/>
  <div class="form-actions">
    <tfc:ajaxButton label="client.desar" style="btn-primary" iconClass="icon-ok" formName="modificaClientForm"
                    operation="/restricted/ModificarClientDadesModificaClient.do" targetDiv="client-resultat"/>
    <tfc:ajaxButton label="client.tornar" operation="/restricted/ModificarClientDadesTornar.do"/>
  </div>
</tfc:form>
<div id="client-resultat"></div>
