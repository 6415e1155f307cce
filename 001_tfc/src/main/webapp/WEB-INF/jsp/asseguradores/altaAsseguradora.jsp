<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="asseguradora.titol.alta"/></h3>
<tfc:form id="altaAsseguradoraForm" type="Creation">
  <tfc:text name="asseguradora.nom" label="asseguradora.nom" value="${form.asseguradora.nom}" required="true"/>
  <tfc:text name="asseguradora.descripcio" label="asseguradora.descripcio" value="${form.asseguradora.descripcio}" rows="3"/>
  <div class="form-actions">
    <tfc:ajaxButton label="asseguradora.desar" style="btn-primary" iconClass="icon-ok" formName="altaAsseguradoraForm"
                    operation="/restricted/AltaAsseguradoraDadesAltaAsseguradora.do" targetDiv="asseguradora-resultat"/>
    <tfc:ajaxButton label="asseguradora.tornar" operation="/restricted/AltaAsseguradoraDadesTornar.do"/>
  </div>
</tfc:form>
<div id="asseguradora-resultat"></div>
