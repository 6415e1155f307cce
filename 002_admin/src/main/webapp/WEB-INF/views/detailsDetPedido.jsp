<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Línea ${detailsDetPedido.idDetPedido}</h2>
<p>Pedido: ${detailsDetPedido.pedido.idPedido}</p>
<p>Artículo: <c:out value="${detailsDetPedido.articulo.articulo}"/></p>
<p>Cantidad: ${detailsDetPedido.cantidad}</p>
<p><a href="<c:url value='/${detailsDetPedido.idDetPedido}/editDetPedido.html'/>">Editar</a>
  <a href="<c:url value='/detPedidoMain.html'/>">Volver</a></p>
