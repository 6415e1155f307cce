<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Nuevo usuario</h2>
<form:form modelAttribute="newUsuario" action="${pageContext.request.contextPath}/addUsuario.html" method="post">
  <p>Perfil <form:select path="perfil"><option value=""></option>
    <form:options items="${perfilesList}" itemValue="idPerfil" itemLabel="perfil"/></form:select> <form:errors path="perfil"/></p>
  <p>Usuario <form:input path="usuario"/> <form:errors path="usuario"/></p>
<%@ include file="usuarioForm.jspf" %>
</form:form>
