/*
 * Three states with numeric ids 1 to 3 whose display names come from message keys resolved once,
 * at class load, in the JVM default locale. Instance fields initialize before each constructor
 * body, so every constant loads its own applicationContext.xml context.
 */
package edu.garvenex.tfc.admin.model;

import java.util.Locale;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;

public enum Estado {

	PENDIENTE("admin.estado.pendiente", 1), CURSO("admin.estado.curso", 2), FINALIZADO(
			"admin.estado.finalizado", 3);
	ApplicationContext appContext = new GenericXmlApplicationContext(
			"classpath:META-INF/spring/applicationContext.xml");
	Locale defaultLocale = Locale.getDefault();

	private final int estadoId;
	private final String estadoNombre;

	Estado(String estadoNombre, int estadoId) {
		this.estadoId = estadoId;
		this.estadoNombre = appContext.getMessage(estadoNombre, null,
				defaultLocale);
	}

	public int getEstadoId() {
		return this.estadoId;
	}

	public String getEstadoNombre() {
		return this.estadoNombre;
	}
}
