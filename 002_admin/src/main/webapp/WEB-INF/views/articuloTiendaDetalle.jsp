<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2><c:out value="${articuloDetalle.articulo}"/></h2>
<p><img src="<c:url value='${articuloDetalle.fotografia}'/>" alt=""/></p>
<p>Precio: ${articuloDetalle.precio}</p>
<p>Stock: ${articuloDetalle.stock}</p>
<ul>
<c:forEach var="atributo" items="${articuloDetalle.atributos}">
  <li><c:out value="${atributo.atributo}: ${atributo.valor}"/></li>
</c:forEach>
</ul>
<p><a href="<c:url value='/${articuloDetalle.idArticulo}/addCartArticulo.html'/>">Añadir al carro</a></p>
