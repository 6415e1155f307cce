<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="usuaris.modifica.titol"/></h3>
<%-- modificaUsuari copies every field of the user, so id and password travel hidden --%>
<tfc:form id="modificaUsuariForm" type="Modification">
  <tfc:hidden name="usuari.id" value="${form.usuari.id}"/>
  <tfc:hidden name="usuari.password" value="${form.usuari.password}"/>
  <tfc:text name="usuari.userId" label="usuaris.userId" value="${form.usuari.userId}" readonly="true"/>
  <tfc:text name="usuari.nom" label="usuaris.nom" value="${form.usuari.nom}" required="true"/>
  <tfc:text name="usuari.primerCognom" label="usuaris.primerCognom" value="${form.usuari.primerCognom}"/>
  <tfc:text name="usuari.segonCognom" label="usuaris.segonCognom" value="${form.usuari.segonCognom}"/>
  <tfc:text name="usuari.adress" label="usuaris.adress" value="${form.usuari.adress}"/>
  <tfc:checkbox name="usuari.active" label="usuaris.actiu" value="${form.usuari.active}"/>
  <tfc:select name="roleId" label="usuaris.rol" value="${form.usuari.rolVO.id}" required="true"/>
  <div class="form-actions">
    <tfc:ajaxButton label="usuaris.desar" style="btn-primary" iconClass="icon-ok" formName="modificaUsuariForm" validateForm="true"
                    operation="/restricted/ModificarUsuariDadesModificarUsuari.do" targetDiv="usuari-resultat"/>
    <tfc:ajaxButton label="usuaris.tornar" operation="/restricted/ModificarUsuariDadesTornar.do"/>
  </div>
</tfc:form>
<div id="usuari-resultat"></div>
<%@ include file="rols.jspf" %>
<script>carregaRols('restricted/ModificarUsuariDadesCarregaRols.do', 'roleId');</script>
