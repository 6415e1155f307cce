<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<tfc:json property="selectResultat"/>
