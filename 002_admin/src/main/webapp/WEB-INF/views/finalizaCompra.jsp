<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h2>Compra finalizada</h2>
<p>Su pedido ha sido registrado. <a href="<c:url value='/misPedidos.html'/>">Mis pedidos</a></p>
