/*
 * Imports the beans in classpath webSecurityConfig.xml into the Spring context; the class has no
 * members.
 */
package edu.garvenex.tfc.admin.security;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration
@ImportResource(value = "classpath:META-INF/spring/webSecurityConfig.xml")
public class SecSecurityConfig {

}
