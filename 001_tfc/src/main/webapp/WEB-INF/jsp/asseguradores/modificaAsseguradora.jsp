<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="asseguradora.titol.modificacio"/></h3>
<tfc:form id="modificaAsseguradoraForm" type="Modification">
  <tfc:hidden name="asseguradora.id" value="${form.asseguradora.id}"/>
  <tfc:text name="asseguradora.nom" label="asseguradora.nom" value="${form.asseguradora.nom}" required="true"/>
  <tfc:text name="asseguradora.descripcio" label="asseguradora.descripcio" value="${form.asseguradora.descripcio}" rows="3"/>
  <tfc:checkbox name="asseguradora.activa" label="asseguradora.activa" value="${form.asseguradora.activa}"/>
  <div class="form-actions">
    <tfc:ajaxButton label="asseguradora.desar" style="btn-primary" iconClass="icon-ok" formName="modificaAsseguradoraForm"
                    operation="/restricted/ModificaAsseguradoraDadesModificaAsseguradora.do" targetDiv="asseguradora-resultat"/>
    <tfc:ajaxButton label="asseguradora.tornar" operation="/restricted/ModificaAsseguradoraDadesTornar.do"/>
  </div>
</tfc:form>
<div id="asseguradora-resultat"></div>
