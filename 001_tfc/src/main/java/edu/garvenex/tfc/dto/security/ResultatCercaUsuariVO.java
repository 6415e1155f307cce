/*
 * Holds a search result as an untyped collection of elements, adding it to what ResultatCercaVO
 * provides. The copy constructor takes the other bean's collection reference, so both beans then
 * share one collection, and a null source leaves elements null.
 */
package edu.garvenex.tfc.dto.security;

import edu.garvenex.tfc.gui.common.ResultatCercaVO;

public class ResultatCercaUsuariVO
extends ResultatCercaVO
{

   private java.util.Collection elements;
   
    /**
     * Default constructor
     */
    public ResultatCercaUsuariVO()
    {
    }
    
    /**
     * Constructor with required fields.
     */
    public ResultatCercaUsuariVO(java.util.Collection elements)
    {
          this.elements = elements;
    }
      
    /**
     * Copy constructor
     */
    public ResultatCercaUsuariVO(ResultatCercaUsuariVO otherBean) 
    {
          if (otherBean != null) 
          {
               this.elements = otherBean.getElements();
          }
    }

   public java.util.Collection getElements()
   {
      return this.elements;
   }
   public void setElements(java.util.Collection elements)
   {
      this.elements = elements;
   }

}
