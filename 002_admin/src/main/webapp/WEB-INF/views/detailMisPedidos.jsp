<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<h2>Pedido ${editPedido.idPedido}</h2>
<p>Fecha: <fmt:formatDate value="${editPedido.fechaPedido}" pattern="yyyy-MM-dd HH:mm"/></p>
<p>Estado: <c:out value="${estadoPedido}"/></p>
<table border="1">
  <tr><th>Artículo</th><th>Cantidad</th><th>Precio</th></tr>
<c:forEach var="det" items="${editDetPedido}">
  <tr>
    <td><c:out value="${det.articulo.articulo}"/></td>
    <td>${det.cantidad}</td>
    <td>${det.articulo.precio}</td>
  </tr>
</c:forEach>
</table>
<p><a href="<c:url value='/misPedidos.html'/>">Mis pedidos</a></p>
