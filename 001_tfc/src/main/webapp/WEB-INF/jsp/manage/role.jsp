<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<bean:define id="action" value="ManageRole"/>
<h3><bean:message key="menu.manteniment.rols"/></h3>
<html:messages id="warning" message="true"><div class="alert"><bean:write name="warning"/></div></html:messages>
<html:form action="/restricted/ManageRole" styleId="manageForm">
  <label><bean:message key="manage.id"/> <html:text property="id" value="${param.id}"/></label>
  <label><bean:message key="manage.roleId"/> <html:text property="roleId"/></label>
  <label><bean:message key="manage.description"/> <html:text property="description"/></label>
  <label><bean:message key="manage.users"/> <html:select property="users" multiple="true"><html:optionsCollection property="usersBackingList" value="[0]" label="[1]"/></html:select></label>
  <label><bean:message key="manage.operations"/> <html:select property="operations" multiple="true"><html:optionsCollection property="operationsBackingList" value="[0]" label="[1]"/></html:select></label>
  <%@ include file="buttons.jspf" %>
  <table class="table table-condensed table-striped">
    <tr><th></th><th><bean:message key="manage.id"/></th><th><bean:message key="manage.roleId"/></th><th><bean:message key="manage.description"/></th>
      <th><bean:message key="manage.users"/></th><th><bean:message key="manage.operations"/></th></tr>
    <logic:iterate id="row" name="ManageRoleForm" property="manageableList">
    <tr><td><input type="checkbox" name="selectedRows" value="${row.id}"></td><td>${row.id}</td><td><bean:write name="row" property="roleId"/></td><td><bean:write name="row" property="description"/></td>
      <td><logic:notEmpty name="row" property="users"><logic:iterate id="v" name="row" property="users">${v} </logic:iterate></logic:notEmpty></td>
      <td><logic:notEmpty name="row" property="operations"><logic:iterate id="v" name="row" property="operations">${v} </logic:iterate></logic:notEmpty></td></tr>
    </logic:iterate>
  </table>
</html:form>
