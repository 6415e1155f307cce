<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Posts the whole artículo to its editArticulo, with the chosen atributo added to the ones it has --%>
<c:set var="art" value="${articuloAtrID}"/>
<h2>Añadir atributo a <c:out value="${art.articulo}"/></h2>
<form action="<c:url value='/${art.idArticulo}/editArticulo.html'/>" method="post">
  <input type="hidden" name="articulo" value="<c:out value='${art.articulo}'/>"/>
  <input type="hidden" name="precio" value="${art.precio}"/>
  <input type="hidden" name="stock" value="${art.stock}"/>
  <input type="hidden" name="fotografia" value="<c:out value='${art.fotografia}'/>"/>
  <input type="hidden" name="_categorias" value="on"/>
  <c:forEach var="cat" items="${art.categorias}"><input type="hidden" name="categorias" value="${cat.idCategoria}"/></c:forEach>
  <p>Atributos: <c:forEach var="atr" items="${art.atributos}"><input type="hidden" name="atributos" value="${atr.idAtributo}"/><c:out value="${atr.atributo}: ${atr.valor}"/> </c:forEach></p>
  <p>Nuevo atributo <select name="atributos">
  <c:forEach var="atr" items="${atributoList}"><option value="${atr.idAtributo}"><c:out value="${atr.atributo}: ${atr.valor}"/></option></c:forEach>
  </select></p>
  <p><input type="submit" value="Añadir"/> <a href="<c:url value='/articuloMain.html'/>">Volver</a></p>
</form>
