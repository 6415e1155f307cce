<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<% application.log("Struts action failed", (Throwable) request.getAttribute(org.apache.struts.Globals.EXCEPTION_KEY)); %>
<div class="alert alert-error"><bean:message key="error.generic.ajax.response"/></div>
