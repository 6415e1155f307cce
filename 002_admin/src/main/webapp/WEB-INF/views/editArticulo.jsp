<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<h2>Editar artículo</h2>
<c:set var="art" value="${editArticulo}"/>
<form:form modelAttribute="editArticulo" method="post">
<%@ include file="articuloForm.jspf" %>
</form:form>
