package edu.garvenex.tfc.gui.parts.imprimir;

/**
 * Formulari per imprimir un Part.
 */
public interface ImprimirPartForm
{
    /**
     * Sets the value of the field.
     *
     * @param partId  the value to store in the "partId" attribute.
     */
    public void setPartId(java.lang.String partId);

    /**
     * Retrieves the value of the field.
     *
     * @return  Returns the value stored in the "partId" attribute.
     */
    public java.lang.String getPartId();

    /**
     * Clears the "partId" attribute.
     */
    public void resetPartId();

    /**
     * Sets the value of the field.
     *
     * @param resultat  the value to store in the "resultat" attribute.
     */
    public void setResultat(edu.garvenex.tfc.web.DownloadWrapperVO resultat);

    /**
     * Retrieves the value of the field.
     *
     * @return  Returns the value stored in the "resultat" attribute.
     */
    public edu.garvenex.tfc.web.DownloadWrapperVO getResultat();

    /**
     * Clears the "resultat" attribute.
     */
    public void resetResultat();
}
