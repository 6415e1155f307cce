<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<bean:define id="action" value="ManageClient"/>
<h3><bean:message key="menu.manteniment.clients"/></h3>
<html:messages id="warning" message="true"><div class="alert"><bean:write name="warning"/></div></html:messages>
<html:form action="/restricted/ManageClient" styleId="manageForm">
  <label><bean:message key="manage.id"/> <html:text property="id" value="${param.id}"/></label>
  <label><bean:message key="manage.dni"/> <html:text property="dni"/></label>
  <label><bean:message key="manage.nom"/> <html:text property="nom"/></label>
  <label><bean:message key="manage.primerCognom"/> <html:text property="primerCognom"/></label>
  <label><bean:message key="manage.segonCognom"/> <html:text property="segonCognom"/></label>
  <label><bean:message key="manage.telefon"/> <html:text property="telefon"/></label>
  <label><bean:message key="manage.mail"/> <html:text property="mail"/></label>
  <label><bean:message key="manage.dataNaixement"/> <html:text property="dataNaixement"/></label>
  <label><bean:message key="manage.actiu"/> <html:select property="actiu" value="${param.actiu}"><html:option value=""/><html:option value="true" key="manage.si"/><html:option value="false" key="manage.no"/></html:select></label>
  <label><bean:message key="manage.partsDelClient"/> <html:select property="partsDelClient" multiple="true"><html:optionsCollection property="partsDelClientBackingList" value="[0]" label="[1]"/></html:select></label>
  <%@ include file="buttons.jspf" %>
  <table class="table table-condensed table-striped">
    <tr><th></th><th><bean:message key="manage.id"/></th><th><bean:message key="manage.dni"/></th><th><bean:message key="manage.nom"/></th>
      <th><bean:message key="manage.primerCognom"/></th><th><bean:message key="manage.segonCognom"/></th><th><bean:message key="manage.telefon"/></th>
      <th><bean:message key="manage.mail"/></th><th><bean:message key="manage.dataNaixement"/></th><th><bean:message key="manage.actiu"/></th><th><bean:message key="manage.partsDelClient"/></th></tr>
    <logic:iterate id="row" name="ManageClientForm" property="manageableList">
    <tr><td><input type="checkbox" name="selectedRows" value="${row.id}"></td><td>${row.id}</td><td><bean:write name="row" property="dni"/></td><td><bean:write name="row" property="nom"/></td>
      <td><bean:write name="row" property="primerCognom"/></td><td><bean:write name="row" property="segonCognom"/></td><td><bean:write name="row" property="telefon"/></td>
      <td><bean:write name="row" property="mail"/></td><td><bean:write name="row" property="dataNaixement"/></td><td>${row.actiu}</td>
      <td><logic:notEmpty name="row" property="partsDelClient"><logic:iterate id="v" name="row" property="partsDelClient">${v} </logic:iterate></logic:notEmpty></td></tr>
    </logic:iterate>
  </table>
</html:form>
