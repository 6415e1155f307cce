package edu.garvenex.tfc.dto;

import edu.garvenex.tfc.gui.common.JSONDataTableValueObject;

/**
 * Value object for a part, extending JSONDataTableValueObject. asseguradora, tipusSinistre,
 * facturaDelPart and client hold whole value objects rather than codes. facturaDelPart points to a
 * FacturaVO whose partDeLaFactura can point back to this part.
 */
public class PartVO extends JSONDataTableValueObject {
		/**
	 * <p>
	 * 			CodiPart
	 * </p>
	 */
	private String codiPart;
	
	/**
	 * <p>
	 * 			DataSinistre
	 * </p>
	 */
	private String dataSinistre;
	
	/**
	 * <p>
	 * 			Obert
	 * </p>
	 */
	private Boolean obert;
	
	/**
	 * <p>
	 * 			Observacions
	 * </p>
	 */
	private String observacions;
	
	/**
	 * <p>
	 * 			PercentatgeIva
	 * </p>
	 */
	private Double percentatgeIva;
	
	/**
	 * <p>
	 * 			BaseImposable
	 * </p>
	 */
	private Double baseImposable;
	
	/**
	 * <p>
	 * 			Id
	 * </p>
	 */
	private Integer id;
	
	/**
	 * <p>
	 * 			Polissa
	 * </p>
	 */
	private String polissa;
	
	/**
	 * <p>
	 * 			Asseguradora
	 * </p>
	 */
	private AsseguradoraVO asseguradora;
	
	/**
	 * <p>
	 * 			TipusSinistre
	 * </p>
	 */
	private TipusSinistreVO tipusSinistre;
	
	/**
	 * <p>
	 * 			FacturaDelPart
	 * </p>
	 */
	private FacturaVO facturaDelPart;
	
	/**
	 * <p>
	 * 			Client
	 * </p>
	 */
	private ClientVO client;
	
	/**
	 * The default constructor for class
	 * <code>edu.garvenex.tfc.dto.PartVO</code>.
	 */
	public PartVO()
	{
	}
	
	/**
	 * The constructor with arguments for the class
	 * <code>edu.garvenex.tfc.dto.PartVO</code>.
	 */
	public PartVO
	(
	  java.lang.String codiPart,
	  java.lang.String dataSinistre,
	  Boolean obert,
	  java.lang.String observacions,
	  Double percentatgeIva,
	  Double baseImposable,
	  Integer id,
	  java.lang.String polissa,
	  AsseguradoraVO asseguradora,
	  TipusSinistreVO tipusSinistre,
	  FacturaVO facturaDelPart,
	  ClientVO client
	)
	{
	    // Stores each argument as given, with no null or range checks, so percentatgeIva and
	    // baseImposable may be null.
	    this.codiPart = codiPart;
	    this.dataSinistre = dataSinistre;
	    this.obert = obert;
	    this.observacions = observacions;
	    this.percentatgeIva = percentatgeIva;
	    this.baseImposable = baseImposable;
	    this.id = id;
	    this.polissa = polissa;
	    this.asseguradora = asseguradora;
	    this.tipusSinistre = tipusSinistre;
	    this.facturaDelPart = facturaDelPart;
	    this.client = client;
	}
	
	/**
	 * This constructor copies the fields of the otherBean,
	 * does not create another one.
	 */
	public PartVO(PartVO otherBean)
	{
	    // A null otherBean leaves every field null. Strings and boxed numbers are immutable, but
	    // the four linked value objects are shared references, so editing the copy's asseguradora,
	    // tipusSinistre, facturaDelPart or client also edits the original's.
	    if (otherBean != null)
	    {
	        this.codiPart = otherBean.getCodiPart();
	        this.dataSinistre = otherBean.getDataSinistre();
	        this.obert = otherBean.getObert();
	        this.observacions = otherBean.getObservacions();
	        this.percentatgeIva = otherBean.getPercentatgeIva();
	        this.baseImposable = otherBean.getBaseImposable();
	        this.id = otherBean.getId();
	        this.polissa = otherBean.getPolissa();
	        this.asseguradora = otherBean.getAsseguradora();
	        this.tipusSinistre = otherBean.getTipusSinistre();
	        this.facturaDelPart = otherBean.getFacturaDelPart();
	        this.client = otherBean.getClient();
	        
	    }
	}
	
	
	
