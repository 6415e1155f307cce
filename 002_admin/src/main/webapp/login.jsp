<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Tienda virtual - Entrar</title></head>
<body>
<h1>Tienda virtual</h1>
<c:if test="${not empty param.error}">
  <p class="error">Usuario o clave incorrectos.</p>
</c:if>
<form action="<c:url value='/j_spring_security_check'/>" method="post">
  <p><label for="j_username">Usuario</label> <input type="text" id="j_username" name="j_username"/></p>
  <p><label for="j_password">Clave</label> <input type="password" id="j_password" name="j_password"/></p>
  <p><input type="submit" value="Entrar"/></p>
</form>
</body>
</html>
