<%@ page pageEncoding="UTF-8" %>
<link rel="stylesheet" href="${pageContext.request.contextPath}/webjars/bootstrap/2.3.2/css/bootstrap.min.css">
<link rel="stylesheet" href="${pageContext.request.contextPath}/webjars/datatables/1.9.4/media/css/jquery.dataTables.css">
<script src="${pageContext.request.contextPath}/webjars/jquery/1.12.4/jquery.min.js"></script>
<script src="${pageContext.request.contextPath}/webjars/bootstrap/2.3.2/js/bootstrap.min.js"></script>
<script src="${pageContext.request.contextPath}/webjars/datatables/1.9.4/media/js/jquery.dataTables.min.js"></script>
<script src="${pageContext.request.contextPath}/js/tfc.js"></script>
