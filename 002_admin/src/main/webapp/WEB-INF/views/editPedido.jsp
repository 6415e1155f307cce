<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Editar pedido ${editPedido.idPedido}</h2>
<form:form modelAttribute="editPedido" method="post">
  <p>Usuario (id) <input name="usuario" value="${editPedido.usuario.idUsuario}"/> <form:errors path="usuario"/></p>
  <p>Fecha (aaaa-mm-dd hh:mm) <input name="fechaPedido" value="<fmt:formatDate value='${editPedido.fechaPedido}' pattern='yyyy-MM-dd HH:mm'/>"/> <form:errors path="fechaPedido"/></p>
  <p>Estado <form:select path="estado" items="${estadoList}"/> <form:errors path="estado"/></p>
  <p><input type="submit" value="Guardar"/></p>
</form:form>
<h3>Líneas</h3>
<p><a href="<c:url value='/addDetPedidoForm.html'/>">Nueva línea</a></p>
<table border="1">
  <tr><th>Id</th><th>Artículo</th><th>Cantidad</th><th></th></tr>
<c:forEach var="det" items="${editDetPedido}">
  <tr>
    <td>${det.idDetPedido}</td>
    <td><c:out value="${det.articulo.articulo}"/></td>
    <td>${det.cantidad}</td>
    <td>
      <a href="<c:url value='/${det.idDetPedido}/detailsDetPedido.html'/>">Detalles</a>
      <a href="<c:url value='/${det.idDetPedido}/editDetPedido.html'/>">Editar</a>
      <form action="<c:url value='/${det.idDetPedido}/deleteDetPedido.html'/>" method="post" style="display:inline"><input type="submit" value="Borrar"/></form>
    </td>
  </tr>
</c:forEach>
</table>
