<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="tiles" uri="http://tiles.apache.org/tags-tiles" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Tienda virtual</title></head>
<body>
<h1>Tienda virtual</h1>
<ul id="opciones">
  <li><a href="<c:url value='/articuloTiendaMain.html'/>">Todos los artículos</a></li>
  <li><a href="<c:url value='/detalleCompra.html'/>">Carro de la compra</a></li>
  <li><a href="<c:url value='/misPedidos.html'/>">Mis pedidos</a></li>
  <li><a href="<c:url value='/j_spring_security_logout'/>">Salir</a></li>
</ul>
<%-- Category menu from the model attribute categoriaList --%>
<ul id="categorias">
<c:forEach var="cat" items="${categoriaList}">
  <li><a href="<c:url value='/${cat.idCategoria}/articuloTiendaMain.html'/>"><c:out value="${cat.categoria}"/></a></li>
</c:forEach>
</ul>
<tiles:insertAttribute name="body"/>
</body>
</html>
