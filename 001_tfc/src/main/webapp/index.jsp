<% response.sendRedirect(request.getContextPath() + "/restricted/CUHome.do"); %>
