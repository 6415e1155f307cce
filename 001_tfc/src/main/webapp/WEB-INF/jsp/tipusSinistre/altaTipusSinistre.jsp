<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="tipusSinistre.titol.alta"/></h3>
<tfc:form id="altaTipusSinistreForm" type="Creation">
  <tfc:text name="tipusSinistre.nom" label="tipusSinistre.nom" value="${form.tipusSinistre.nom}" required="true"/>
  <div class="form-actions">
    <tfc:ajaxButton label="tipusSinistre.desar" style="btn-primary" iconClass="icon-ok" formName="altaTipusSinistreForm"
                    operation="/restricted/AltaTipusSinistreDadesAltaTipusSinistre.do" targetDiv="tipusSinistre-resultat"/>
    <tfc:ajaxButton label="tipusSinistre.tornar" operation="/restricted/AltaTipusSinistreDadesTornar.do"/>
  </div>
</tfc:form>
<div id="tipusSinistre-resultat"></div>
