<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Artículos</h2>
<p><a href="<c:url value='/addArticuloForm.html'/>">Nuevo artículo</a></p>
<table border="1">
  <tr><th>Id</th><th>Artículo</th><th>Precio</th><th>Stock</th><th>Fotografía</th><th>Categorías</th><th>Atributos</th><th></th></tr>
<c:forEach var="articulo" items="${articuloList}">
  <tr>
    <td>${articulo.idArticulo}</td>
    <td><c:out value="${articulo.articulo}"/></td>
    <td>${articulo.precio}</td>
    <td>${articulo.stock}</td>
    <td><c:out value="${articulo.fotografia}"/></td>
    <td><c:forEach var="cat" items="${articulo.categorias}"><c:out value="${cat.categoria}"/> </c:forEach></td>
    <td><c:forEach var="atr" items="${articulo.atributos}"><c:out value="${atr.atributo}: ${atr.valor}"/> </c:forEach></td>
    <td>
      <a href="<c:url value='/${articulo.idArticulo}/detailsArticulo.html'/>">Detalles</a>
      <a href="<c:url value='/${articulo.idArticulo}/editArticulo.html'/>">Editar</a>
      <a href="<c:url value='/${articulo.idArticulo}/addArticuloAtributo.html'/>">Añadir atributo</a>
      <form action="<c:url value='/${articulo.idArticulo}/deleteArticulo.html'/>" method="post" style="display:inline"><input type="submit" value="Borrar"/></form>
    </td>
  </tr>
</c:forEach>
</table>
