<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<div class="hero-unit">
  <h2><bean:message key="home.benvinguda"/></h2>
  <p><bean:message key="home.text"/></p>
</div>
