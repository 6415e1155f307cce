<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="usuaris.alta.titol"/></h3>
<tfc:form id="altaUsuariForm" type="Creation">
  <tfc:text name="usuari.userId" label="usuaris.userId" value="${form.usuari.userId}" help="usuaris.alta.password" required="true"/>
  <tfc:text name="usuari.nom" label="usuaris.nom" value="${form.usuari.nom}" required="true"/>
  <tfc:text name="usuari.primerCognom" label="usuaris.primerCognom" value="${form.usuari.primerCognom}"/>
  <tfc:text name="usuari.segonCognom" label="usuaris.segonCognom" value="${form.usuari.segonCognom}"/>
  <tfc:text name="usuari.adress" label="usuaris.adress" value="${form.usuari.adress}"/>
  <tfc:select name="roleId" label="usuaris.rol" value="${form.roleId}" required="true"/>
  <div class="form-actions">
    <tfc:ajaxButton label="usuaris.desar" style="btn-primary" iconClass="icon-ok" formName="altaUsuariForm" validateForm="true"
                    operation="/restricted/AltaUsuariDadesAlta.do" targetDiv="usuari-resultat"/>
    <tfc:ajaxButton label="usuaris.tornar" operation="/restricted/AltaUsuariDadesTornar.do"/>
  </div>
</tfc:form>
<div id="usuari-resultat"></div>
<%@ include file="rols.jspf" %>
<script>carregaRols('restricted/AltaUsuariDadesCarregaRols.do', 'roleId');</script>
