<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Usuario</h2>
<table border="1">
  <tr><th>Id</th><td>${detailsUsuario.idUsuario}</td></tr>
  <tr><th>Usuario</th><td><c:out value="${detailsUsuario.usuario}"/></td></tr>
  <tr><th>Perfil</th><td><c:out value="${detailsUsuario.perfil.perfil}"/></td></tr>
  <tr><th>Nombre</th><td><c:out value="${detailsUsuario.nombre}"/></td></tr>
  <tr><th>Dirección</th><td><c:out value="${detailsUsuario.direccion}"/></td></tr>
  <tr><th>Código postal</th><td>${detailsUsuario.codpostal}</td></tr>
  <tr><th>Teléfono</th><td>${detailsUsuario.telefono}</td></tr>
  <tr><th>Email</th><td><c:out value="${detailsUsuario.email}"/></td></tr>
  <tr><th>NIF</th><td><c:out value="${detailsUsuario.nif}"/></td></tr>
  <tr><th>CCC</th><td><c:out value="${detailsUsuario.ccc}"/></td></tr>
</table>
<p><a href="<c:url value='/${detailsUsuario.idUsuario}/editUsuario.html'/>">Editar</a>
  <a href="<c:url value='/usuarioMain.html'/>">Volver</a></p>
