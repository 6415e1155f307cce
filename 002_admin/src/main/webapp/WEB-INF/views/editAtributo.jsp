<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Editar atributo</h2>
<form:form modelAttribute="editAtributo" method="post">
  <p>Atributo <form:input path="atributo"/> <form:errors path="atributo"/></p>
  <p>Valor <form:input path="valor"/> <form:errors path="valor"/></p>
  <p><input type="submit" value="Guardar"/> <a href="<c:url value='/atributoMain.html'/>">Volver</a></p>
</form:form>
