<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="client.titol.alta"/></h3>
<tfc:form id="altaClientForm" type="Creation">
  <%@ include file="client.jspf" %>
  <div class="form-actions">
    <tfc:ajaxButton label="client.desar" style="btn-primary" iconClass="icon-ok" formName="altaClientForm"
                    operation="/restricted/AltaClientDadesAltaClient.do" targetDiv="client-resultat"/>
    <tfc:ajaxButton label="client.tornar" operation="/restricted/AltaClientDadesTornar.do"/>
  </div>
</tfc:form>
<div id="client-resultat"></div>
