<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<h2>Mis pedidos</h2>
<table border="1">
  <tr><th>Pedido</th><th>Fecha</th><th>Estado</th><th></th></tr>
<c:forEach var="pedido" items="${misPedidosList}">
  <tr>
    <td>${pedido.idPedido}</td>
    <td><fmt:formatDate value="${pedido.fechaPedido}" pattern="yyyy-MM-dd HH:mm"/></td>
    <td><c:out value="${estadoList[pedido.estado]}"/></td>
    <td><a href="<c:url value='/${pedido.idPedido}/detailMisPedidos.html'/>">Detalle</a></td>
  </tr>
</c:forEach>
</table>
