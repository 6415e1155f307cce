<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="tipusSinistre.titol.modificacio"/></h3>
<tfc:form id="modificaTipusSinistreForm" type="Modification">
  <tfc:hidden name="tipusSinistre.id" value="${form.tipusSinistre.id}"/>
  <tfc:text name="tipusSinistre.nom" label="tipusSinistre.nom" value="${form.tipusSinistre.nom}" required="true"/>
  <tfc:checkbox name="tipusSinistre.actiu" label="tipusSinistre.actiu" value="${form.tipusSinistre.actiu}"/>
  <div class="form-actions">
    <tfc:ajaxButton label="tipusSinistre.desar" style="btn-primary" iconClass="icon-ok" formName="modificaTipusSinistreForm"
                    operation="/restricted/ModificaTipusSinistreDadesModificaTipusSinistre.do" targetDiv="tipusSinistre-resultat"/>
    <tfc:ajaxButton label="tipusSinistre.tornar" operation="/restricted/ModificaTipusSinistreDadesTornar.do"/>
  </div>
</tfc:form>
<div id="tipusSinistre-resultat"></div>
