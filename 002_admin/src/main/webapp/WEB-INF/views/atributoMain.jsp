<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Atributos</h2>
<p><a href="<c:url value='/addAtributoForm.html'/>">Nuevo atributo</a></p>
<table border="1">
  <tr><th>Id</th><th>Atributo</th><th>Valor</th><th></th></tr>
<c:forEach var="atributo" items="${atributoList}">
  <tr>
    <td>${atributo.idAtributo}</td>
    <td><c:out value="${atributo.atributo}"/></td>
    <td><c:out value="${atributo.valor}"/></td>
    <td>
      <a href="<c:url value='/${atributo.idAtributo}/detailsAtributo.html'/>">Detalles</a>
      <a href="<c:url value='/${atributo.idAtributo}/editAtributo.html'/>">Editar</a>
      <form action="<c:url value='/${atributo.idAtributo}/deleteAtributo.html'/>" method="post" style="display:inline"><input type="submit" value="Borrar"/></form>
    </td>
  </tr>
</c:forEach>
</table>
