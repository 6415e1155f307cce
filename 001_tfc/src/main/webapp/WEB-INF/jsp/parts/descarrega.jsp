<%@ page trimDirectiveWhitespaces="true" %>
<%@ taglib uri="/WEB-INF/tfc.tld" prefix="tfc" %>
<tfc:downloadContent property="resultat"/>
