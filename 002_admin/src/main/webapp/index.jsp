<%-- Start page: the administrator goes to the admin pages, a customer to the shop. --%>
<%
	response.sendRedirect(request.getContextPath()
			+ (request.isUserInRole("ROLE_ADMIN") ? "/usuarioMain.html" : "/articuloTiendaMain.html"));
%>
