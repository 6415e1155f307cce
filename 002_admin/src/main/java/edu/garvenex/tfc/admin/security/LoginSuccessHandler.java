package edu.garvenex.tfc.admin.security;

import edu.garvenex.tfc.admin.service.UsuarioService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.SimpleUrlAuthenticationSuccessHandler;

/**
 * Tras el login guarda en la sesion, como "cliente", el Usuario que ha entrado
 * (lo leen finalizaCompra y misPedidos) y va a "/", que elige la pagina de inicio.
 */
public class LoginSuccessHandler extends SimpleUrlAuthenticationSuccessHandler {

	@Autowired
	private UsuarioService usuarioService;

	@Override
	public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response,
			Authentication authentication) throws IOException, ServletException {
		request.getSession().setAttribute("cliente", usuarioService.findByUsuario(authentication.getName()));
		super.onAuthenticationSuccess(request, response, authentication);
	}
}
