<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="client.titol.consulta"/></h3>
<tfc:form id="consultaClientForm" type="Readonly">
  <%@ include file="client.jspf" %>
  <tfc:checkbox name="client.actiu" label="client.actiu" value="${form.client.actiu}"/>
  <div class="form-actions">
    <tfc:ajaxButton label="client.tornar" operation="/restricted/ResultatConsultaClientTornar.do"/>
  </div>
</tfc:form>
