<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="perfil.titol"/></h3>
<tfc:form id="perfilForm" type="Modification">
  <tfc:text name="perfil.userId" label="perfil.userId" value="${form.perfil.userId}" readonly="true"/>
  <tfc:text name="perfil.nom" label="perfil.nom" value="${form.perfil.nom}" required="true"/>
  <tfc:text name="perfil.primerCognom" label="perfil.primerCognom" value="${form.perfil.primerCognom}"/>
  <tfc:text name="perfil.segonCognom" label="perfil.segonCognom" value="${form.perfil.segonCognom}"/>
  <tfc:text name="perfil.adress" label="perfil.adress" value="${form.perfil.adress}"/>
  <tfc:password name="perfil.password" label="perfil.password" value="${form.perfil.password}" retrievePassword="true" required="true"/>
  <tfc:password name="perfil.rePassword" label="perfil.rePassword" value="${form.perfil.rePassword}" retrievePassword="true" required="true"/>
  <div class="form-actions">
    <tfc:ajaxButton label="perfil.desar" style="btn-primary" iconClass="icon-ok" formName="perfilForm"
                    operation="/restricted/PerfilDadesModificarLesMevesDades.do" targetDiv="perfil-resultat"/>
    <tfc:ajaxButton label="perfil.tornar" operation="/restricted/PerfilDadesTornar.do"/>
  </div>
</tfc:form>
<div id="perfil-resultat"></div>