	/**
	 * <p>
	 * 		* The value object field for CodiPart.
	 * </p>
	 */
	public java.lang.String getCodiPart()
	{
	    return this.codiPart;
	}
	public void setCodiPart(java.lang.String codiPart)
	{
	    this.codiPart = codiPart;
	}
	
	/**
	 * <p>
	 * 		* The value object field for DataSinistre.
	 * </p>
	 */
	public java.lang.String getDataSinistre()
	{
	    return this.dataSinistre;
	}
	public void setDataSinistre(java.lang.String dataSinistre)
	{
	    this.dataSinistre = dataSinistre;
	}
	
	/**
	 * <p>
	 * 		* The value object field for Obert.
	 * </p>
	 */
	public Boolean getObert()
	{
	    // obert may be null; using it directly in an if statement unboxes it and throws
	    // NullPointerException.
	    return this.obert;
	}
	public void setObert(Boolean obert)
	{
	    this.obert = obert;
	}
	
	/**
	 * <p>
	 * 		* The value object field for Observacions.
	 * </p>
	 */
	public java.lang.String getObservacions()
	{
	    return this.observacions;
	}
	public void setObservacions(java.lang.String observacions)
	{
	    this.observacions = observacions;
	}
	
	/**
	 * <p>
	 * 		* The value object field for PercentatgeIva.
	 * </p>
	 */
	public Double getPercentatgeIva()
	{
	    // The value may be null, and unboxing a null Double in arithmetic throws
	    // NullPointerException.
	    return this.percentatgeIva;
	}
	public void setPercentatgeIva(Double percentatgeIva)
	{
	    this.percentatgeIva = percentatgeIva;
	}
	
	/**
	 * <p>
	 * 		* The value object field for BaseImposable.
	 * </p>
	 */
	public Double getBaseImposable()
	{
	    // The value may be null; check it before unboxing to a double, or arithmetic throws
	    // NullPointerException.
	    return this.baseImposable;
	}
	public void setBaseImposable(Double baseImposable)
	{
	    this.baseImposable = baseImposable;
	}
	
	/**
	 * <p>
	 * 		* The value object field for Id.
	 * </p>
	 */
	public Integer getId()
	{
	    return this.id;
	}
	public void setId(Integer id)
	{
	    this.id = id;
	}
	
	/**
	 * <p>
	 * 		* The value object field for Polissa.
	 * </p>
	 */
	public java.lang.String getPolissa()
	{
	    return this.polissa;
	}
	public void setPolissa(java.lang.String polissa)
	{
	    this.polissa = polissa;
	}
	
	/**
	 * <p>
	 * 		* The value object field for Asseguradora.
	 * </p>
	 */
	public AsseguradoraVO getAsseguradora()
	{
	    return this.asseguradora;
	}
	public void setAsseguradora(AsseguradoraVO asseguradora)
	{
	    this.asseguradora = asseguradora;
	}
	
	/**
	 * <p>
	 * 		* The value object field for TipusSinistre.
	 * </p>
	 */
	public TipusSinistreVO getTipusSinistre()
	{
	    return this.tipusSinistre;
	}
	public void setTipusSinistre(TipusSinistreVO tipusSinistre)
	{
	    this.tipusSinistre = tipusSinistre;
	}
	
	/**
	 * <p>
	 * 		* The value object field for FacturaDelPart.
	 * </p>
	 */
	public FacturaVO getFacturaDelPart()
	{
	    // Returns the linked FacturaVO itself rather than a copy, and its partDeLaFactura may
	    // refer back to this object.
	    return this.facturaDelPart;
	}
	public void setFacturaDelPart(FacturaVO facturaDelPart)
	{
	    this.facturaDelPart = facturaDelPart;
	}
	
	/**
	 * <p>
	 * 		* The value object field for Client.
	 * </p>
	 */
	public ClientVO getClient()
	{
	    return this.client;
	}
	public void setClient(ClientVO client)
	{
	    this.client = client;
	}
	
}
