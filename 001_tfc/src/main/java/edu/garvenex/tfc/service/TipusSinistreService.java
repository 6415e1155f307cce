package edu.garvenex.tfc.service;

/**
 * Defines a group of operations for maintaining claim types.
 */
public interface TipusSinistreService
{

    /**
     * Gets a claim type by its unique identifier.
     * 
     * 
     * @param tipusSinistreId
     *            The unique identifier of <code>TipusSinistre</code>
     * @return The value object representing the required <code>TipusSinistre</code>.
     */
    public edu.garvenex.tfc.dto.TipusSinistreVO getTipusSinistre(java.lang.String tipusSinistreId);

    /**
     * Finds a set of TipusSinistre that matches the specified criteria.
     * 
     * 
     * @param criteriaTipusSinistre
     *            The criteria for searching TipusSinistre.
     * @return The object holding a list of TipusSinistre that match the search criteria.
     */
    public edu.garvenex.tfc.dto.ResultatCercaTipusSinistreVO cercaTipusSinistre(
            edu.garvenex.tfc.dto.CriteriaTipusSinistreVO criteriaTipusSinistre);

    /**
     * Creates a new <code>TipusSiniestre</code> from the provided information.
     * 
     * 
     * @param tipusSinistre
     *            Value object holding the information for the new <code>TipusSiniestre</code>.
     */
    public void altaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre);

    /**
     * Updates the provided <code>TipusSiniestre</code> with the information provided in the <code>TipusSinistreVO</code>
     * object.
     * 
     * 
     * @param tipusSinistre
     *            Value object holding the information used to update an existing <code>TipusSiniestre</code>.
     */
    public void modificaTipusSinistre(edu.garvenex.tfc.dto.TipusSinistreVO tipusSinistre);

}
