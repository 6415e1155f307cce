package edu.garvenex.tfc.web.criteria;

import java.io.Serializable;

/**
 * Interfaz que se utilizar&aacute; para delegar la ejecuci&oacute;n de
 * b&uacute;squedas en las clases que la implementan.
 * <p>
 *
 */
public interface SearchCriteria extends Serializable {

    /**
     * Recoge el primer resultado de la consulta.
     *
     * @return first int (index) en el que comienza la consulta.
     */
    Integer getFirstResult();

    /**
     * Cambia el valor de la consulta, especifica cu&aacute;l es el primer
     * resultado de la misma.
     *
     * @param firstResult
     *            int (index) en donde comienza la consulta
     */
    void setFirstResult(final Integer firstResult);

    /**
     * Recoge el tama&ntilde;o de la consulta.
     *
     * @return integer con la cantidad de resultados devueltos por la consulta.
     */
    Integer getFetchSize();

    /**
     * Cambia el valor de la consulta, especifica cu&aacute;l es la cantidad de
     * resultados de la misma.
     *
     * @param fetchSize
     *            int con la cantidad de resultados m&aacute;ximo esperados para
     *            la consulta.
     */
    void setFetchSize(final Integer fetchSize);

    /**
     * Recoge el m&aacute;ximo tama&ntilde;o de la consulta.
     *
     * @return integer con la cantidad m&aacute;xima de resultados de la consulta.
     */
    Integer getMaximumResultSize();

    /**
     * Cambia el valor de la consulta, especifica cu&aacute;l es la cantidad
     * como m&aacute;ximo de resultados de la misma.
     *
     * @param maximumResultSize
     *            int con la cantidad de resultados m&aacute;ximo esperados para
     *            la consulta.
     */
    void setMaximumResultSize(final Integer maximumResultSize);

}
