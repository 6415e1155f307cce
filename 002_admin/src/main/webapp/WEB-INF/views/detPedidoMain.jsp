<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Detalle de pedidos</h2>
<p><a href="<c:url value='/addDetPedidoForm.html'/>">Nueva línea</a></p>
<table border="1">
  <tr><th>Id</th><th>Pedido</th><th>Artículo</th><th>Cantidad</th><th></th></tr>
<c:forEach var="det" items="${detPedidoList}">
  <tr>
    <td>${det.idDetPedido}</td>
    <td>${det.pedido.idPedido}</td>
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
