<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="tiles" uri="http://tiles.apache.org/tags-tiles" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Tienda virtual - Administración</title></head>
<body>
<h1>Tienda virtual - Administración</h1>
<%-- Tabs prepared by MenuItems --%>
<ul id="menu">
<c:forEach var="item" items="${menu}">
  <li><a href="<c:url value='${item.url}'/>"><c:out value="${item.caption}"/></a></li>
</c:forEach>
  <li><a href="<c:url value='/j_spring_security_logout'/>">Salir</a></li>
</ul>
<tiles:insertAttribute name="body"/>
</body>
</html>
