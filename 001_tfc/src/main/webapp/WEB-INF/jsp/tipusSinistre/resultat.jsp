<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<tfc:ajaxResponse property="resultat"/>
