<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Artículo</h2>
<table border="1">
  <tr><th>Id</th><td>${detailsArticulo.idArticulo}</td></tr>
  <tr><th>Artículo</th><td><c:out value="${detailsArticulo.articulo}"/></td></tr>
  <tr><th>Precio</th><td>${detailsArticulo.precio}</td></tr>
  <tr><th>Stock</th><td>${detailsArticulo.stock}</td></tr>
  <tr><th>Fotografía</th><td><c:out value="${detailsArticulo.fotografia}"/></td></tr>
  <tr><th>Categorías</th><td><c:forEach var="cat" items="${detailsArticulo.categorias}"><c:out value="${cat.categoria}"/> </c:forEach></td></tr>
  <tr><th>Atributos</th><td><c:forEach var="atr" items="${detailsArticulo.atributos}"><c:out value="${atr.atributo}: ${atr.valor}"/> </c:forEach></td></tr>
</table>
<p><a href="<c:url value='/${detailsArticulo.idArticulo}/editArticulo.html'/>">Editar</a>
  <a href="<c:url value='/articuloMain.html'/>">Volver</a></p>
