package edu.garvenex.tfc.gui.parts.modificacio;

import edu.garvenex.tfc.dto.PartVO;
import edu.garvenex.tfc.web.BeanCreator;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * View form for uses cases
 */
public class CUModificaPartFormImpl
    extends ValidatorForm
    implements Serializable, ConsultaPartForm
{

    /**
     * Asseguradora associada
     */
     private String asseguradoraId = (String) BeanCreator.instance("java.lang.String");
    /**
     * Reset asseguradoraId
     */
    public void resetAsseguradoraId()
    {
        // Sets null, unlike clean(), which re-creates the value through BeanCreator. The other
        // reset methods of this form behave the same way.
        this.asseguradoraId =  null;
    }
    /**
     * Set asseguradoraId
     */
    public void setAsseguradoraId(String asseguradoraId)
    {
        this.asseguradoraId =  asseguradoraId;
    }
    /**
     * Get asseguradoraId
     */
    public String getAsseguradoraId()
    {
        return this.asseguradoraId;
    }
    /**
     * Part
     */
     private PartVO part = (PartVO) BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
    /**
     * Reset part
     */
    public void resetPart()
    {
        this.part =  null;
    }
    /**
     * Set part
     */
    public void setPart(PartVO part)
    {
        this.part =  part;
    }
    /**
     * Get part
     */
    public PartVO getPart()
    {
        return this.part;
    }
    /**
     * TipusSinistre associat a la part
     */
     private String tipusSinistreId = (String) BeanCreator.instance("java.lang.String");
    /**
     * Reset tipusSinistreId
     */
    public void resetTipusSinistreId()
    {
        this.tipusSinistreId =  null;
    }
    /**
     * Set tipusSinistreId
     */
    public void setTipusSinistreId(String tipusSinistreId)
    {
        this.tipusSinistreId =  tipusSinistreId;
    }
    /**
     * Get tipusSinistreId
     */
    public String getTipusSinistreId()
    {
        return this.tipusSinistreId;
    }
    /**
     * Client autor dels danys
     */
     private String clientId = (String) BeanCreator.instance("java.lang.String");
    /**
     * Reset clientId
     */
    public void resetClientId()
    {
        this.clientId =  null;
    }
    /**
     * Set clientId
     */
    public void setClientId(String clientId)
    {
        this.clientId =  clientId;
    }
    /**
     * Get clientId
     */
    public String getClientId()
    {
        return this.clientId;
    }
    /**
     * Id de la part.
     */
     private String id = (String) BeanCreator.instance("java.lang.String");
    /**
     * Reset id
     */
    public void resetId()
    {
        this.id =  null;
    }
    /**
     * Set id
     */
    public void setId(String id)
    {
        this.id =  id;
    }
    /**
     * Get id
     */
    public String getId()
    {
        return this.id;
    }
    /**
     * Constructor for CUModificaPartFormImpl
     */
    public CUModificaPartFormImpl()
    {
    }
    /**
     * Leaves all properties unchanged.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
    */
    public void reset(
        ActionMapping mapping,
        HttpServletRequest request)
    {
        
    }
    /**
     * Output this form as a String.
     *
     * @return a String representation of this form
     */
    public String toString()
    {
        // Lists every property. A new field must be added here too, or it will be missing from the
        // output.
        final ToStringBuilder b = new ToStringBuilder(this);
        b.append("asseguradoraId", this.asseguradoraId);
        b.append("part", this.part);
        b.append("tipusSinistreId", this.tipusSinistreId);
        b.append("clientId", this.clientId);
        b.append("id", this.id);
        return b.toString();
    }

    /**
     * Restores every property to a BeanCreator value, as at construction. reset(...) does nothing,
     * so a form kept in the session keeps its values between requests unless this is called or a
     * setter overwrites them.
     */
    public void clean()
    {
        this.asseguradoraId  = (java.lang.String) BeanCreator.instance("java.lang.String");
        this.part  = (edu.garvenex.tfc.dto.PartVO) BeanCreator.instance("edu.garvenex.tfc.dto.PartVO");
        this.tipusSinistreId  = (java.lang.String) BeanCreator.instance("java.lang.String");
        this.clientId  = (java.lang.String) BeanCreator.instance("java.lang.String");
        this.id  = (java.lang.String) BeanCreator.instance("java.lang.String");
    }

    
   /**
    * Runs the Validator rules. On errors, it copies only the parameters that passed into the
    * stored "form", which may be an object other than this one. The errors are returned unchanged.
    */
   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
   {
            final ActionErrors errors =super.validate(mapping,request);            
	    if (errors != null && !errors.isEmpty())
	    {
	      //Let's populate form with parameters filled withouth error
	             Object cur = request.getSession().getAttribute("form");
	            // The session form takes precedence over the request attribute. When neither
	            // exists, nothing is copied.
	            if (cur == null) cur = request.getAttribute("form");
	        if (cur != null)
	        {
	          final Map ht = new HashMap();
		  final Enumeration pNames = request.getParameterNames();
		  while (pNames.hasMoreElements())
		  {
		    final String pName = String.valueOf(pNames.nextElement());	      
		    //To populate from cur, filter fields invalidated
		    Iterator iterator=errors.get(pName);   
		    // errors.get(pName) yields an empty iterator when the parameter has no error.
		    // Parameters with an error, and names with a class segment, are skipped, so the stored
		    // form keeps its previous value for them.
		    if (!iterator.hasNext() && !pName.matches("(^|.*\\W)[cC]lass(\\W.*|$)"))
		        {
		            ht.put(pName, request.getParameter(pName));
		        } 
		    }
		    try
		    {
		    
		    	// Failures are ignored; the validation errors are still returned.
		    	BeanUtils.populate(cur, ht);			
		    }
		    catch (Exception e)
		    {
		      // We can't set the properties
		    }
	        }
	    }
            return errors;
    }
    
}
