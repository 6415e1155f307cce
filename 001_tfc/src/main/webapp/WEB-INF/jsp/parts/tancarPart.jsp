<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="part.tanca.titol"/></h3>
<tfc:form id="tancarPartForm" type="Readonly">
  <tfc:hidden name="part.id" value="${form.part.id}"/>
<%@ include file="partResum.jspf" %>
  <div class="form-actions">
    <tfc:ajaxButton label="part.tancar" style="btn-primary" iconClass="icon-lock" formName="tancarPartForm"
                    operation="/restricted/TancarPartDadesTancarPart.do" targetDiv="part-resultat"/>
    <tfc:ajaxButton label="part.tornar" operation="/restricted/TancarPartDadesTornar.do"/>
  </div>
</tfc:form>
<div id="part-resultat"></div>
