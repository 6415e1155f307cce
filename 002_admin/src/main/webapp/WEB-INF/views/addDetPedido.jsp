<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Nueva línea de pedido</h2>
<form:form modelAttribute="newDetPedido" action="${pageContext.request.contextPath}/addDetPedido.html" method="post">
  <p>Pedido (id) <form:input path="pedido.idPedido"/> <form:errors path="pedido.idPedido"/></p>
  <p>Artículo (id) <form:input path="articulo.idArticulo"/> <form:errors path="articulo.idArticulo"/></p>
  <p>Cantidad <form:input path="cantidad"/> <form:errors path="cantidad"/></p>
  <p><input type="submit" value="Guardar"/></p>
</form:form>
