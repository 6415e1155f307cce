/*
 * Contract for the search form: GestioUsuarisControllerImpl.cercaUsuaris reads the criteria
 * through getCriteriaUser and writes the service's ResultatCercaUsuariVO back through setUsuaris.
 */
package edu.garvenex.tfc.gui.security.gestioUsuaris;

public interface CercaUsuarisForm
{
    public void resetUsuaris();
    public void setUsuaris(edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO usuaris);
    public edu.garvenex.tfc.dto.security.ResultatCercaUsuariVO getUsuaris();
    public void resetCriteriaUser();
    public void setCriteriaUser(edu.garvenex.tfc.dto.security.CriteriaUserVO criteriaUser);
    public edu.garvenex.tfc.dto.security.CriteriaUserVO getCriteriaUser();
}
