<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<!DOCTYPE html>
<html>
<head>
  <meta charset="UTF-8">
  <title><bean:message key="layout.titol"/></title>
  <jsp:include page="/WEB-INF/jsp/head.jsp"/>
</head>
<body style="padding-top: 60px;">
  <div class="navbar navbar-inverse navbar-fixed-top">
    <div class="navbar-inner">
      <div class="container">
        <a class="brand" href="${pageContext.request.contextPath}/restricted/CUHome.do"><bean:message key="layout.marca"/></a>
        <ul class="nav"><tfc:menu/></ul>
        <ul class="nav pull-right">
          <li><a href="#" class="emkt-ajax" data-target-div="content" data-service-url="${pageContext.request.contextPath}/"
                 data-operation-url="/restricted/HomeDatosElMeuPerfil.do"><i class="icon-user icon-white"></i> ${sessionScope.ACEGI_SECURITY_LAST_USERNAME}</a></li>
          <li><a href="${pageContext.request.contextPath}/restricted/HomeDatosLogout.do"><bean:message key="layout.sortir"/></a></li>
        </ul>
      </div>
    </div>
  </div>
  <div class="container">
    <div id="messages"></div>
    <div id="content"><tiles:insert attribute="body"/></div>
  </div>
  <div id="modal" class="modal hide fade"><div class="modal-body" id="modal-body"></div></div>
  <iframe name="download_frame" style="display: none;"></iframe>
</body>
</html>
