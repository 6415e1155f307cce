package edu.garvenex.tfc.dbmodel;

/**
 * <p>
 * Entity class is a simple implementation class of the abstract class
 * defined in the {@link Asseguradora} class.
 * </p>
 *
 * @see Asseguradora
 */
public class AsseguradoraImpl
    extends edu.garvenex.tfc.dbmodel.Asseguradora
{
    /**
     * Changing this value breaks deserialization of instances serialized with the old one.
     */
    private static final long serialVersionUID =  6641059802246670225L;
}
