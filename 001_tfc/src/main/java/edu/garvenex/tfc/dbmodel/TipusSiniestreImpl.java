/*
 * Concrete TipusSiniestre subclass that the DAO instantiates and passes to Hibernate for loads and
 * queries.
 */
package edu.garvenex.tfc.dbmodel;

/**
 * @see edu.garvenex.tfc.dbmodel.TipusSiniestre
 */
public class TipusSiniestreImpl
    extends edu.garvenex.tfc.dbmodel.TipusSiniestre
{
    private static final long serialVersionUID = -3331783362772425484L;

}
