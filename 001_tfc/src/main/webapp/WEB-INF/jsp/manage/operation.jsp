<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<bean:define id="action" value="ManageOperation"/>
<h3><bean:message key="menu.manteniment.operacions"/></h3>
<html:messages id="warning" message="true"><div class="alert"><bean:write name="warning"/></div></html:messages>
<html:form action="/restricted/ManageOperation" styleId="manageForm">
  <label><bean:message key="manage.id"/> <html:text property="id" value="${param.id}"/></label>
  <label><bean:message key="manage.name"/> <html:text property="name"/></label>
  <label><bean:message key="manage.description"/> <html:text property="description"/></label>
  <label><bean:message key="manage.url"/> <html:text property="url"/></label>
  <label><bean:message key="manage.parent"/> <html:text property="parent" value="${param.parent}"/></label>
  <label><bean:message key="manage.ordre"/> <html:text property="ordre" value="${param.ordre}"/></label>
  <label><bean:message key="manage.roles"/> <html:select property="roles" multiple="true"><html:optionsCollection property="rolesBackingList" value="[0]" label="[1]"/></html:select></label>
  <%@ include file="buttons.jspf" %>
  <table class="table table-condensed table-striped">
    <tr><th></th><th><bean:message key="manage.id"/></th><th><bean:message key="manage.name"/></th><th><bean:message key="manage.description"/></th>
      <th><bean:message key="manage.url"/></th><th><bean:message key="manage.parent"/></th><th><bean:message key="manage.ordre"/></th><th><bean:message key="manage.roles"/></th></tr>
    <logic:iterate id="row" name="ManageOperationForm" property="manageableList">
    <tr><td><input type="checkbox" name="selectedRows" value="${row.id}"></td><td>${row.id}</td><td><bean:write name="row" property="name"/></td><td><bean:write name="row" property="description"/></td>
      <td><bean:write name="row" property="url"/></td><td>${row.parent}</td><td>${row.ordre}</td>
      <td><logic:notEmpty name="row" property="roles"><logic:iterate id="v" name="row" property="roles">${v} </logic:iterate></logic:notEmpty></td></tr>
    </logic:iterate>
  </table>
</html:form>
