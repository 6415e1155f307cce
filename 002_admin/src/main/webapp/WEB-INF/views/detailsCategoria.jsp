<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Categoría</h2>
<table border="1">
  <tr><th>Id</th><td>${detailsCategoria.idCategoria}</td></tr>
  <tr><th>Categoría</th><td><c:out value="${detailsCategoria.categoria}"/></td></tr>
</table>
<p><a href="<c:url value='/${detailsCategoria.idCategoria}/editCategoria.html'/>">Editar</a>
  <a href="<c:url value='/categoriaMain.html'/>">Volver</a></p>
