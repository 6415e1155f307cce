<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<h2>Pedido ${detailsPedido.idPedido}</h2>
<p>Usuario: <c:out value="${detailsPedido.usuario.usuario}"/></p>
<p>Fecha: <fmt:formatDate value="${detailsPedido.fechaPedido}" pattern="yyyy-MM-dd HH:mm"/></p>
<p>Estado: ${detailsPedido.estado}</p>
<p><a href="<c:url value='/${detailsPedido.idPedido}/editPedido.html'/>">Editar</a>
  <a href="<c:url value='/pedidoMain.html'/>">Volver</a></p>
