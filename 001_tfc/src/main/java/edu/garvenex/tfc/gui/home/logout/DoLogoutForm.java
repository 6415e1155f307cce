package edu.garvenex.tfc.gui.home.logout;

/**
 * DoLogoutForm
 */
public interface DoLogoutForm {
}
