<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<!DOCTYPE html>
<html>
<head>
  <meta charset="UTF-8">
  <title><bean:message key="layout.titol"/></title>
  <jsp:include page="/WEB-INF/jsp/head.jsp"/>
</head>
<body style="padding-top: 60px;">
  <div class="container">
    <form class="well span4 offset4" method="post" action="${pageContext.request.contextPath}/j_acegi_security_check">
      <h3><bean:message key="login.titol"/></h3>
      <logic:present parameter="login_error">
        <div class="alert alert-error"><bean:message key="login.error"/></div>
      </logic:present>
      <label for="j_username"><bean:message key="login.usuari"/></label>
      <input type="text" id="j_username" name="j_username" class="span4" value="${sessionScope.ACEGI_SECURITY_LAST_USERNAME}">
      <label for="j_password"><bean:message key="login.password"/></label>
      <input type="password" id="j_password" name="j_password" class="span4">
      <div><button type="submit" class="btn btn-primary"><bean:message key="login.entrar"/></button></div>
    </form>
  </div>
</body>
</html>
