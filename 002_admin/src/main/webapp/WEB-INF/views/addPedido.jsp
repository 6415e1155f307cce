<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Nuevo pedido</h2>
<form:form modelAttribute="newPedido" action="${pageContext.request.contextPath}/addPedido.html" method="post">
  <p>Usuario (id) <input name="usuario" value="${newPedido.usuario.idUsuario}"/> <form:errors path="usuario"/></p>
  <p>Fecha (aaaa-mm-dd hh:mm) <input name="fechaPedido" value="<fmt:formatDate value='${newPedido.fechaPedido}' pattern='yyyy-MM-dd HH:mm'/>"/> <form:errors path="fechaPedido"/></p>
  <p>Estado <form:select path="estado">
    <form:option value="1"><spring:message code="admin.estado.pendiente"/></form:option>
    <form:option value="2"><spring:message code="admin.estado.curso"/></form:option>
    <form:option value="3"><spring:message code="admin.estado.finalizado"/></form:option>
  </form:select> <form:errors path="estado"/></p>
  <p><input type="submit" value="Guardar"/></p>
</form:form>
