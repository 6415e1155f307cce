<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Atributo</h2>
<table border="1">
  <tr><th>Id</th><td>${detailsAtributo.idAtributo}</td></tr>
  <tr><th>Atributo</th><td><c:out value="${detailsAtributo.atributo}"/></td></tr>
  <tr><th>Valor</th><td><c:out value="${detailsAtributo.valor}"/></td></tr>
</table>
<p><a href="<c:url value='/${detailsAtributo.idAtributo}/editAtributo.html'/>">Editar</a>
  <a href="<c:url value='/atributoMain.html'/>">Volver</a></p>
