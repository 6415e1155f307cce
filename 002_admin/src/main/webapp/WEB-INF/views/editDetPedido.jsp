<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Editar línea ${editDetPedido.idDetPedido}</h2>
<form:form modelAttribute="editDetPedido" method="post">
  <p>Pedido: ${editDetPedido.pedido.idPedido}</p>
  <p>Artículo: <c:out value="${editDetPedido.articulo.articulo}"/></p>
  <p>Cantidad <form:input path="cantidad"/> <form:errors path="cantidad"/></p>
  <p><input type="submit" value="Guardar"/></p>
</form:form>
