<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Editar categoría</h2>
<form:form modelAttribute="editCategoria" method="post">
  <p>Categoría <form:input path="categoria"/> <form:errors path="categoria"/></p>
  <p><input type="submit" value="Guardar"/> <a href="<c:url value='/categoriaMain.html'/>">Volver</a></p>
</form:form>
