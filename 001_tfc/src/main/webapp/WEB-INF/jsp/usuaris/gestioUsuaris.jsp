<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<h3><bean:message key="usuaris.cerca.titol"/></h3>
<tfc:form id="cercaUsuarisForm">
  <tfc:text name="criteriaUser.userId" label="usuaris.userId" value="${form.criteriaUser.userId}"/>
  <tfc:text name="criteriaUser.nom" label="usuaris.nom" value="${form.criteriaUser.nom}"/>
  <tfc:select name="criteriaUser.rol" label="usuaris.rol" value="${form.criteriaUser.rol}"/>
  <div class="form-actions">
    <tfc:dataTablesSearchButton tableName="taulaUsuaris" label="usuaris.cercar"/>
    <tfc:ajaxButton label="usuaris.alta" iconClass="icon-plus" operation="/restricted/GestioUsuarisDadesAltaUsuari.do"/>
  </div>
</tfc:form>
<tfc:dataTables tableName="taulaUsuaris" action="restricted/GestioUsuarisDadesCercaUsuaris.do" footer="true"
                columnNames="usuaris.userId,usuaris.nom,usuaris.primerCognom,usuaris.segonCognom,usuaris.actiu"
                columnWidths="20,25,20,20,15" columnAttributes="userId,nom,primerCognom,segonCognom,active"
                columnTypes="String,String,String,String,Boolean">
  <tfc:dataTablesButton label="usuaris.modificar" iconClass="icon-pencil" actionType="modificaUsuari"/>
</tfc:dataTables>
<%@ include file="rols.jspf" %>
<script>
/* the row's userId goes to GestioUsuarisDadesModificaUsuari under the form's name, userId */
function modificaUsuari(usuari) {
  $.post('${pageContext.request.contextPath}/restricted/GestioUsuarisDadesModificaUsuari.do', { userId: usuari.userId },
         function (html) { $('#content').html(html); });
}
carregaRols('restricted/GestioUsuarisDadesCarregaRols.do', 'criteriaUser-rol', true);
</script>
