<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Editar usuario</h2>
<form:form modelAttribute="editUsuario" method="post">
  <%-- After a refused post the controller gives no perfilesList: the chosen perfil stays the only option --%>
  <p>Perfil <form:select path="perfil"><c:if test="${empty perfilesList}"><option value="${editUsuario.perfil.idPerfil}"><c:out value="${editUsuario.perfil.perfil}"/></option></c:if>
    <form:options items="${perfilesList}" itemValue="idPerfil" itemLabel="perfil"/></form:select> <form:errors path="perfil"/></p>
  <p>Usuario <form:input path="usuario" readonly="true"/> <form:errors path="usuario"/></p>
<%@ include file="usuarioForm.jspf" %>
</form:form>
