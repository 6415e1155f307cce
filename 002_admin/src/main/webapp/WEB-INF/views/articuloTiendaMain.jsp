<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Artículos</h2>
<table border="1">
  <tr><th>Artículo</th><th>Precio</th><th></th></tr>
<c:forEach var="articulo" items="${articuloTiendaList}">
  <tr>
    <td><a href="<c:url value='/${articulo.idArticulo}/articuloTiendaDetalle.html'/>"><c:out value="${articulo.articulo}"/></a></td>
    <td>${articulo.precio}</td>
    <td><a href="<c:url value='/${articulo.idArticulo}/addCartArticulo.html'/>">Añadir al carro</a></td>
  </tr>
</c:forEach>
</table>
