<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<bean:define id="action" value="ManagePart"/>
<h3><bean:message key="menu.manteniment.parts"/></h3>
<html:messages id="warning" message="true"><div class="alert"><bean:write name="warning"/></div></html:messages>
<html:form action="/restricted/ManagePart" styleId="manageForm">
  <label><bean:message key="manage.id"/> <html:text property="id" value="${param.id}"/></label>
  <label><bean:message key="manage.codiPart"/> <html:text property="codiPart"/></label>
  <label><bean:message key="manage.polissa"/> <html:text property="polissa"/></label>
  <label><bean:message key="manage.dataSinistre"/> <html:text property="dataSinistre"/></label>
  <label><bean:message key="manage.baseImposable"/> <html:text property="baseImposable" value="${param.baseImposable}"/></label>
  <label><bean:message key="manage.percentatgeIva"/> <html:text property="percentatgeIva" value="${param.percentatgeIva}"/></label>
  <label><bean:message key="manage.observacions"/> <html:text property="observacions"/></label>
  <label><bean:message key="manage.obert"/> <html:select property="obert" value="${param.obert}"><html:option value=""/><html:option value="true" key="manage.si"/><html:option value="false" key="manage.no"/></html:select></label>
  <label><bean:message key="manage.tipusSinistre"/> <html:select property="tipusSinistre"><html:option value=""/><html:optionsCollection property="tipusSinistreBackingList" value="[0]" label="[1]"/></html:select></label>
  <label><bean:message key="manage.client"/> <html:select property="client"><html:option value=""/><html:optionsCollection property="clientBackingList" value="[0]" label="[1]"/></html:select></label>
  <label><bean:message key="manage.asseguradora"/> <html:select property="asseguradora"><html:option value=""/><html:optionsCollection property="asseguradoraBackingList" value="[0]" label="[1]"/></html:select></label>
  <label><bean:message key="manage.facturaDelPart"/> <html:select property="facturaDelPart" multiple="true"><html:optionsCollection property="facturaDelPartBackingList" value="[0]" label="[1]"/></html:select></label>
  <%@ include file="buttons.jspf" %>
  <table class="table table-condensed table-striped">
    <tr><th></th><th><bean:message key="manage.id"/></th><th><bean:message key="manage.codiPart"/></th><th><bean:message key="manage.polissa"/></th>
      <th><bean:message key="manage.dataSinistre"/></th><th><bean:message key="manage.baseImposable"/></th><th><bean:message key="manage.percentatgeIva"/></th>
      <th><bean:message key="manage.observacions"/></th><th><bean:message key="manage.obert"/></th><th><bean:message key="manage.tipusSinistre"/></th>
      <th><bean:message key="manage.client"/></th><th><bean:message key="manage.asseguradora"/></th><th><bean:message key="manage.facturaDelPart"/></th></tr>
    <logic:iterate id="row" name="ManagePartForm" property="manageableList">
    <tr><td><input type="checkbox" name="selectedRows" value="${row.id}"></td><td>${row.id}</td><td><bean:write name="row" property="codiPart"/></td><td><bean:write name="row" property="polissa"/></td>
      <td><bean:write name="row" property="dataSinistre"/></td><td>${row.baseImposable}</td><td>${row.percentatgeIva}</td>
      <td><bean:write name="row" property="observacions"/></td><td>${row.obert}</td><td>${row.tipusSinistre}</td><td>${row.client}</td><td>${row.asseguradora}</td>
      <td><logic:notEmpty name="row" property="facturaDelPart"><logic:iterate id="v" name="row" property="facturaDelPart">${v} </logic:iterate></logic:notEmpty></td></tr>
    </logic:iterate>
  </table>
</html:form>
