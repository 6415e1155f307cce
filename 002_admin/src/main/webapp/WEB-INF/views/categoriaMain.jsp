<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Categorías</h2>
<p><a href="<c:url value='/addCategoriaForm.html'/>">Nueva categoría</a></p>
<table border="1">
  <tr><th>Id</th><th>Categoría</th><th></th></tr>
<c:forEach var="categoria" items="${categoriaList}">
  <tr>
    <td>${categoria.idCategoria}</td>
    <td><c:out value="${categoria.categoria}"/></td>
    <td>
      <a href="<c:url value='/${categoria.idCategoria}/detailsCategoria.html'/>">Detalles</a>
      <a href="<c:url value='/${categoria.idCategoria}/editCategoria.html'/>">Editar</a>
      <form action="<c:url value='/${categoria.idCategoria}/deleteCategoria.html'/>" method="post" style="display:inline"><input type="submit" value="Borrar"/></form>
    </td>
  </tr>
</c:forEach>
</table>
