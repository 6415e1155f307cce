package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.gui.common.ResultatCercaVO;

import java.util.Collection;

/**
 * Result of an asseguradora search. elements is a raw Collection, so its element type is not
 * checked at compile time.
 */
public class ResultatCercaAsseguradoraVO extends ResultatCercaVO{
	
	/**
	 * <p>
	 * 			Elements
	 * </p>
	 */
	private Collection elements;
	
	/**
	 * The default constructor for class
	 * <code>edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO</code>.
	 */
	public ResultatCercaAsseguradoraVO()
	{
	}
	
	/**
	 * The constructor with arguments for the class
	 * <code>edu.garvenex.tfc.dto.ResultatCercaAsseguradoraVO</code>.
	 */
	public ResultatCercaAsseguradoraVO
	(
	  Collection elements
	)
	{
	    this.elements = elements;
	}
	
	/**
	 * This constructor copies the fields of the otherBean,
	 * does not create another one.
	 */
	public ResultatCercaAsseguradoraVO(ResultatCercaAsseguradoraVO otherBean)
	{
	    // A null otherBean leaves elements null. The copy shares the same Collection instance, so
	    // changes to it show in both objects.
	    if (otherBean != null)
	    {
	        this.elements = otherBean.getElements();
	        
	    }
	}
	/**
	 * <p>
	 * 		* The value object field for Elements.
	 * </p>
	 */
	@Override
	public Collection getElements()
	{
	    return this.elements;
	}
	@Override
	public void setElements(Collection elements)
	{
	    this.elements = elements;
	}
	
}
