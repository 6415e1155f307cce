<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Usuarios</h2>
<p><a href="<c:url value='/addUsuarioForm.html'/>">Nuevo usuario</a></p>
<table border="1">
  <tr><th>Id</th><th>Usuario</th><th>Nombre</th><th>Perfil</th><th>Email</th><th></th></tr>
<c:forEach var="usuario" items="${usuarioList}">
  <tr>
    <td>${usuario.idUsuario}</td>
    <td><c:out value="${usuario.usuario}"/></td>
    <td><c:out value="${usuario.nombre}"/></td>
    <td><c:out value="${usuario.perfil.perfil}"/></td>
    <td><c:out value="${usuario.email}"/></td>
    <td>
      <a href="<c:url value='/${usuario.idUsuario}/detailsUsuario.html'/>">Detalles</a>
      <a href="<c:url value='/${usuario.idUsuario}/editUsuario.html'/>">Editar</a>
      <form action="<c:url value='/${usuario.idUsuario}/deleteUsuario.html'/>" method="post" style="display:inline"><input type="submit" value="Borrar"/></form>
    </td>
  </tr>
</c:forEach>
</table>
