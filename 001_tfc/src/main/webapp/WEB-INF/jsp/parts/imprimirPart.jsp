<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="part.imprimir.titol"/></h3>
<tfc:form id="imprimirPartForm" type="Readonly">
  <tfc:hidden name="partId" value="${form.part.id}"/>
<%@ include file="partResum.jspf" %>
  <div class="form-actions">
    <tfc:ajaxButton label="part.imprimir" style="btn-primary" iconClass="icon-print" formName="imprimirPartForm"
                    operation="/restricted/ImprimirPartDadesImprimirPart.do" actionType="download"/>
    <tfc:ajaxButton label="part.tornar" operation="/restricted/ImprimirPartDadesTornar.do"/>
  </div>
</tfc:form>
