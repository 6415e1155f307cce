<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Carro de la compra</h2>
<table border="1">
  <tr><th>Artículo</th><th>Cantidad</th><th>Precio</th></tr>
<c:forEach var="linea" items="${cart}">
  <tr>
    <td><c:out value="${linea.descripcion}"/></td>
    <td>${linea.cantidad}</td>
    <td>${linea.precio}</td>
  </tr>
</c:forEach>
</table>
<c:if test="${not empty cart}">
  <p><a href="<c:url value='/finalizaCompra.html'/>">Finalizar compra</a></p>
</c:if>
