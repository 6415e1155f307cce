/*
 * Contract the controller's lookup uses: it reads the id and stores the loaded insurer through
 * these accessors.
 */
package edu.garvenex.tfc.gui.asseguradores.modificacio;

public interface ConsultaAsseguradoraForm {
    public void setAsseguradora(edu.garvenex.tfc.dto.AsseguradoraVO asseguradora);

    public edu.garvenex.tfc.dto.AsseguradoraVO getAsseguradora();

    public void resetAsseguradora();

    public void setId(String id);

    public String getId();

    public void resetId();

}
