<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="part.factura.titol"/></h3>
<tfc:form id="imprimirFacturaForm" type="Readonly">
  <tfc:hidden name="partId" value="${form.id}"/>
  <tfc:text name="factura.codiFactura" label="part.factura.codi" value="${form.factura.codiFactura}"/>
  <tfc:text name="factura.dataEmissio" label="part.factura.data" value="${form.factura.dataEmissio}"/>
  <tfc:text name="factura.part" label="part.codiPart" value="${form.factura.partDeLaFactura.codiPart}"/>
  <div class="form-actions">
    <tfc:ajaxButton label="part.imprimirFactura" style="btn-primary" iconClass="icon-print" formName="imprimirFacturaForm"
                    operation="/restricted/ImprimirFacturaDadesImprimirFactura.do" actionType="download"/>
    <tfc:ajaxButton label="part.tornar" operation="/restricted/CUCercaParts.do"/>
  </div>
</tfc:form>
