<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<tfc:dataTablesAjaxResponse property="resultat" columnIdName="id"/>
