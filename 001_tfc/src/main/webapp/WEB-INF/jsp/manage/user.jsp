<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<bean:define id="action" value="ManageUser"/>
<h3><bean:message key="menu.manteniment.usuaris"/></h3>
<html:messages id="warning" message="true"><div class="alert"><bean:write name="warning"/></div></html:messages>
<html:form action="/restricted/ManageUser" styleId="manageForm">
  <label><bean:message key="manage.id"/> <html:text property="id" value="${param.id}"/></label>
  <label><bean:message key="manage.userId"/> <html:text property="userId"/></label>
  <label><bean:message key="manage.password"/> <html:password property="password" redisplay="false"/></label>
  <label><bean:message key="manage.nom"/> <html:text property="nom"/></label>
  <label><bean:message key="manage.primerCognom"/> <html:text property="primerCognom"/></label>
  <label><bean:message key="manage.segonCognom"/> <html:text property="segonCognom"/></label>
  <label><bean:message key="manage.adress"/> <html:text property="adress"/></label>
  <label><bean:message key="manage.actiu"/> <html:select property="active" value="${param.active}"><html:option value=""/><html:option value="true" key="manage.si"/><html:option value="false" key="manage.no"/></html:select></label>
  <label><bean:message key="manage.rol"/> <html:select property="rol"><html:option value=""/><html:optionsCollection property="rolBackingList" value="[0]" label="[1]"/></html:select></label>
  <%@ include file="buttons.jspf" %>
  <table class="table table-condensed table-striped">
    <tr><th></th><th><bean:message key="manage.id"/></th><th><bean:message key="manage.userId"/></th><th><bean:message key="manage.nom"/></th>
      <th><bean:message key="manage.primerCognom"/></th><th><bean:message key="manage.segonCognom"/></th><th><bean:message key="manage.adress"/></th>
      <th><bean:message key="manage.actiu"/></th><th><bean:message key="manage.rol"/></th></tr>
    <logic:iterate id="row" name="ManageUserForm" property="manageableList">
    <tr><td><input type="checkbox" name="selectedRows" value="${row.id}"></td><td>${row.id}</td><td><bean:write name="row" property="userId"/></td><td><bean:write name="row" property="nom"/></td>
      <td><bean:write name="row" property="primerCognom"/></td><td><bean:write name="row" property="segonCognom"/></td><td><bean:write name="row" property="adress"/></td>
      <td>${row.active}</td><td>${row.rol}</td></tr>
    </logic:iterate>
  </table>
</html:form>
