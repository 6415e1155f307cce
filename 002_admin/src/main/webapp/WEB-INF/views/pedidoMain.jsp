<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<h2>Pedidos</h2>
<p><a href="<c:url value='/addPedidoForm.html'/>">Nuevo pedido</a>
  <a href="<c:url value='/detPedidoMain.html'/>">Detalle de pedidos</a></p>
<table border="1">
  <tr><th>Id</th><th>Usuario</th><th>Fecha</th><th>Estado</th><th></th></tr>
<c:forEach var="pedido" items="${pedidoList}">
  <tr>
    <td>${pedido.idPedido}</td>
    <td><c:out value="${pedido.usuario.usuario}"/></td>
    <td><fmt:formatDate value="${pedido.fechaPedido}" pattern="yyyy-MM-dd HH:mm"/></td>
    <td><c:out value="${estadoList[pedido.estado]}" default="${pedido.estado}"/></td>
    <td>
      <a href="<c:url value='/${pedido.idPedido}/detailsPedido.html'/>">Detalles</a>
      <a href="<c:url value='/${pedido.idPedido}/editPedido.html'/>">Editar</a>
      <form action="<c:url value='/${pedido.idPedido}/deletePedido.html'/>" method="post" style="display:inline"><input type="submit" value="Borrar"/></form>
    </td>
  </tr>
</c:forEach>
</table>
