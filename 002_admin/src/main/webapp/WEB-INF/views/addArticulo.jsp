<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Nuevo artículo</h2>
<c:set var="art" value="${newArticulo}"/>
<form:form modelAttribute="newArticulo" action="${pageContext.request.contextPath}/addArticulo.html" method="post">
<%@ include file="articuloForm.jspf" %>
</form:form>
